/*
 * The page counters here are non-null Int starting at 0, and only the entry list is nullable.
 */
package com.telsano.kuaijianzhi.model.json.credit_rating_record_detail

class RatingRecordDetailPageBeen {

    var pageNum: Int = 0
    var pageSize: Int = 0
    var size: Int = 0
    var total: Int = 0
    var pages: Int = 0

    var list: List<RatingRecordDetailPageListBeen>? = null
}
