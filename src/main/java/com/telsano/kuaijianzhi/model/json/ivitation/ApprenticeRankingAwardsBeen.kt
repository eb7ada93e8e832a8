package com.telsano.kuaijianzhi.model.json.ivitation

class ApprenticeRankingAwardsBeen {
    var userId: String? = null//用户id
    var nickName: String? = null//   昵称
    /**
     * recFriendAccount is a Double, while reward and account are strings.
     */
    var recFriendAccount: Double? = null// 邀请徒弟获得额度
    var recFriendNum: String? = null// 邀请徒弟数
    var reward: String? = null//   排行奖
    var status: Int? = null//   0,未领,1:已领
    var headImgUrl: String? = null//  头像
    var typeStatus: Int = 1//列表类型 1:收徒累计 2：收徒现金
    /**
     * type 0 means success, so the default of 1 is not "none".
     */
    var type: Int = 1//    0:领取成功 1:可提取未领 2:实名未满额
    var friendCashCount: String = ""
    var account: String = ""//      累计兼职额度
}
