/*
 * Wraps one RatingRecordDetailPageBeen page, which stays null until assigned.
 */
package com.telsano.kuaijianzhi.model.json.credit_rating_record_detail

class RatingRecordDetailBeen {

    var page: RatingRecordDetailPageBeen? = null
}
