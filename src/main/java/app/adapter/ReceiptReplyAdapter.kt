/*
 * Binds the reply history entries of a receipt review. Each row shows a label naming who replied,
 * an examine-history entry that can appear only on the top row, the reply time, an optional image
 * grid and the message. The current user id is read once at construction. It is compared with each
 * item's dealUserId to decide when the label becomes "我" in red.
 */
package app.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.TimeUtils
import app.util.UserSession
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.model.json.examine.NeedExamineFailHisBeen

class ReceiptReplyAdapter(context: Context) :
    com.chad.library.adapter.base.BaseQuickAdapter<NeedExamineFailHisBeen, BaseViewHolder>(R.layout.item_receipt_reason_reply) {

    /**
     * Set once in init from UserSession.getUserInfo2(). It stays null when no user record exists.
     */
    private var userId: String? = null

    init {
        val recordUser = UserSession.getUserInfo2()
        if (recordUser != null) {
            userId = "${recordUser.id}"
        }
    }

    override fun convert(helper: BaseViewHolder, item: NeedExamineFailHisBeen) {
        val tvDealID = helper.getView<TextView>(R.id.tvDealID)

        // s and r are the two role labels. isLookReceiptReason swaps them, so the same branches
        // below show the opposite role name.
        var s = "任务主"
        var r = "接单者"
        if (item.isLookReceiptReason) {
            r = "任务主"
            s = "接单者"
        }
        // If taskId equals dealUserId, the label is r, except for a non-customer item from the
        // current user, which shows a red "我". Otherwise, items from the current user are red and
        // show s for customers or "我" for others, and all remaining items show s in grey.
        if (item.taskId == item.dealUserId) {
            if (item.isCustomer) {
                tvDealID.text = r
                tvDealID.setTextColor(Color.parseColor("#333333"))
            } else {
                if (userId == item.dealUserId) {
                    tvDealID.text = "我"
                    tvDealID.setTextColor(Color.parseColor("#FA5050"))
                } else {
                    tvDealID.text = r
                    tvDealID.setTextColor(Color.parseColor("#333333"))
                }
            }
        } else {
            if (userId == item.dealUserId) {
                tvDealID.setTextColor(Color.parseColor("#FA5050"))
                if (item.isCustomer) {
                    tvDealID.text = s
                } else {
                    tvDealID.text = "我"
                }
            } else {
                tvDealID.text = s
                tvDealID.setTextColor(Color.parseColor("#333333"))
            }
        }

        getItemPosition(item)

        //当前页面索引
        val index = helper.adapterPosition

        if (index == 0) {
            //仅第一条且 isVisibilityHisRecord 为 false 时显示
            if (item.isVisibilityHisRecord) {
                helper.setGone(R.id.tvExamineHis, true)
            } else {
                helper.setGone(R.id.tvExamineHis, false)
            }
        } else {
            helper.setGone(R.id.tvExamineHis, true)
        }

        //回复时间
        helper.setText(R.id.tvSubmitTime, "回复时间：" + TimeUtils.formatDateTimeSeconds(item.createDate))

        //回复图片
        val recyclerView = helper.getView<RecyclerView>(R.id.rvPicList)
        val imgUrls = item.imgUrls
        // When there are images, each bind builds a new ImageAdapter and a three-column
        // GridLayoutManager for the nested list and fills it with imgUrls. A null or empty list
        // hides the grid with GONE.
        if (imgUrls != null && imgUrls.size > 0) {
            recyclerView.visibility = View.VISIBLE
            val picAdapter =
                ImageAdapter(context, 2)
            recyclerView.layoutManager = GridLayoutManager(context, 3)
            recyclerView.adapter = picAdapter
            picAdapter.setList(item.imgUrls)
        } else {
            recyclerView.visibility = View.GONE
        }

        //内容
        helper.setText(R.id.tvContentMsg, item.msg)

    }


}
