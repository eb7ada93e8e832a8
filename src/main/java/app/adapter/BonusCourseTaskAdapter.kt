/*
 * Binds each task entry to one row, using item_bonus_course_task unless another layout is passed
 * to the constructor. The base adapter calls convert for each row it shows, and convert fills the
 * avatar, VIP mark, texts and the coloured count and average-time labels. Each visibility choice
 * sets the view in both branches, because a recycled holder would otherwise keep the state of an
 * earlier item.
 */
package app.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.model.SearchModel
import com.telsano.kuaijianzhi.utils.ext.setColoredNoopLinkText
import app.util.ImageLoader
import app.util.view.toHours

/**
 * 任务列表
 */
class BonusCourseTaskAdapter @JvmOverloads constructor(
    @LayoutRes layoutResId: Int = R.layout.item_bonus_course_task
) : BaseQuickAdapter<SearchModel.DataBean.PageBean.ListBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: SearchModel.DataBean.PageBean.ListBean) {
        ImageLoader.loadCircleImage(
            context,
            item.headImgUrl,
            holder.getView(R.id.iv_header)
        )
        val ivVipMark = holder.getView<ImageView>(R.id.ivVipMark)
        // Roles 2 and 3 show the VIP mark. INVISIBLE keeps the mark's space, so the row does not
        // shift.
        if (item.role == 2 || item.role == 3) {
            ivVipMark.visibility = View.VISIBLE
        } else {
            ivVipMark.visibility = View.INVISIBLE
        }
        /// 任务类型
        val taskTypeTitle = item.taskTypeTitle
        holder.setText(R.id.tv1, taskTypeTitle ?: "")
        holder.setText(R.id.tv2, item.projectName)
        //3----------人已赚
        val recCountView = holder.getView<TextView>(R.id.tv3)
        val count = item.recCount
        // The range ends before the three characters of 人已赚, so only the number is passed. For
        // example, 12 gives "12人已赚", length 5, range 0..2.
        val countView = "${count}人已赚"
        recCountView.setColoredNoopLinkText(
            countView,
            0,
            countView.length - 3,
            Color.parseColor("#ff2424")
        )
        //4---------人均用X分钟
        val averageView = holder.getView<TextView>(R.id.tv4)
        val recAverageTime = item.recAverageTime
        // Empty text and the literal string "null" both mean no data, and then the label and its
        // separator lineTv4 are hidden.
        if (!TextUtils.isEmpty(recAverageTime) && "null" != recAverageTime) {
            holder.setGone(R.id.lineTv4, false)
            averageView.visibility = View.VISIBLE
            // Values over 60 minutes use the toHours form. The range 3..length-2 skips the 人均用
            // prefix and the two-character unit, so "人均用45分钟" (length 7) gives 3..5.
            val time = if (Integer.parseInt(recAverageTime) > 60) {
                "人均用" + recAverageTime.toHours() + "小时"
            } else {
                "人均用" + item.recAverageTime + "分钟"
            }
            averageView.setColoredNoopLinkText(
                time,
                3,
                time.length - 2,
                Color.parseColor("#ff2424")
            )
        } else {
            holder.setGone(R.id.lineTv4, true)
            averageView.visibility = View.GONE
        }
        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tv_sigleprice, "+" + item.siglePrice + "元")
    }
}
