/*
 * Holds one page of GiveUpDataList entries and its paging numbers; every field starts as null
 * until assigned.
 */
package com.telsano.kuaijianzhi.model.json.give_up

class GiveUpDataPage {
    /**
     * list : []
     * pageNum : 1
     * pageSize : 10
     * pages : 0
     * size : 0
     * total : 0
     */
    var pageNum: Int? = null
    var pageSize: Int? = null
    var pages: Int? = null
    var size: Int? = null
    var total: Int? = null
    var list: MutableList<GiveUpDataList>? = null

}
