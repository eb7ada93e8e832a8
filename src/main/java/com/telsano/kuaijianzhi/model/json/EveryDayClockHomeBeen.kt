package com.telsano.kuaijianzhi.model.json

/**
 * Holds counts, a Long time value, a flag, status codes, image URLs and EveryDayClockRecordBeen
 * rows; numbers start at 0, strings start empty and both lists start null.
 */
class EveryDayClockHomeBeen {
    var currentTimeToClockTime: Long =0
    var eightClockBofore: Boolean = false
    var failCount: Int = 0
    var headImgs: ArrayList<String>? = null
    var successfulCount: Int = 0
    var todayFinishTaskCount: Int = 0
    var totalUserCount: Int = 0
    var type: Int = 0
    var yearstodayStatus: Int = 0
    var yesYltj: MutableList<EveryDayClockRecordBeen>? = null
    var tomorrowTotalAccount: String = ""
    var canCashAccount: String = ""
}
