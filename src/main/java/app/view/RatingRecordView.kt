/*
 * Callbacks to show rating record detail data and message text.
 */
package app.view

import app.adapter.base.BaseView
import com.telsano.kuaijianzhi.model.json.credit_rating_record_detail.RatingRecordDetailBeen

interface RatingRecordView : BaseView {
    fun showRecordDetail(data: RatingRecordDetailBeen)
    fun showMessage(msg: String)
}
