package com.telsano.kuaijianzhi.model.been

import com.chad.library.adapter.base.entity.MultiItemEntity

import com.telsano.kuaijianzhi.model.json.bidding_price.UserCompetitionBeen

class BiddingPrice2Been : MultiItemEntity {

    /**
     * Overrides itemType from MultiItemEntity and stays 0 until set.
     */
    override var itemType: Int = 0
    var taskBeen: UserCompetitionBeen? = null
    var startTimeStr: String = ""
}
