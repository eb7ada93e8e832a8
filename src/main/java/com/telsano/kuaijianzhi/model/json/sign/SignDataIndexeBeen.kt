/*
 * Describes one indexed slot with flags for today, needs signing, signed and gift.
 */
package com.telsano.kuaijianzhi.model.json.sign

class SignDataIndexeBeen {
    var isCurrentDay:Boolean = false
    var needSigned:Boolean = false
    var hasSigned:Boolean?=null
    var hasGift:Boolean?=null
    var index:Int?=null
}
