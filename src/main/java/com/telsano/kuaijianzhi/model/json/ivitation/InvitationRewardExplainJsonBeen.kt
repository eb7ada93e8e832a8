/*
 * Gathers invitation reward data: settings and lists for first and second friends, orders,
 * reward-rule lists, running totals, the invite code and a background image. Nullable fields start
 * null and must be checked before use. String and list fields start empty, so callers can read
 * them directly. Totals are strings, so any arithmetic needs parsing first.
 */
package com.telsano.kuaijianzhi.model.json.ivitation

import com.telsano.kuaijianzhi.model.been.GamePrecListBeen
import com.telsano.kuaijianzhi.model.json.bill_recharge_record.BillListBeen

class InvitationRewardExplainJsonBeen {
    /**
     * Every field in this group is a nullable string, unlike the empty-string totals below, so a
     * missing value reads as null.
     */
    var firstFriendDivide: String? = null
    var twiceFriendDivide: String? = null
    var firstFriendBuyTop: String? = null
    var firstFriendBuyRefresh: String? = null
    var firstFriendBuyRecommend: String? = null
    var secondFriendBuyTop: String? = null
    var secondFriendBuyRefresh: String? = null
    var secondFriendBuyRecommend: String? = null
    var firstFriendMemberAward: String? = null
    var secondFriendMemberAward: String? = null
    /**
     * These friend lists are null until assigned, unlike the list fields further down, which start
     * empty.
     */
    var firstFriendList: MutableList<ApprenticeListBeen>? = null
    var secondFriendList: MutableList<ApprenticeListBeen>? = null

    var redPacketCount: Int = 0
    var orderList: MutableList<BillListBeen>? = null
    var isDr: Boolean = false
    var totalAccount: String = "" //累计收益
    var totalFriendCount: String = "" //累计徒弟数
    var todayNewFriendCount: String = "" //今天新增徒弟数
    var todayAccount: String = "" //今天收益
    var inviteCode: String = "" //邀请码
    var liebianAccount: String = "" //获得红包
    var jietiAccount: String = "" //获得收益
    var inviteAwardList: MutableList<String> = mutableListOf() //邀请明细“购买明细”
    var titleList: MutableList<String> = mutableListOf() //邀请方式
    var gamePercList: MutableList<GamePrecListBeen> = mutableListOf() //游戏下载提成
    var taskPercList: MutableList<GamePrecListBeen> = mutableListOf() //赚币任务下载提成
    var buyPercList: MutableList<GamePrecListBeen> = mutableListOf() //购买置顶提成
    var inviteList: MutableList<GamePrecListBeen> = mutableListOf() //邀请好友列表
    var redPacketMaxAward: String = "" //最大红包奖励
    var friendFirstLoginRed: String = "" //好友首次登录奖励

    /**
     * Each award list starts empty, so to a reader an empty list and an unset list look the same.
     */
    var award1: MutableList<GamePrecListBeen> = mutableListOf() //[游戏下载任务]每日好友完成n款游戏任务额外获得奖励
    var award2: MutableList<GamePrecListBeen> = mutableListOf() //[赚币任务]每日好友完成n个赚币任务额外获得奖励
    var award3: MutableList<GamePrecListBeen> = mutableListOf() //[签到]每日好友连续签到达到n天额外获得奖励
    var award6: MutableList<GamePrecListBeen> = mutableListOf() //[充值]每日好友自己充值达到n元开始获得奖励
    /**
     * Unlike the other award lists, award8 holds plain strings.
     */
    var award8: MutableList<String> = mutableListOf() //[通知]

    var timesAwardList: MutableList<ApprenticeRankingAwardsBeen>? = null
    var backgroundImg: String? = null
}
