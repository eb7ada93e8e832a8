/*
 * Binds three row kinds for BaseRecyclerViewAdapterHelper: header rows host a nested grid of
 * operations, conversation rows show name, last message, time, unread badge and send-failure icon,
 * and an empty row shows a tip. Task-group info pushed through setGroupInfoList adds a suffix to
 * group names at bind time. updateConversation and updateConversationStatus post their edits to a
 * main-thread Handler, so data is changed only on the main thread, and clearHandler drops posts
 * not yet run.
 */
package com.telsano.kuaijianzhi.adpater

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ConversationOperationAdapter
import app.util.TimeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.takiku.im_lib.entity.ChatListInfoDb
import com.telsano.kuaijianzhi.model.been.ConversationListMultipleBeen
import com.telsano.kuaijianzhi.model.json.im_msg_ingo.IMMsgTaskGroupInfoJsonBeen
import com.weltevia.kuaijianzhi.R

/**
 * 会话列表：0 分类头部，1 会话，-1 空提示
 */
class ConversationListAdapterNew(data: MutableList<ConversationListMultipleBeen>) :
    BaseMultiItemQuickAdapter<ConversationListMultipleBeen, BaseViewHolder>(data) {
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Read on every bind; replacing it does not redraw rows already on screen.
     */
    private var taskGroups: List<IMMsgTaskGroupInfoJsonBeen> = emptyList()

    init {
        addItemType(0, R.layout.item_conv_header)
        addItemType(1, R.layout.item_conv_list)
        addItemType(-1, R.layout.include_empty_layout)
    }

    override fun convert(holder: BaseViewHolder, item: ConversationListMultipleBeen) {
        when (item.itemType) {
            0 -> {
                val rv = holder.getView<RecyclerView>(R.id.rvConvOperation)
                // Recycled header holders keep their nested adapter, so the grid layout manager
                // and adapter are created only on the first bind.
                val op = rv.adapter as? ConversationOperationAdapter ?: ConversationOperationAdapter().also {
                    rv.layoutManager = GridLayoutManager(context, 4)
                    rv.adapter = it
                }
                op.setList(item.conversationOperation)
            }
            -1 -> holder.setText(R.id.textTip, "暂无会话列表")
            else -> {
                val c = item.conversation ?: return
                var name = (if (c.isGroup) c.groupName else c.chatUserNickName) ?: ""
                val group = taskGroups.firstOrNull { it.id == c.chatId || it.imGroupId == c.chatId }
                // A matched group with a non-empty type gets a suffix: type "12" ends in 2 and
                // gets 【申诉】, while type "1" gets 【投诉】. The !! calls cannot fail here, because a
                // null group gives a null type and isNullOrEmpty is then true.
                if (c.isGroup && !group?.type.isNullOrEmpty()) name += if (group!!.type!!.endsWith("2")) "【申诉】" else "【投诉】"
                // Unread counts above 99 show as "99", for example 150; zero or less hides the
                // badge. A createTime that is not numeric gives no formatted time. The failure
                // icon shows only for msgStatus -1, and the status text only for groups.
                holder.setText(R.id.tvImName, name)
                    .setText(R.id.tvImContent, c.chatContentNewMsg)
                    .setText(R.id.tvImTime, c.createTime?.toLongOrNull()?.let { TimeUtils.formatDateTime(it) })
                    .setText(R.id.ivMsgRedBot, if (c.unReadMsgCount > 99) "99" else c.unReadMsgCount.toString())
                    .setGone(R.id.ivMsgRedBot, c.unReadMsgCount <= 0)
                    .setGone(R.id.iv_convListSendFail, c.msgStatus != -1)
                    .setGone(R.id.tvStatus, !c.isGroup)
                    .setText(R.id.tvStatus, if (c.groupDealStatus == "2") "已处理" else "处理中")
                Glide.with(context).load(c.chatUserHeadUrl).into(holder.getView(R.id.headIcon))
            }
        }
    }

    /** 会话页填入的正是本适配器的数据时也重绘 */
    override fun setNewInstance(list: MutableList<ConversationListMultipleBeen>?) =
        if (list === data) notifyDataSetChanged() else super.setNewInstance(list)

    fun setGroupInfoList(list: List<IMMsgTaskGroupInfoJsonBeen>) {
        taskGroups = list
    }

    fun setTaskGroupList(list: List<IMMsgTaskGroupInfoJsonBeen>) = setGroupInfoList(list)

    /** 会话有新消息：移到头部之后的第一位，没有则新增 */
    fun updateConversation(conversation: ChatListInfoDb, typeIndex: Int) {
        handler.post {
            // Matches by chatId in any tab, ignoring typeIndex, so the row is moved rather than
            // duplicated.
            val old = data.indexOfFirst { it.conversation?.chatId == conversation.chatId }
            if (old >= 0) data.removeAt(old)
            data.removeAll { it.itemType == -1 }
            // Inserts before the first non-header row, or appends when there is none: [header, A,
            // B] gets the new row at index 1.
            data.add(data.indexOfFirst { it.itemType != 0 }.let { if (it < 0) data.size else it }, wrap(conversation, typeIndex))
            notifyDataSetChanged()
        }
    }

    fun addConversation(conversation: ChatListInfoDb, typeIndex: Int) = updateConversation(conversation, typeIndex)

    fun updateConversationStatus(conversation: ChatListInfoDb, typeIndex: Int) {
        handler.post {
            // Matches typeIndex as well as chatId and leaves the row in place.
            val i = data.indexOfFirst { it.typeIndex == typeIndex && it.conversation?.chatId == conversation.chatId }
            if (i >= 0) {
                data[i].conversation?.msgStatus = conversation.msgStatus
                // Adapter positions count the header views ahead of the data rows, hence the
                // offset.
                notifyItemChanged(i + headerLayoutCount)
            }
        }
    }

    /** 追加分页数据，已在列表中的不重复添加 */
    fun addConversationList(list: List<ConversationListMultipleBeen>) {
        val added = list.filter { it !in data }
        // With nothing new, the whole list is still redrawn; otherwise addData appends only the
        // unseen items.
        if (added.isEmpty()) notifyDataSetChanged() else addData(added)
    }

    fun markConversationRead(chatId: String?) {
        // Affects every row with this chatId across tabs; a null chatId matches rows whose chatId
        // is null.
        data.forEach { if (it.conversation?.chatId == chatId) it.conversation?.unReadMsgCount = 0 }
        notifyDataSetChanged()
    }

    fun clearUnreadCount(chatId: String?) = markConversationRead(chatId)

    fun reloadData() = notifyDataSetChanged()

    fun clearHandler() = handler.removeCallbacksAndMessages(null)

    fun release() = clearHandler()

    private fun wrap(conversation: ChatListInfoDb, typeIndex: Int) = ConversationListMultipleBeen().apply {
        itemMultipleType = 1
        itemType = 1
        this.typeIndex = typeIndex
        this.conversation = conversation
    }
}
