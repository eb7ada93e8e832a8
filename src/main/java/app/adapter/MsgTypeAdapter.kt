/*
 * Builds a fixed menu of six message categories, each with an icon, a title, an explanation line
 * and an unread badge, and opens the matching screen on tap. refreshCounts rebuilds all six
 * entries from the pending counts in a GetNeedDealBeen and from unread chat counts keyed by the
 * stored user ID. It then installs the click handler and hands the list to the adapter, and
 * convert only draws what refreshCounts stored. iconResIds, titles and typeIndexes are read by the
 * same index, so they must keep the same length and order as the positions onItemClick switches
 * on.
 */
package app.adapter

import android.content.Intent
import android.view.View
import app.decor.GlideUtils
import chat.ChatMessageHelper
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.activity.chat.ConversationGroupListActivity
import com.telsano.kuaijianzhi.activity.chat.ConversationListActivity
import com.telsano.kuaijianzhi.activity.personal.ReceiptActivity
import com.telsano.kuaijianzhi.activity.task.PublishTaskActivity
import com.telsano.kuaijianzhi.model.been.MsgTypeBeen
import com.telsano.kuaijianzhi.model.json.GetNeedDealBeen
import de.hdodenhof.circleimageview.CircleImageView
import java.util.ArrayList
import realname.RealNameApi

/**
 * RealNameApi supplies getUserHasRealName, which the click handler uses for position 1.
 */
class MsgTypeAdapter(layoutResId: Int = R.layout.item_my_pending_list) :
    BaseQuickAdapter<MsgTypeBeen, BaseViewHolder>(layoutResId), RealNameApi {

    private val iconResIds = arrayListOf(
        R.drawable.icon_my_pending_rec,
        R.drawable.icon_my_pending_examine,
        R.drawable.icon_my_pending_task_con,
        R.drawable.icon_my_pending_report,
        R.drawable.icon_my_pending_reported,
        R.drawable.icon_my_pending_customer_service
    )
    private val titles = arrayListOf(
        "我的接单",
        "我的审核",
        "任务咨询",
        "申诉消息",
        "投诉消息",
        "联系客服"
    )
    /**
     * These 1-based values are stored on each entry as msgTypeIndex; nothing in this adapter reads
     * them back.
     */
    private val typeIndexes = arrayListOf(1, 2, 3, 4, 5, 6)
    /**
     * This list is cleared and refilled on each refresh, then passed to setNewInstance, so the
     * adapter's data is this same list object.
     */
    private val msgTypeList: MutableList<MsgTypeBeen> = ArrayList()

    /**
     * Works by position. 0 opens ReceiptActivity, 1 opens PublishTaskActivity from the
     * getUserHasRealName callback, 2 and 5 open ConversationListActivity, and 3 and 4 open
     * ConversationGroupListActivity. The TypeIndex extra does not always equal the position:
     * position 2 passes 1. Positions outside 0 to 5 do nothing.
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        when (i) {
            0 -> ActivityUtils.startActivity(ReceiptActivity::class.java)
            1 -> getUserHasRealName(context, 1) {
                ActivityUtils.startActivity(PublishTaskActivity::class.java)
            }
            2 -> {
                val intent = Intent(context, ConversationListActivity::class.java)
                intent.putExtra("TypeIndex", 1)
                context.startActivity(intent)
            }
            3 -> {
                val intent2 = Intent(context, ConversationGroupListActivity::class.java)
                intent2.putExtra("TypeIndex", 3)
                context.startActivity(intent2)
            }
            4 -> {
                val intent3 = Intent(context, ConversationGroupListActivity::class.java)
                intent3.putExtra("TypeIndex", 4)
                context.startActivity(intent3)
            }
            5 -> {
                val intent4 = Intent(context, ConversationListActivity::class.java)
                intent4.putExtra("TypeIndex", 5)
                context.startActivity(intent4)
            }
        }
    }

    /**
     * Every badge number is capped at 99, e.g. needSubCount 150 stores msgNum 99. A count of 0 or
     * less sets msgIsShowRed false and leaves msgNum unset.
     */
    fun refreshCounts(been: GetNeedDealBeen) {
        msgTypeList.clear()
        val chatSpStrings = SPUtils.getInstance()
        // The "UserID" preference, or an empty string when it is missing, is the key for the four
        // unread lookups at indexes 2 to 5.
        val userId = chatSpStrings.getString("UserID", "") ?: ""
        for (i in titles.indices) {
            val msgTypeBeen = MsgTypeBeen()
            msgTypeBeen.title = titles[i]
            msgTypeBeen.iconMsgType = iconResIds[i]
            msgTypeBeen.msgTypeIndex = typeIndexes[i]
            // Indexes 0 and 1 take server counts from been, while indexes 2 to 5 ask
            // ChatMessageHelper for local unread counts.
            if (i == 0) {
                if (been.needSubCount > 0) {
                    msgTypeBeen.msgIsShowRed = true
                    msgTypeBeen.msgNum = if (been.needSubCount > 99) 99 else been.needSubCount
                    msgTypeBeen.explainMsgType = "你有待处理的接单任务"
                } else {
                    msgTypeBeen.explainMsgType = "你没有待处理的接单任务"
                    msgTypeBeen.msgIsShowRed = false
                }
            }
            if (i == 1) {
                if (been.needExamineCount > 0) {
                    msgTypeBeen.msgIsShowRed = true
                    msgTypeBeen.msgNum =
                        if (been.needExamineCount > 99) 99 else been.needExamineCount
                    msgTypeBeen.explainMsgType = "你有待处理的审核任务"
                } else {
                    msgTypeBeen.msgIsShowRed = false
                    msgTypeBeen.explainMsgType = "你没有待处理的审核任务"
                }
            }
            if (i == 2) {
                val unreadConsult = ChatMessageHelper.getUnreadSingleChatCount(userId)
                if (unreadConsult > 0) {
                    msgTypeBeen.msgIsShowRed = true
                    msgTypeBeen.msgNum = if (unreadConsult > 99) 99 else unreadConsult
                    msgTypeBeen.explainMsgType = "你有待处理的任务咨询"
                } else {
                    msgTypeBeen.msgIsShowRed = false
                    msgTypeBeen.explainMsgType = "你没有待处理的任务咨询"
                }
            }
            if (i == 3) {
                val unreadAppeals = ChatMessageHelper.getUnreadAppealCount(userId)
                if (unreadAppeals > 0) {
                    msgTypeBeen.msgIsShowRed = true
                    msgTypeBeen.msgNum = if (unreadAppeals > 99) 99 else unreadAppeals
                    msgTypeBeen.explainMsgType = "你有待处理的申诉消息"
                } else {
                    msgTypeBeen.msgIsShowRed = false
                    msgTypeBeen.explainMsgType = "你没有待处理的申诉消息"
                }
            }
            if (i == 4) {
                val unreadComplaint = ChatMessageHelper.getUnreadComplaintCount(userId)
                if (unreadComplaint > 0) {
                    msgTypeBeen.msgIsShowRed = true
                    msgTypeBeen.msgNum = if (unreadComplaint > 99) 99 else unreadComplaint
                    msgTypeBeen.explainMsgType = "你有待处理的投诉消息"
                } else {
                    msgTypeBeen.msgIsShowRed = false
                    msgTypeBeen.explainMsgType = "你没有待处理的投诉消息"
                }
            }
            if (i == 5) {
                val unreadService = ChatMessageHelper.getUnreadServiceMsgCount(userId)
                if (unreadService > 0) {
                    msgTypeBeen.msgIsShowRed = true
                    msgTypeBeen.msgNum = if (unreadService > 99) 99 else unreadService
                    msgTypeBeen.explainMsgType = "你有待处理的客服消息"
                } else {
                    msgTypeBeen.msgIsShowRed = false
                    msgTypeBeen.explainMsgType = "你没有待处理的客服消息"
                }
            }
            msgTypeList.add(msgTypeBeen)
        }
        // Registered again on every refresh, replacing the previous listener.
        setOnItemClickListener { adapter, view, i -> onItemClick(adapter, view, i) }
        setNewInstance(msgTypeList)
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: MsgTypeBeen) {
        val headIcon = helper.getView<CircleImageView>(R.id.headIcon)

        GlideUtils.getRequestManager(context).load(item.iconMsgType)
            .into(headIcon)
        helper.setText(R.id.tvTitle, item.title)
        helper.setText(R.id.tvContentExplain, item.explainMsgType)
        helper.setText(R.id.tvMsgNum, item.msgNum.toString())
        // The badge is hidden when msgNum is zero or negative, leaving only the title and
        // explanation.
        helper.setGone(R.id.tvMsgNum, item.msgNum <= 0)
    }
}
