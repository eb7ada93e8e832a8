/*
 * Holds withdrawal amount, account, name, target and type strings, all starting null.
 */
package com.telsano.kuaijianzhi.model.http

class WithdrawalApplyHttpBeen {
    var aliPayNum: String? = null
    var cashMoney: String? = null
    var orderTarget: String? = null
    var realName: String? = null
    var type: String? = null
}
