/*
 * Holds payment switches and messages; two support flags start true, the third false.
 */
package com.telsano.kuaijianzhi.model.json

//提现账号支付功能开关
class PayTypeInfoStatusBeen {
    var supportZfb = true
    var supportWx = true
    var supportAdPayZfb = false
    var zfbMsg: String = ""
    var wxMsg: String = ""
    var payServiceFee: String = ""

}
