/*
 * Holds one task entry: text fields default to empty, numeric codes to -1 or 0, time to 60, and
 * nullable flags and ids to null.
 */
package com.telsano.kuaijianzhi.model.json

//新手学习列表数据
class NewUserTaskUntvBeen {
    var title: String = ""    //任务title
    var remark: String = ""
    var reward: String = ""
    var url: String = ""
    var status = -1
    var createDate: Long? = null
    var id: String? = null
    var time = 60
    var step = -1
    var stepType = 0
    var hasInviteFriend: Int? = null
    var hasRecEightTask: Int? = null
    var hasRecFourTask: Int? = null
    var hasRecOneTask: Int? = null
    var userId: String? = null
    var jumpType = 0
}
