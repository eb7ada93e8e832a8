package com.telsano.kuaijianzhi.model.json.im_extra_been

/**
 * 单聊 为了信鸽 扩展字段
 * */
class PushIMExtraBeen {
    /**
     * Both fields have non-null defaults, unlike PushIMGroupExtraBeen, where isSingle is nullable.
     */
    var pushType: String = ""
    //是否是单聊
    var isSingle:Boolean=false
}
