/*
 * Holds five nullable text fields, including taskId and reason, all unset until assigned.
 */
package com.telsano.kuaijianzhi.model.been

class AddTaskSuggestionBeen {
    var taskId: String? = null
    var recId: String? = null
    var reason: String? = null
    var imgKeys: String? = null
    var reasonType: String? = null
}
