package com.telsano.kuaijianzhi.model.json.appeal_complain

/**
 * 申诉或投诉列表所对应的接口实体类
 */
class AppealComplainPageListBeen {
    //基本信息
    var id: String? = null// 任务申诉id
    var headImg: String? = null// 用户头像
    var nickName: String? = null// 用户昵称
    var status: Int? = null// 处理结果：0 未处理， 1 同意退款， 2 不退款
    var dealResult: String? = null// 处理结果
    var createDate: Long? = null//申诉时间
    /**
     * Whether this is a task record id or a complaint id follows appealComplainType, which stays
     * "-1" until set.
     */
    var recId: String? = null// 任务记录id/投诉id
    var userId: String? = null// 用户id
    //不属于返回的数据，只是帮助运行的数据
    var appealComplainType: String = "-1"//用于区分该条数据属于申诉，还是投诉
}
