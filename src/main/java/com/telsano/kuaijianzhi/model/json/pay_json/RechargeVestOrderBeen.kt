/*
 * Holds one nullable recharge order id, kept as a String.
 */
package com.telsano.kuaijianzhi.model.json.pay_json

class RechargeVestOrderBeen {
    var orderId : String? = null
}
