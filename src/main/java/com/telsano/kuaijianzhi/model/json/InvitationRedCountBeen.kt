/*
 * Holds today's friend red-packet count, zero by default, with the maximum award kept as a string.
 */
package com.telsano.kuaijianzhi.model.json

/**
 * 今日好友完成任务（红包数）
 */

class InvitationRedCountBeen {
    var redPacketCount= 0                   // 好友完成任务次数
    var redPacketMaxAward = ""              // 当前最高红包价格（用于计算这次可以领取多少）
}
