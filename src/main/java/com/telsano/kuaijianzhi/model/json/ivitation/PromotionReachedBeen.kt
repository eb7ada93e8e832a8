/*
 * Pairs a monthType, 1 by default, with an initially empty flData list.
 */
package com.telsano.kuaijianzhi.model.json.ivitation

/**
 * Description:达标推广
 */
class PromotionReachedBeen {
    var monthType: Int = 1
    var flData: MutableList<PromotionReachedFLDataBeen> = mutableListOf()
}
