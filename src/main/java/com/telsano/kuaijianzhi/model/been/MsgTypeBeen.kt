package com.telsano.kuaijianzhi.model.been

/**
 * Describes one message category entry: icon, title, explanation, unread count and red-dot flag.
 */
class MsgTypeBeen {
    var iconMsgType: Int? = null
    var title: String? = null
    var explainMsgType: String? = null
    var msgNum: Int = 0
    var msgIsShowRed: Boolean = false
    var msgTypeIndex: Int? = null
}
