/*
 * Holds invitation reward stats. Every field, counts and shares included, is a nullable String
 * defaulting to null, so numeric values need parsing before any arithmetic.
 */
package com.telsano.kuaijianzhi.model.json

/**
 * 邀请有奖数据
 */

class InvitationDataBeen {
    var inviteCode:String?      = null      // 邀请码
    var friendAccount:String?   = null      // 好友账号
    var friendReward:String?    = null      // 好友奖励
    var practiceCount:String?   = null      // 做单个数
    var validCount:String?      = null      // 有效提现次数
    var totalFriendCount:String? = null     // 邀请好友
    var firstFriendDivide:String? = null    // 一级好友分成
    var twiceFriendDivide:String? = null    // 二级好友分成
}
