/*
 * Binds each applied-job record to a list row with its title, a status label and the time the
 * application was made. Each status code gets its own label text and text colour. The cancel
 * button is shown only for status 1.
 */
package app.job2

import com.chad.library.adapter.base.BaseQuickAdapter
import android.graphics.Color
import android.widget.TextView
import app.res.LayoutIds
import com.weltevia.kuaijianzhi.R
import app.util2.DateUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.work.lib_preferred.been.ApplyJobBeen

/**
 * The item layout must contain tvTitle, tvJobStatus, tvCancelJob and tvApplyTime.
 */
class ApplyJobAdapter : BaseQuickAdapter<ApplyJobBeen, BaseViewHolder>(LayoutIds.item_post_apply) {
    override fun convert(holder: BaseViewHolder, item: ApplyJobBeen) {
        holder.setText(R.id.tvTitle, item.title)
        val status = holder.getView<TextView>(R.id.tvJobStatus)
        // Row views are reused across items, so the cancel button is hidden on every bind and
        // shown again only for status 1.
        holder.setGone(
            R.id.tvCancelJob,
            true
        )// 1 已申请，2 已录用，3 已到岗，4 已结束
         // A status outside 1 to 4 matches no branch, so the label keeps whatever text and colour
         // the reused view already had.
         when (item.status) {
            1 -> {
                holder.setGone(
                    R.id.tvCancelJob,
                    false
                )
                status.text = "已申请"
                status.setTextColor(Color.parseColor("#F3C833"))
            }
            2 -> {
                status.text = "已录用"
                status.setTextColor(Color.parseColor("#FE8400"))
            }
            3 -> {
                status.text = "已到岗"
                status.setTextColor(Color.parseColor("#A7ADFC"))
            }
            4 -> {
                status.text = "已结束"
                status.setTextColor(Color.parseColor("#276E00"))
            }
        }
       
        // The create_date timestamp is formatted by DateUtils and put after the fixed prefix.
        holder.setText(R.id.tvApplyTime,"申请时间：${DateUtils.formatTimestamp(item.create_date)}")
    }
    
    
}
