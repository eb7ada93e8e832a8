/*
 * Holds putMoney, getMoney and totalCount as strings, each starting empty.
 */
package com.telsano.kuaijianzhi.model.json

class EveryDayClockRecordBeen {
    var putMoney:String = ""
    var getMoney:String = ""
    var totalCount:String = ""
}
