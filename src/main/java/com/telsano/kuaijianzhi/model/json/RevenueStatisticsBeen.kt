package com.telsano.kuaijianzhi.model.json

//我的收益统计
class RevenueStatisticsBeen {
    /**
     * All amounts are Strings; parse them before doing any arithmetic.
     */
    var totalShouyi: String = ""        //总收益
    var taskShouyi: String = ""        //任务收益
    var gameShouyi: String = ""        //游戏收益
    var inviteShouyi: String = ""        //邀请收益
    var totalXiaofei: String = ""    //总消费
}
