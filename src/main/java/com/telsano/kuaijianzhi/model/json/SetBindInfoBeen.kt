/*
 * Holds binding and profile details for settings: text fields default to empty, flags to false and
 * remaining counts to zero.
 */
package com.telsano.kuaijianzhi.model.json

//设置中绑定信息
class SetBindInfoBeen {
    var bindPhone: String = ""
    var masterUserId: String = ""
    var chanBindWxStr: String = ""
    var chanBindZfbStr: String = ""
    var headImg: String = ""
    var nickName: String = ""
    var realName: String = ""
    var realNameMask: String = ""
    var sfz: String = ""
    var updateRealNameStr: String = ""
    var registTime: String = ""
    var isBindWx = false
    var isBindZfb = false
    var canUpdateRealName = false
    var canUpdateWx = false
    var canUpdateZfb = false
    var wxRemainCount = 0
    var zfbRemainCount = 0
    /**
     * These three are nullable yet start as empty text or false, so null appears only when it is
     * assigned.
     */
    var masterUserNickName: String? = ""
    var masterUserHeadImg: String? = ""
    var showNewRedFont: Boolean? = false
}
