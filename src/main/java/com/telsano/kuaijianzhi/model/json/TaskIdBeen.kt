/*
 * Wraps a single nullable task id that starts as an empty string.
 */
package com.telsano.kuaijianzhi.model.json

class TaskIdBeen  {
    var taskId: String? = ""
}
