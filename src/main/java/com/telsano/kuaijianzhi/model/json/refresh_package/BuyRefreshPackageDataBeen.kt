/*
 * Describes one refresh package option: a selection flag defaulting to false, a refresh count, and
 * prices kept as strings.
 */
package com.telsano.kuaijianzhi.model.json.refresh_package

class BuyRefreshPackageDataBeen {
    /**
     * 是否选择该项
     */
    var isChoice:Boolean = false
    /**
     * 刷新套餐对应单价
     */
    var singlePrice:String?=null
    /**
     * 刷新套餐包含次数
     */
    var refreshCount:Int?=null
    /**
     * 刷新套餐对应总价
     */
    var price:String?=null
}
