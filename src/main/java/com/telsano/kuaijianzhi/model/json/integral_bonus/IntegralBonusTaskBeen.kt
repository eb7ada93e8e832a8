package com.telsano.kuaijianzhi.model.json.integral_bonus

class IntegralBonusTaskBeen {
    var bonusTaskName: String = ""//   任务名称
    var bonusDetailExplain: String = ""//   详情说明
    var bonus_count: String = ""// 分红金额
    /**
     * -1 marks no type, distinct from 0, which means sign-in.
     */
    var type: Int = -1// 标识：-1:无,  0:签到, 1:分享游戏, 2:邀请兼职, 3:完成任务
    var jumpType: Int = -1 //跳转类型：-1:无
}
