/*
 * Carries the data for one row of a multi-type invitation reward list: reward and commission
 * tables, apprentice counts and income as strings, first- and second-level apprentice lists,
 * invitee orders and ranking awards. Each list field is nullable and stays null until assigned.
 */
package com.telsano.kuaijianzhi.model.been

import com.chad.library.adapter.base.entity.MultiItemEntity

import com.telsano.kuaijianzhi.model.json.bill_recharge_record.BillListBeen
import com.telsano.kuaijianzhi.model.json.ivitation.ApprenticeListBeen
import com.telsano.kuaijianzhi.model.json.ivitation.ApprenticeRankingAwardsBeen

/**
 * Declared open, so other classes can extend it.
 */
open class InvitationRewardExplainBeen : MultiItemEntity {
    var explainType: Int = 0
    /**
     * Takes explainType's value only at construction, when it is 0; assigning explainType later
     * leaves itemType unchanged.
     */
    override var itemType: Int = explainType //item类型
    var rewardBonusBeen: MutableList<InvitationRewardBonusBeen>? = null //学徒奖励
    var rewardCommissionBeen: MutableList<InvitationRewardBonusBeen>? = null //方间省钱佣金
    var totalFriendCount: String = "" //我的学徒
    var todayNewFriendCount: String = "" //今日新增学徒数
    var totalAccount: String = "" //累计已入账
    var todayAccount: String = "" //今日已入账
    var rewardTenBeen: MutableList<RewardTenBeen>? = null //10人奖励
    var firstFriendList: MutableList<ApprenticeListBeen>? = null //1级学徒
    var secondFriendList: MutableList<ApprenticeListBeen>? = null //2级学徒
    var orderList: MutableList<BillListBeen>? = null //被邀请人订单
    var timesAwardList: MutableList<ApprenticeRankingAwardsBeen>? = null //用来存储排行榜的数据
}
