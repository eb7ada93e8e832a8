/*
 * Binds one credit rating change to a row: its description, the signed score in red or blue, and
 * the time to the second.
 */
package app.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import android.graphics.Color
import android.widget.TextView
import app.util.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.model.json.credit_rating_record_detail.RatingRecordDetailPageListBeen

internal class CreditRatingRecordAdapter :
    BaseQuickAdapter<RatingRecordDetailPageListBeen, BaseViewHolder>(R.layout.item_credit_rating_record_detail) {

   override fun convert(helper: BaseViewHolder, item: RatingRecordDetailPageListBeen) {
        helper.setText(R.id.tvCreditRatingExplain, item.desc ?: "")
        item.apply {
            val tvCreditRating = helper.getView<TextView>(R.id.tvCreditRating)
            val tvCreditRatingTime = helper.getView<TextView>(R.id.tvCreditRatingTime)
            // The score is a string, and a minus sign at either end marks a deduction, shown as
            // given in red: "-5" becomes "-5分". Any other score gets a plus sign and blue, so "3"
            // becomes "+3分".
            if (score.startsWith("-") || score.endsWith("-")) {
                tvCreditRating.text = "${score}分"
                tvCreditRating.setTextColor(Color.parseColor("#F75151"))
            } else {
                tvCreditRating.text = "+${score}分"
                tvCreditRating.setTextColor(Color.parseColor("#0096FB"))
            }
            // A null time is read as 0, and 0 leaves the time text empty instead of being
            // formatted.
            val createDate = item.createDate ?: 0L
            if (createDate != 0L) {
                tvCreditRatingTime.text = TimeUtils.formatDateTimeSeconds(createDate).toString()
            } else {
                tvCreditRatingTime.text = ""
            }
        }
    }
}
