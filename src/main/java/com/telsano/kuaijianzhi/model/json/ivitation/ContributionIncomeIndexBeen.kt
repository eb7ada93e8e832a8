/*
 * Holds a contributor's profile and income fields; strings start empty, numbers at zero and flags
 * false until assigned.
 */
package com.telsano.kuaijianzhi.model.json.ivitation

class ContributionIncomeIndexBeen {
    var role: Int = 0
    var canContact: Boolean = false
    var userId: String = ""
    var headImgUrl: String = ""
    var nickName: String = ""
    var registDate: Long = 0L
    var giveMasterAccount: String = ""
    var showMasterUserId: Boolean = false
    var masterUserId: String = ""//上级用户id，结合showMasterUserId使用
}
