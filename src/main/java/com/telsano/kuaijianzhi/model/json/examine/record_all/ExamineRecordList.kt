/*
 * Holds one examine record: user details, two Long dates, an Int status and the single price kept
 * as a String.
 */
package com.telsano.kuaijianzhi.model.json.examine.record_all

class ExamineRecordList {
    var id: String? = null
    var userId: String? = null
    var nickName: String? = null
    var headImgUrl: String? = null
    var recDate: Long? = null
    var examineDate: Long? = null
    var status: Int? = null
    var singlePrice: String? = null
}
