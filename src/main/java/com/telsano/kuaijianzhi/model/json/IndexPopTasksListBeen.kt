/*
 * Holds one pinned task row inside the home popup. Unlike the home top-task row, the IDs are Long
 * and the price is Double, all nullable. Only isHasDeposit has a non-null default.
 */
package com.telsano.kuaijianzhi.model.json

/**
 * 首页弹窗任务的置顶任务数据
 */

class IndexPopTasksListBeen  {
    var projectName:String?  = null
    var title:String?        = null
    var typeName:String?     = null
    var remainCount:Int?     = null
    var finishCount:Int?     = null
    var taskId:Long?         = null
    var taskNum:Long?        = null
    var esSortDate:Long?     = null
    var singlePrice:Double? = null
    var headImg:String?      = null
    var recommandStatus:Int? = null                 // 代表推荐级别标识：1为尖货单 2为推荐单(当前排序)
    var isHasDeposit         = false
    var topStatus:Int?       = null
}
