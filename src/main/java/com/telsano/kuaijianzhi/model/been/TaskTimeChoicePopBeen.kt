/*
 * Pairs a nullable id and a nullable title, both strings, set by callers.
 */
package com.telsano.kuaijianzhi.model.been

class TaskTimeChoicePopBeen {
    var id: String? = null
    var title: String? = null
}
