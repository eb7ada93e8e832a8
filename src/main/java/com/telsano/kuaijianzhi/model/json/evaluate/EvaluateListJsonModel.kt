/*
 * Holds one evaluation row: its ids, content text, project name, user details, an Int grade and a
 * Long createDate, each null until set.
 */
package com.telsano.kuaijianzhi.model.json.evaluate

class EvaluateListJsonModel {
    var recId: String? = null
    var content: String? = null
    var id: String? = null
    var userId: String? = null
    var headImg: String? = null
    var projectName: String? = null
    var taskId: String? = null
    var nickName: String? = null
    var grade: Int? = null
    var createDate: Long? = null
    var evaUserId: String? = null
}
