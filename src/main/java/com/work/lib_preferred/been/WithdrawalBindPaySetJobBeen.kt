/*
 * Withdrawal binding state; both flags start false, remainCount zero and every text field empty.
 */
package com.work.lib_preferred.been

class WithdrawalBindPaySetJobBeen {

    var isBind: Boolean = false
    var isRealName: Boolean = false
    var sfz: String = ""
    var bindWxNickName: String = ""
    var name: String = ""
    var alipayNum: String = ""
    var remainCount: Int = 0
    var headImgUrl: String = ""
}
