/*
 * Holds talent promotion index data: rule and HTML text, role type, an expiry value and cash
 * counts.
 */
package com.telsano.kuaijianzhi.model.json.ivitation

class PromotionTalentIndexBeen {
    var drRule: String = ""
    var wx: String = ""
    var roleType: Int = 0
    var title: String = ""
    var content: String = ""
    var expireDate: Long = 0
    var drflHtml: String = ""
    var cashCount: Int = 0
    var requireMaxCashCount: Int = 0
}
