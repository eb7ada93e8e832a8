/*
 * Holds nullable string amounts bonusAccount and totalAccount, null until assigned.
 */
package com.telsano.kuaijianzhi.model.json.integral_bonus

//分红额度信息
class BonusAccountResultBeen {
    var bonusAccount: String? = null//    分红中金额
    var totalAccount: String? = null//    累计提现额度
}
