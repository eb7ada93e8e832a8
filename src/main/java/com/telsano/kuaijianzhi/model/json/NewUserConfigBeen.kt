/*
 * Holds an award total as text plus two flags that both default to false.
 */
package com.telsano.kuaijianzhi.model.json

//新手赚钱指南推荐数据,弹窗是否显示，奖励多少钱
class NewUserConfigBeen {
    var totalAward: String = ""
    var showLiZhuan = false
    var redTanchuang = false
}
