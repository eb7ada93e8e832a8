package com.telsano.kuaijianzhi.model.json.auto_refresh

class AutoRefreshDataTarListBeen {
    var createDate: Long? = null//创建时间
    var everyDayRepeat: String? = null//每天重复
    var id: Int? = null//自动刷新任务Id
    var lastRefreshDate: Long? = null//最后一次刷新
    var name: String? = null//自动刷新任务名称
    /**
     * Marked for weekly tasks, like timeLimit, so expect null for other tasks.
     */
    var startDate: Long? = null//开始时间(周任务)
    var endDate: Long? = null//结束时间
    var refreshCount: Int? = null//每天刷新次数
    /**
     * Running is 9, not 1, so don't test for 1 here.
     */
    var status: Int? = null//状态运行中为9； 已结束为0
    var taskId: String? = null//任务id
    var timeLimit: Int? = null//自动刷新任务时效(周任务)
    var userId: String? = null//用户id
}
