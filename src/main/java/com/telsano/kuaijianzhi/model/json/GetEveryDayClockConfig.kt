/*
 * Daily check-in page config holding two amounts as nullable strings, null by default.
 */
package com.telsano.kuaijianzhi.model.json

// 每日打卡页面
class GetEveryDayClockConfig {
    var early_max_account:String?   = null       // 聊单奖励额度
    var early_plat_subsidy:String?  = null       // 公司补贴额度
}
