/*
 * Wraps a single nullable newbie-task status object under the field unt.
 */
package com.telsano.kuaijianzhi.model.json.newbie_task

class NewbieTaskDataJsonBeen {
    var unt: NewbieTaskUntBeen? = null
}
