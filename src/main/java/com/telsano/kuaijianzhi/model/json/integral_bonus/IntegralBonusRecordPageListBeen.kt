/*
 * One record row; all six fields are nullable and null until assigned.
 */
package com.telsano.kuaijianzhi.model.json.integral_bonus

class IntegralBonusRecordPageListBeen {
    var orderType: Int? = null
    var count: String? = null
    var id: Int? = null
    var createDate: Long? = null
    var userId: String? = null
    var orderTypeName: String? = null
}
