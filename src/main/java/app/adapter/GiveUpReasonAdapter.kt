/*
 * Binds feedback from users who gave up a task: avatar, reason text, nickname, a formatted
 * feedback time, a labeled report category looked up in reportReasons, and a three-column grid of
 * attached images. Each bind builds a new image adapter for the nested list, or hides that list
 * when there are no image URLs.
 */
package app.adapter

import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.model.json.give_up.GiveUpDataList
import com.telsano.kuaijianzhi.utils.ext.setLinkColorSpanText

import de.hdodenhof.circleimageview.CircleImageView

import app.decor.GlideUtils
import app.util.ImageLoader
import app.util.TimeUtils

class GiveUpReasonAdapter(layoutResId: Int = R.layout.item_give_up_reason) :
        BaseQuickAdapter<GiveUpDataList, BaseViewHolder>(layoutResId) {

    /**
     * These labels are indexed by reasonType minus one. The last entry is the catch-all for any
     * type that is out of range.
     */
    val reportReasons = arrayListOf("任务不合理、无法达到要求",
            "任务描述与实际操作过程不符，导致消耗太多时间", "任务分类不正确或有其它违规行为", "联系任务主没有任何回应",
            "任务要求私下交易", "任务关键词与实际不符",
            "其它")

    override fun convert(helper: BaseViewHolder, item: GiveUpDataList) {
        val view = helper.getView<CircleImageView>(R.id.iv_user_icon)
        if (!TextUtils.isEmpty(item.headImgUrl)) {
            ImageLoader.loadWithIcon(context, item.headImgUrl, view)
        } else {
            // Clearing the Glide request before setting the default avatar stops a load started
            // for a recycled row from replacing it.
            GlideUtils.getRequestManager(context).clear(view)
            view.setImageResource(R.drawable.pc_avatar)
        }

        helper.setText(R.id.tvContentMsg, item.reason)
        helper.setText(R.id.tvReasonName, item.nickName)
        helper.setText(R.id.tvSubmitTime, "反馈时间：${TimeUtils.formatDateTime(item.date ?: 0L)}")

        // reasonType is one-based and is clamped into the list. For example, 0 maps to index 0,
        // and 9 maps to 8 and then to the last index, 6.
        var reportType = item.reasonType - 1

        if (reportType >= reportReasons.size) {
            reportType = reportReasons.size - 1
        }
        if (reportType < 0) {
            reportType = 0
        }
        val reportReason = reportReasons[reportType]
        if (!TextUtils.isEmpty(reportReason)) {
            val typeStr = "举报原因：$reportReason"
            val reasonType = helper.getView<TextView>(R.id.tvReasonType)
            // The span starts at 5, just past the five-character "举报原因：" prefix.
            reasonType.setLinkColorSpanText(typeStr, 5, typeStr.length)
        }
        val rvPicList = helper.getView<RecyclerView>(R.id.rvPicList)


        if (item.imgUrls != null && item.imgUrls!!.isNotEmpty()) {
            rvPicList.visibility = View.VISIBLE
            val imageAdapter = ImageAdapter(context, 0)
            rvPicList.layoutManager = GridLayoutManager(context, 3)
            rvPicList.adapter = imageAdapter
            imageAdapter.setList(item.imgUrls)

        } else {
            rvPicList.visibility = View.GONE
        }

    }
}
