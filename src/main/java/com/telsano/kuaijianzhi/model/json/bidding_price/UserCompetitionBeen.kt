package com.telsano.kuaijianzhi.model.json.bidding_price

class UserCompetitionBeen {
    var account: String? = null//用户账号
    var hasDeposit: Boolean = false//是否托管，是为true，否为false
    var id: Int? = null//参与竞价编号
    var finishCount: Int = 0//已完成数量
    var number: Int? = null//竞价排名
    var projectName: String? = null//竞价报名
    var headImg: String? = null//用户头像
    /**
     * Held as a string, not a number, so parse it before any arithmetic.
     */
    var singlePrice: String? = null//单价
    var taskId: String? = null//任务id
    var taskTitle: String? = null//任务标题
    var title: String? = null//用户昵称
    var userId: String? = null//用户id
    var typeName: String? = null//任务类型
    var remainCount: Int = 0//剩余数量
    var comTime: Long? = null//竞价时间，即什么时候参与的竞价
    var topStatus: Int = 0//0表示未设置置顶 1表示已设置置顶
    /**
     * 0 also covers an expired recommendation, so 0 doesn't mean it was never set.
     */
    var recommandStatus: Int = 0//0表示未设置推荐或者过期了1表示已设置推荐
}
