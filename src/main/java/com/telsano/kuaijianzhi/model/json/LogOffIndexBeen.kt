/*
 * Holds the account deletion page statuses, all three starting at -1 until set.
 */
package com.telsano.kuaijianzhi.model.json

/**
 * 注销主页
 */

class LogOffIndexBeen {
    var status1 = -1
    var status2 = -1            // 1是正在注销2是已驳回申请注销了（是否有注销记录）
    var status3 = -1
}
