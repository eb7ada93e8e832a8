package com.telsano.kuaijianzhi.model.json.integral_bonus

class IntegralBonusBeen {
    var needRealName: Int? = null//0:不需要实名,1:需要实名
    var userPoints: String? = null//     用户财富值
    var bonus_user_award: String? = null//   用户分红提成
    var bonus_game_count: String? = null//   游戏分红  元/天
    var bonus_signed_count: String? = null//签到分红   元/天
    var bonus_invite_cash_count: String? = null//   兼职邀请分红   元/天
    var bonus_finish_task_count: String? = null//  完成任务分红   元/天
    var todayGiveScore: String = ""//今日分红领取积分
    var addScore: String = ""//奖励积分
    var endDate: Long? = null//    到期时间
    var remainValidCount: Int? = null//   会员额度
    /**
     * Both lists default to empty rather than null.
     */
    var datas: List<IntegralBonusDataBeen> = ArrayList()//分红介绍
    var banners: List<IntegralBonusBannerBeen> = ArrayList()//banner
    var todayAward: Int? = null//    1可以领取，2不可以领取（已领取），3主播身份，不可
    var showDouble: Int? = null//    0：显示单倍领取，1：显示双倍领取
    /**
     * Unlike the other amounts, this is a nullable Double, so check for null before formatting it.
     */
    var totalAccount: Double? = null//    用户可领取分红额度   元
    var canBonusAccount: String? = null//   元
    var realNameDesc: String? = null//    实名提示文案
}
