/*
 * Wraps one nullable IntegralBonusRecordPageBeen in page; null until assigned.
 */
package com.telsano.kuaijianzhi.model.json.integral_bonus

class IntegralBonusRecordDataBeen {
    var page: IntegralBonusRecordPageBeen? = null
}
