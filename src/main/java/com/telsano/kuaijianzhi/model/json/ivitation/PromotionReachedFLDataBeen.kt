/*
 * Holds one flData entry: type, title, red-packet value, status and titleVal.
 */
package com.telsano.kuaijianzhi.model.json.ivitation

class PromotionReachedFLDataBeen {
    var orderType: String = ""
    var title: String = ""
    var redPacketVal: String = ""
    var status: Int = 0

    var titleVal: String = ""
}
