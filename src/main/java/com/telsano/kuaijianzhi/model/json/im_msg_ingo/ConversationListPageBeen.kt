/*
 * Holds one page of conversation records, each an IMMsgTaskGroupInfoJsonBeen, with paging numbers
 * that start as null.
 */
package com.telsano.kuaijianzhi.model.json.im_msg_ingo

class ConversationListPageBeen {
    /**
     * list : []
     * pageNum : 0
     * pageSize : 0
     * pages : 0
     * total : 0
     */
    var pageNum: Int? = null
    var pageSize: Int? = null
    var pages: Int? = null
    var total: Int? = null
    var size: Int? = null
    var list: MutableList<IMMsgTaskGroupInfoJsonBeen>? = null
}
