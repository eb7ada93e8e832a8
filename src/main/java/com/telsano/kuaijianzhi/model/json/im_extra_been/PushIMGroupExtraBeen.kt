package com.telsano.kuaijianzhi.model.json.im_extra_been

/**
 * 群聊 为了信鸽 扩展字段
 * */
class PushIMGroupExtraBeen {
    //群ID
    var chatID: String? = null

    //是否是单聊
    var isSingle:Boolean? = null

    //群名称
    var groupName: String? = null

    //群聊类型
    var groupBusinessType: String? = null
}
