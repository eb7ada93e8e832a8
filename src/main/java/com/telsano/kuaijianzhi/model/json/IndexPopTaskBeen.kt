/*
 * Holds the home popup data. The withdrawal total and versionCode default to zero, and the task
 * list defaults to null.
 */
package com.telsano.kuaijianzhi.model.json

/**
 * 首页弹窗任务
 */

class IndexPopTaskBeen {
    var totalAccount = 0.0                                      // 需要提现总金额
    var indexTopTasks:MutableList<IndexPopTasksListBeen>? = null  // 置顶任务
    var versionCode = 0
}
