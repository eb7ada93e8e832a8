/*
 * Holds a daily task's two nullable Long times, its total award as text and its steps, which start
 * as an empty list.
 */
package com.telsano.kuaijianzhi.model.json.every_day_task

class EveryDayTaskDataBeen {
    var remainTime: Long? = null
    var endDate: Long? = null
    var totalAward: String = ""
    var steps: MutableList<EveryDayTaskDataStepBeen> = mutableListOf()
}
