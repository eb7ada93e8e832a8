package com.telsano.kuaijianzhi.model.json.ivitation

//徒弟列表
class ApprenticeListBeen {
    var isApprentice: Boolean = false//   是否为徒弟
    var userId: String? = null//    用户id
    /**
     * masterUserId is meaningful only when isApprentice is true.
     */
    var masterUserId: String? = null//师傅用户id，结合isApprentice使用
    var nickName: String? = null//   用户昵称
    var taskCount: String? = null//   任务数
    var taskAccount: String? = null//    累计赚取的兼职额度
    var registDate: Long? = null//   注册时间
    var status: Int? = null//    徒弟状态 1正常 2封号
    var showFields: List<ApprenticeShowFieldsBeen> = ArrayList()//    徒弟信息列表
    var createDate: Long?=null //时间
    var headImgUrl: String? = null//  头像
    var isCash: Boolean = false//是否提现
    var giveMasterAccount: String? = null//为你的累计兼职贡献
    /**
     * phone defaults to empty, not null, unlike userId and nickName.
     */
    var phone:String =""//当前徒弟的电话号码
}
