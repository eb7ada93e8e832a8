/*
 * Holds one user's id, nickname, image and a Long recDate, all nullable.
 */
package com.telsano.kuaijianzhi.model.json.doing_task

class DoingTaskUserBeen {
    var userId: String? = null
    var nickName: String? = null
    var headImg: String? = null
    var recDate: Long? = null
}
