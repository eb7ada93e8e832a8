/*
 * Models one row of a multi-type conversation list: a category index, two ids, a chat record and a
 * list of operation entries.
 */
package com.telsano.kuaijianzhi.model.been

import com.chad.library.adapter.base.entity.MultiItemEntity

import com.takiku.im_lib.entity.ChatListInfoDb

class ConversationListMultipleBeen : MultiItemEntity {
    var itemMultipleType: Int = 0
    /**
     * Takes itemMultipleType's value only at construction, when it is 0; assigning
     * itemMultipleType later leaves itemType unchanged.
     */
    override var itemType: Int = itemMultipleType
    var typeIndex: Int = 0 //0 ：消息通知 1：未读消息 2：消息首页 3: 方间消息
    var customerUserId: String = "" //店家的id
    var userId: String = "" //方间的id
    var conversation: ChatListInfoDb? = null
    var conversationOperation: MutableList<ConversationTypeBeen>? = null
}
