/*
 * Holds the count of tasks finished today for the home page, zero until set.
 */
package com.telsano.kuaijianzhi.model.json

/**
 * 主页的今日完成任务个数
 */

class GetToDayFinishTaskCountBeen {
    var todayFinishTaskCount = 0
}
