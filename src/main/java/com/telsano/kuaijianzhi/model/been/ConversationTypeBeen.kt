package com.telsano.kuaijianzhi.model.been

class ConversationTypeBeen {
    /**
     * Same index codes as typeIndex in ConversationListMultipleBeen.
     */
    var msgTypeIndex: Int? = null //0 ：消息通知 1：未读消息 2：消息首页 3: 方间消息
    var msgTypeIcon: Int? = null //图标
    var typeName: String? = null //消息类型名称
    var typeNameTip: String? = null //消息类型提示
    var msgRedBot: Boolean? = null // 是否显示未读红点
    var msgRedBotNum: Int = 0 // 未读红点个数
}
