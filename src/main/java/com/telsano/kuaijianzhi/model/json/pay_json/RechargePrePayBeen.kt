/*
 * Holds a single nullable order string for a recharge pre-payment.
 */
package com.telsano.kuaijianzhi.model.json.pay_json

class RechargePrePayBeen {
    var orderStr : String? = null
}
