/*
 * A Boolean callback that accepts the result and ignores it.
 */
package com.telsano.kuaijianzhi.activity.chat

object ChatNoOpBooleanCallback : Function1<Boolean, Unit> {

    override fun invoke(p1: Boolean) = onResult(p1)

    fun onResult(success: Boolean) {
    }
}
