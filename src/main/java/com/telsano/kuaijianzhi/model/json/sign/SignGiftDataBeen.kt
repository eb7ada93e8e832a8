/*
 * Carries the claimable money amount as a nullable string.
 */
package com.telsano.kuaijianzhi.model.json.sign

class SignGiftDataBeen{
    /**
     * 可领取的金额
     */
    var money:String?=null
}
