/*
 * Holds four flags for which accepted-task status groups have new notices, all false by default.
 */
package com.telsano.kuaijianzhi.model.json

/**
 * 我接受的任务哪些有新通知
 */

class MyRecNoticeBeen {
    var status1HasNotice = false
    var status2HasNotice = false
    var status3HasNotice = false
    var status4HasNotice = false
}
