/*
 * Holds one pinned task for the top of the home page. The upper fields are nullable. The lower
 * fields have non-null defaults, so an entry can serve as a blank placeholder by setting only
 * isEmptyTop.
 */
package com.telsano.kuaijianzhi.model.json

/**
 * 首页上方的置顶任务数据
 */

class HomeIndexTopTaskListBeen {
    var projectName:String? = null              // 项目名称
    var title:String? = null                    // 标题
    var typeName:String? = null                 // 分类名称
    var remainCount:Int? = null                 // 剩余个数
    var finishCount:Int? = null                 // 完成个数
    var id:String? = null                       // id
    var taskId:String? = null                      // 广告主Id
    var esSortDate:Long? = null                 // 排序时间
    /**
     * The price is kept as a String here, unlike the Double price in the home popup's task row.
     */
    var singlePrice:String? = null                // 发单价格
    var headImg:String? = null                  // 头像
    var recAverageTime:String? = null           // 平均快审时长
    var recommandStatus:Int? = null             // 代表推荐级别标识：1为尖货单 2为推荐单(当前排序)
    var isHasDeposit:Boolean = false            // 是否需要押金
    var topStatus:Int? = null                   // 置顶标签，1为有，0为无

    /**
     * From here down, fields are non-null and read as false or 0 when unset.
     */
    var isEmptyTop:Boolean = false               // 是否是空的置顶（导致显示占位图片）
    var recommandTopStatus:Int = 0               // 1 为推荐
    var recCount:Int = 0                         // 推荐个数
    var fastExamine:Int = 0                      // 1 为快审
}
