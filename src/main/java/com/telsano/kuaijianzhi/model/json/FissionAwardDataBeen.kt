package com.telsano.kuaijianzhi.model.json

/**
 * 裂变金数据
 */

class FissionAwardDataBeen {
    /**
     * Held as text, unlike the numeric finishCount below.
     */
    var title           = ""            // 当前完成任务的人数
    var finishCount     = 0             // 当前完成任务个数
    var status          = 0             // 状态 0 未完成 1完成 2领取 3 提现
    var award           = ""            // 奖励金
    var needCashCount   = 0             // 需要累计的提现金额
}
