/*
 * Binds each home-page task entry to an item_home row. For each row it shows, the base adapter
 * calls convert. convert loads the avatar, picks a VIP icon by role and shows or hides the
 * top-status badges rl1 and rl2 and the deposit badge rl3. It then fills the count, remaining and
 * average-time labels. Unlike BonusCourseTaskAdapter, a missing average time keeps the label and
 * shows a dash placeholder.
 */
package app.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.model.SearchModel
import com.telsano.kuaijianzhi.utils.ext.setColoredNoopLinkText
import app.util.ImageLoader
import app.util.UserSession
import app.util.view.toHours

/**
 * 首页任务列表的adapter
 */
class HomeJobAdapter : BaseQuickAdapter<SearchModel.DataBean.PageBean.ListBean, BaseViewHolder>(R.layout.item_home) {
    override fun convert(holder: BaseViewHolder, item: SearchModel.DataBean.PageBean.ListBean) {
        ImageLoader.loadCircleImage(context, item.headImgUrl, holder.getView(R.id.iv_header))
        val iv = holder.getView<ImageView>(R.id.ivVipMark)
        // Roles 2 to 5 each get their icon from UserSession.getVipIconForRole. Any other role
        // leaves the mark invisible, but it still takes space.
        if (item.role == 2 || item.role == 3 || item.role == 4 || item.role == 5) {
            iv.visibility = View.VISIBLE
            iv.setImageResource(UserSession.getVipIconForRole(item.role))
        } else {
            iv.visibility = View.INVISIBLE
        }
        // 按置顶状态切换 rl1 / rl2 的显示
        when (item.recommandTopStatus) {
            1 -> {
                holder.setGone(R.id.rl1, true)
                holder.setGone(R.id.rl2, true)
            }
            2 -> {
                holder.setGone(R.id.rl1, true)
                holder.setGone(R.id.rl2, false)
            }
            3 -> {
                holder.setGone(R.id.rl1, false)
                holder.setGone(R.id.rl2, true)
            }
            else -> {
                holder.setGone(R.id.rl1, false)
                holder.setGone(R.id.rl2, false)
            }
        }
        if (item.isHasDeposit) {
            holder.setGone(R.id.rl3, false)
        } else {
            holder.setGone(R.id.rl3, true)
        }
        //1---------任务类型
        val taskTypeTitle = item.taskTypeTitle
        holder.setText(R.id.tv1, taskTypeTitle)
        holder.setText(R.id.tv2, item.projectName)
        //2----------人已赚
        val recCountView = holder.getView<TextView>(R.id.tv3)
        val recCount = item.recCount.toString() + "人已赚"
        // The range stops three characters before the end, which drops the 人已赚 suffix. For
        // example, a count of 8 gives "8人已赚" with range 0..1.
        recCountView.setColoredNoopLinkText(recCount, 0, recCount.length - 3, Color.parseColor("#ff2424"))
        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tv_sigleprice, "+" + item.siglePrice)
        val remainView = holder.getView<TextView>(R.id.tv4)
        val remainCount = item.remainCount
        // A zero remaining count shows a dash instead of 0.
        if (remainCount == 0) {
            remainView.text = "剩余: - "
        } else {
            remainView.visibility = View.VISIBLE
            remainView.text = "剩余: " + remainCount
        }
        //--------人均用X分钟
        val averageView = holder.getView<TextView>(R.id.tvAverageTime)
        val recAverageTime = item.recAverageTime
        // Empty text and the literal string "null" both count as no average time. Over 60 minutes
        // the hours form is used, and the range 3..length-2 skips the prefix and the two-character
        // unit.
        if (!TextUtils.isEmpty(recAverageTime) && "null" != recAverageTime) {
            averageView.visibility = View.VISIBLE
            val time =
                if (Integer.parseInt(recAverageTime) > 60) "人均用" + recAverageTime.toHours() + "小时" else "人均用" + item.recAverageTime + "分钟"
            averageView.setColoredNoopLinkText(time, 3, time.length - 2, Color.parseColor("#ff2424"))
        } else {
            // "人均用 - 分钟" has length 8, so the range 3..6 covers " - ". The placeholder dash gets
            // the same range treatment as a real value.
            averageView.setColoredNoopLinkText(
                "人均用 - 分钟",
                3,
                "人均用 - 分钟".length - 2,
                Color.parseColor("#ff2424")
            )
        }
    }
}
