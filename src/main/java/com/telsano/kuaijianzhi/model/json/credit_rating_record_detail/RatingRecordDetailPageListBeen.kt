/*
 * Holds one rating entry whose Strings all start empty, with score non-null and createDate null by
 * default.
 */
package com.telsano.kuaijianzhi.model.json.credit_rating_record_detail

class RatingRecordDetailPageListBeen {

    var id: String? = ""
    var userId: String? = ""
    var score: String = ""
    var desc: String ?= ""
    var createDate: Long? = null
}
