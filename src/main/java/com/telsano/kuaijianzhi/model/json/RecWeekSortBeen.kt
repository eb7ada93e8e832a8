/*
 * Holds a ranking with date and count strings and a list of RecWeekSortAwardBeen entries.
 */
package com.telsano.kuaijianzhi.model.json

//被推荐周周赚排行榜
class RecWeekSortBeen {
    var isList = false
    var myNum = 0
    var activeStartDate: String = ""
    var activeEndDate: String = ""
    var currentFinishTaskCount: String = ""    //完成任务总数
    var needFinishCount: String = ""
    lateinit var awards: MutableList<RecWeekSortAwardBeen>

    /**
     * Sets awards to an empty list, so the lateinit property is ready once built.
     */
    init {
        awards = mutableListOf()
    }

}
