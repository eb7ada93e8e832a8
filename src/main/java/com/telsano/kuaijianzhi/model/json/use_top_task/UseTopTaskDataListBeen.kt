/*
 * Holds one entry with ids, account, status and three Long date fields; every field is nullable
 * and starts null.
 */
package com.telsano.kuaijianzhi.model.json.use_top_task

class UseTopTaskDataListBeen {

    var account: String? = null
    var createDate: Long? = null
    var endDate: Long? = null
    var id: String? = null
    var startDate: Long? = null
    var status: Int? = null
    var taskId: String? = null
    var taskNum: String? = null
    var userId: String? = null
}
