package com.telsano.kuaijianzhi.model.json

import com.chad.library.adapter.base.entity.MultiItemEntity

//回复常用语模型封装
class ReplyCommonPhrasesBeen : MultiItemEntity {
    /**
     * Overrides MultiItemEntity.itemType and defaults to 1 for every phrase.
     */
    override var itemType = 1
    var content: String = "" //回复语
    var taskId: String = ""
    var id: Long = 0
    var createDate: Long = 0
    var isEditStatus = false
}
