/*
 * Holds one TaskDetailEvPageListBeen entry: ids, text, grade, date and user display fields, all
 * nullable and null until assigned.
 */
package com.telsano.kuaijianzhi.model.json.task_detail_ev

class TaskDetailEvPageListBeen {

    var content: String? = null
    var date: Long? = null
    var evaUserId: String? = null
    var grade: Int? = null
    var headImg: String? = null
    var id: String? = null
    var nickName: String? = null
    var recId: String? = null
    var taskId: String? = null
    var userId: String? = null
}
