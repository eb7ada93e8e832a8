/*
 * Wraps one nullable Int, hasDoubleCondition, which stays null until assigned.
 */
package com.telsano.kuaijianzhi.model.json.integral_bonus

//分红双倍条件
class IntegralBonusDoubleConditionBeen {
    var hasDoubleCondition: Int? = null// 0:满足,1:未满足
}
