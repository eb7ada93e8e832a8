/*
 * Carries one page of clock-record rows; the counts default to 0 instead of null, while the list
 * starts null.
 */
package com.telsano.kuaijianzhi.model.json.every_day_clock_record

class EveryDayClockDataPageBeen {

    var pageNum: Int = 0
    var total: Int = 0
    var pages: Int = 0
    var size: Int = 0
    var pageSize: Int = 0
    var list: MutableList<EveryDayClockDataPageListBeen>? = null

}
