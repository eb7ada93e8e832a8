/*
 * Carries the paging counts and the examine records of one page, and all fields start null.
 */
package com.telsano.kuaijianzhi.model.json.examine.record_all

class ExamineRecordPage {
    var pageSize: Int? = null
    var pageNum: Int? = null
    var pages: Int? = null
    var total: Int? = null
    var size: Int? = null
    var list: List<ExamineRecordList>? = null
}
