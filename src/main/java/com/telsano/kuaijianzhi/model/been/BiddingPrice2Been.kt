package com.telsano.kuaijianzhi.model.been

import c4.a_2

import com.telsano.kuaijianzhi.model.json.bidding_price.UserCompetitionBeen

class BiddingPrice2Been : a_2 {

    /**
     * Overrides itemType from a_2 and stays 0 until set.
     */
    override var itemType: Int = 0
    var taskBeen: UserCompetitionBeen? = null
    var startTimeStr: String = ""
}
