/*
 * Wraps the home page's top tasks, whose list is null by default rather than empty.
 */
package com.telsano.kuaijianzhi.model.json

/**
 * 首页上方的置顶任务
 */

class HomeIndexTopTaskBeen {
    var indexTopTasks:MutableList<HomeIndexTopTaskListBeen>? = null       // 置顶数据
}
