/*
 * A Boolean-to-Unit callback that ignores its argument, with one shared instance in the companion.
 */
package com.telsano.kuaijianzhi.activity

class NoOpBooleanCallback : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        // ignore result
    }
    
    companion object {
        val instance = NoOpBooleanCallback()
    }
}
