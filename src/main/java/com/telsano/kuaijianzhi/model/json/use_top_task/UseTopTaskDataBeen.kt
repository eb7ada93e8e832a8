/*
 * Holds a read-only list of entries plus nullable paging counters, all starting null.
 */
package com.telsano.kuaijianzhi.model.json.use_top_task

class UseTopTaskDataBeen {

    var list: List<UseTopTaskDataListBeen>? = null
    var pageNum: Int? = null
    var pageSize: Int? = null
    var pages: Int? = null
    var size: Int? = null
    var total: Int? = null
}
