/*
 * Holds one clock-record row; status defaults to -10, unlike the other fields, which default to
 * zero or empty.
 */
package com.telsano.kuaijianzhi.model.json.every_day_clock_record

class EveryDayClockDataPageListBeen {
    var createDate: Long = 0
    var msg: String = ""
    var statusMsg: String = ""
    var status: Int = -10
}
