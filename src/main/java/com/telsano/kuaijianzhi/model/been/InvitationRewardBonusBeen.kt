/*
 * Pairs a reward type label with its amount, both kept as strings.
 */
package com.telsano.kuaijianzhi.model.been

class InvitationRewardBonusBeen {
    var rewardTenTitle: String = "" //奖励类型
    var rewardTenMoney: String = "" //奖励金额
}
