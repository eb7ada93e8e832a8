/*
 * Describes one step of a daily task: finish and required counts, price and award kept as text,
 * status, type, title and jump type.
 */
package com.telsano.kuaijianzhi.model.json.every_day_task

class EveryDayTaskDataStepBeen {
    var step: Int = 0
    var finishCount: Int? = null
    var requireCount: Int? = null
    var requireSinglePrice: String = ""
    var awardAccount: String = ""
    var status: Int? = null
    var type: String = ""
    var title: String = ""
    var jumpType: Int = 0
}
