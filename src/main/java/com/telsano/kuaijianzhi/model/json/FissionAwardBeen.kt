/*
 * Holds the fission-award page data. The date range and display strings default to empty, and the
 * per-row list starts empty rather than null.
 */
package com.telsano.kuaijianzhi.model.json

/**
 * 裂变金页面数据
 */

class FissionAwardBeen {
    var startDate       = ""                    // 活动起始时间
    var endDate         = ""                    // 活动终止时间
    var cashCountStr    = ""                    // 活动提示
    var getAwardStr     = ""                    // 裂变金
    var excelTitle      = ""                    // 表格第一行数据
    var datas:MutableList<FissionAwardDataBeen> = mutableListOf()
}
