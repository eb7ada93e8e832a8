/*
 * Holds a nullable page, a count starting at 0 and two text totals preset to "0.00".
 */
package com.telsano.kuaijianzhi.model.json.every_day_clock_record

class EveryDayClockDataBeen {
    var page: EveryDayClockDataPageBeen? = null
    var successfulClockCount = 0
    var totalPayAccount: String = "0.00"
    var totalGetAccount: String = "0.00"
}
