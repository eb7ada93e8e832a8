/*
 * Wraps a single ConversationListPageBeen under the page key.
 */
package com.telsano.kuaijianzhi.model.json.im_msg_ingo

class ConversationListDataBeen {
    /**
     * page : {"list":[],"pageNum":0,"pageSize":0,"pages":0,"total":0}
     */
     var page: ConversationListPageBeen? = null


}
