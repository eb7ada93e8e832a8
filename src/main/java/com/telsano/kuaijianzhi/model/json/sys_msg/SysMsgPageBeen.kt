/*
 * Holds one page of system messages plus nullable paging counters, all starting null.
 */
package com.telsano.kuaijianzhi.model.json.sys_msg

class SysMsgPageBeen {

    var list: MutableList<SysMsgListBeen>? = null
    var pageNum: Int? = null
    var pageSize: Int? = null
    var pages: Int? = null
    var size: Int? = null
    var total: Int? = null
}
