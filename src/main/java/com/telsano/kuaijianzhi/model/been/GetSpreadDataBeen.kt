package com.telsano.kuaijianzhi.model.been

class GetSpreadDataBeen {
    var todayTotalCount: Int = 0 //今日团队
    var todayFirstCount: Int = 0 //今日直属
    var todaySecondCount: Int = 0 //今日间属
    /**
     * Earnings are Double defaulting to 0.0; all counts are Int defaulting to 0.
     */
    var todaySpreadAccount: Double = 0.00 //今日收益
    var totalCount: Int = 0 //累计团队
    var totalFirstCount: Int = 0 //累计直属
    var totalSecondCount: Int = 0 //累计间属
    var totalSpreadAccount: Double = 0.00 //累计收益
}
