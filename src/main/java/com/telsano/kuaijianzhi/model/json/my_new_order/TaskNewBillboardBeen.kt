/*
 * Groups a non-null, initially empty list of task entries with a nullable refresh tip.
 */
package com.telsano.kuaijianzhi.model.json.my_new_order

class TaskNewBillboardBeen {
    var tasks: MutableList<TaskNewBillboardTaskListBeen> = mutableListOf()
    var refreshTip:String? = ""
}
