package com.telsano.kuaijianzhi.model.been

/**
 * Pairs an integer service fee for publishing a task with a tip message.
 */
class PubSerFeeBeen {
    var publishTaskServiceFee: Int = 0
    var tip: String = ""
}
