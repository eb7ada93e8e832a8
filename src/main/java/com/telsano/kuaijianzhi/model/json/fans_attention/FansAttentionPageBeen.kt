/*
 * Holds one page of fan or follow entries and its paging numbers; every field starts as null until
 * assigned.
 */
package com.telsano.kuaijianzhi.model.json.fans_attention

class FansAttentionPageBeen {

    /**
     * list : []
     * pageNum : 0
     * pageSize : 0
     * pages : 0
     * size : 0
     * total : 0
     */
    var pageNum: Int? = null
    var pageSize: Int? = null
    var pages: Int? = null
    var size: Int? = null
    var total: Int? = null
    var list: MutableList<FansAttentionListBeen>? = null
}
