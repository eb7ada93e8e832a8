/*
 * Holds two parallel sets of title, money, icon id and mark, and the names in the second set end
 * in 1.
 */
package com.telsano.kuaijianzhi.model.been

class RewardTenBeen {
    var rewardTenTitle: String = ""
    var rewardTenMoney: String = ""
    var iconId: Int? = null
    var iconId1: Int? = null
    var rewardTenTitle1: String = ""
    var rewardTenMoney1: String = ""
    var rewardMark1: Int? = null
    var rewardMark: Int? = null
}
