/*
 * Holds a task list with award text, counts and optional values; the nullable fields stay null
 * until set.
 */
package com.telsano.kuaijianzhi.model.json

//新手赚钱指南任务列表
class NewUserTaskBeen {
    var totalAward: String = ""
    var showLearn: String = ""
    var forceLearn = -1
    lateinit var tasks: MutableList<NewUserTaskUntvBeen>
    var expireDate: Long = 0
    var isNew: Boolean? = null
    var finishTaskCount: Int? = null
    var rec4TaskAccount: Double? = null
    var rec8TaskAccount: Double? = null

    /**
     * Gives tasks an empty list at construction, so the lateinit property is set before its first
     * read.
     */
    init {
        tasks = ArrayList()
    }
}
