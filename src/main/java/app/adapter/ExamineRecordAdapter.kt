/*
 * Binds each ExamineRecordList item into a recycled row: an avatar from headImgUrl or a default
 * drawable, formatted examine and receiving times, the nickname, a price line and a status icon
 * chosen by item.status. BaseQuickAdapter calls convert on every bind and passes a recycled
 * holder, so views are updated in place rather than created.
 */
package app.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.decor.GlideUtils
import app.util.ImageLoader
import app.util.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.model.json.examine.record_all.ExamineRecordList
import de.hdodenhof.circleimageview.CircleImageView

/**
 * layoutId defaults to item_examine_record_adapter. Another layout can be passed, but it must
 * still contain every id that convert looks up: iv_header, tvTime, tvReceivingTime, tv_title,
 * tv_single_Price and ivStatus.
 */
class ExamineRecordAdapter(layoutId: Int = R.layout.item_examine_record_adapter) :
    com.chad.library.adapter.base.BaseQuickAdapter<ExamineRecordList, BaseViewHolder>(layoutId) {

    override fun convert(helper: BaseViewHolder, item: ExamineRecordList) {
        val ivHeader: CircleImageView = helper.getView(R.id.iv_header)
        // A null or empty URL skips loading and resets the view to the default avatar.
        if (!TextUtils.isEmpty(item.headImgUrl ?: "")) {
            ImageLoader.loadWithIcon(context, item.headImgUrl, ivHeader)
        } else {
            // Clearing the Glide request first means a load started for an earlier item on this
            // recycled view cannot later overwrite the default avatar.
            GlideUtils.getRequestManager(context).clear(ivHeader)
            ivHeader.setImageResource(R.drawable.pc_avatar)
        }
        //审核时间
        val tvTime: TextView = helper.getView(R.id.tvTime)
        val examineDate = item.examineDate
        // Null and 0 both mean no examine time, and in that case tvTime keeps whatever text it
        // already had.
        if (examineDate != null && examineDate != 0L) {
            tvTime.text = TimeUtils.formatDateTimeSeconds(examineDate).toString()
        }

        //接单时间
        val recDate = item.recDate
        if (recDate != null && recDate != 0L) {
            helper.setText(R.id.tvReceivingTime, TimeUtils.formatDateTimeSeconds(recDate).toString())
        }

        helper.setText(R.id.tv_title, item.nickName)
        // The price is wrapped in a plus sign and the yuan unit, so a singlePrice that prints as
        // 1.5 becomes "+1.5元".
        helper.setText(R.id.tv_single_Price, "+" + item.singlePrice + "元")
        val ivStatus: ImageView = helper.getView(R.id.ivStatus)
        // Status 1 hides the icon with INVISIBLE, so it keeps its space. Statuses 2 to 6 each set
        // their own drawable and show it. Any other value leaves ivStatus as it was.
        when (item.status) {
            1 -> {
                ivStatus.visibility = View.INVISIBLE
            }

            2 -> {
                //待审核
                ivStatus.setImageResource(R.drawable.icon_receipt_audit_2)
                ivStatus.visibility = View.VISIBLE
            }

            3 -> {
                //不合格
                ivStatus.setImageResource(R.drawable.icon_task_unqualified_2)
                ivStatus.visibility = View.VISIBLE
            }

            4 -> {
                // 用户放弃
                ivStatus.setImageResource(R.drawable.icon_receipt_give_up_2)
                ivStatus.visibility = View.VISIBLE
            }

            5 -> {
                //审核超时
                ivStatus.setImageResource(R.drawable.icon_examine_expired_2)
                ivStatus.visibility = View.VISIBLE
            }

            6 -> {
                //审核任务结束
                ivStatus.setImageResource(R.drawable.icon_receipt_finish_2)
                ivStatus.visibility = View.VISIBLE
            }
        }

    }
}
