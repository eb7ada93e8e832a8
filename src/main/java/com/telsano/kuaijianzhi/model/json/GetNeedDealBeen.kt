/*
 * Holds the pending-items data. The announcement text, button label and copy content default to
 * empty strings, and both counts default to zero.
 */
package com.telsano.kuaijianzhi.model.json

/**
 * 获取代办事宜
 */

class GetNeedDealBeen {
    /**
     * Held as a nullable String rather than a Boolean, and null by default.
     */
    var newestId:String?                = null              // 是否需要更新
    var copyVal:String                  = ""                // 一键复制的内容
    var buttonTitle:String              = ""                // 公告按钮文字
    var forceNotice:String              = ""                // 公告内容
    var needSubCount                    = 0                 // 代办任务个数
    var needExamineCount                = 0                 // 社群审核个数
}
