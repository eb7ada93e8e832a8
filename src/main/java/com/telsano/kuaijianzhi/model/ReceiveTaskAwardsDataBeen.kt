/*
 * Carries one nullable money value, kept as text and unset until assigned.
 */
package com.telsano.kuaijianzhi.model

class ReceiveTaskAwardsDataBeen {
    var money:String?=null
}
