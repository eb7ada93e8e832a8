/*
 * Holds WeChat Pay parameters as nullable Strings, including the timestamp.
 */
package com.telsano.kuaijianzhi.model.json.pay_json

/**
 * 微信支付id
 */
class RechargeWxPrePayBeen {
    var appid : String? = null
    var partnerid : String? = null
    var noncestr : String? = null
    var prepayid : String? = null
    var tradetype : String? = null
    /**
     * Named mPackage because package is a reserved Kotlin keyword and cannot be a plain property
     * name.
     */
    var mPackage : String? = null
    var sign : String? = null
    var timestamp : String? = null
}
