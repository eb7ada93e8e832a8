/*
 * Holds one bidding snapshot: the participant rows, the current user's own entry, the per-bid cost
 * and time slot, and the status.
 */
package com.telsano.kuaijianzhi.model.json.bidding_price

class BiddingPriceBeen {
    /**
     * Both competions and userCompetition use the same per-participant row type.
     */
    var competions: List<UserCompetitionBeen>? = null
    var userCompetition: UserCompetitionBeen? = null
    /**
     * Non-null fields default to zero or an empty string, so unset values read as 0 or blank
     * rather than null.
     */
    var competition_count: Int = 0//竞价总数量
    var competitionEveryTime: Int = 0//每次竞价所需的时间（时间段）
    var competitionEveryMoney: Int = 0//每竞价一次需要的钱
    var isCompetitionTime: Boolean? = null//是否为竞价时间
    var startTimeStr: String = ""//竞价时间描述
    var endComTime: Long? = null//竞价结束时间（毫秒值）
    var myNum: Int? = null//我的排名情况
    var status: Int = 0//状态(-1： 被其他人竞价，1：可以竞价)
    var competitionCount: Int = 0//参与数量
    var currentPrice: Float = 0f//当前最高价
    var highComPrice: String = ""
    var lowComPrice: String = ""
    var rule: String = ""
}
