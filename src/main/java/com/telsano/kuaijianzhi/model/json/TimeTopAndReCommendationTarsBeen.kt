/*
 * One entry in the list held by TimeTopAndReCommendationIndexBeen; most fields are nullable,
 * beside plain string and integer fields that have defaults.
 */
package com.telsano.kuaijianzhi.model.json

class TimeTopAndReCommendationTarsBeen {

    var createDate: Long? = null
    var id: Int? = null
    var repeat:Int = 0

    var startDate: Long? = null
    var taskId: String? = null
    var title: String? = null

    //标题的字符串形式
    var titleStr: String? = null
    var topHour: String? = null
    var topHourStr: String? = null
    var userId: Long? = null

    /**
     * Starts at -2, so an unassigned status stays distinct from zero.
     */
    var status = -2

    var startDateStr = ""

    //失败的原因
    var failDesc = ""

    /**
     * 用于区别状态显示
     */
    var timeTopAndRecommendationType = -1

}
