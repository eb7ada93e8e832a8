/*
 * Holds one read-only page of ViolationListBeen entries plus nullable paging counters.
 */
package com.telsano.kuaijianzhi.model.json.violation_record

class ViolationPageBeen {

    var list: List<ViolationListBeen>? = null
    var pageNum: Int? = null
    var pageSize: Int? = null
    var pages: Int? = null
    var size: Int? = null
    var total: Int? = null
}
