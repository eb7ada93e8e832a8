package app.job2

import com.chad.library.adapter.base.BaseQuickAdapter
import android.os.Handler
import android.os.Message
import app.res.DrawableIds
import app.res.LayoutIds
import com.weltevia.kuaijianzhi.R
import chat.ChatMessageHelper
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.takiku.im_lib.entity.ChatListInfoDb
import de.hdodenhof.circleimageview.CircleImageView
import sorting.ChatListComparator
import java.lang.ref.WeakReference
import java.util.Collections

/**
 * Conversation list ordered by createTime. Refreshes after updates go through a handler with a 200
 * ms delay.
 */
class MessageListAdapter : BaseQuickAdapter<ChatListInfoDb, BaseViewHolder>(LayoutIds.item_msg_list) {

    companion object {
        /**
         * Message what that makes MessageHandler call notifyDataSetChanged.
         */
        val refreshWhat = 0x3003
    }


    /**
     * Holds the adapter weakly so a pending delayed message does not keep it alive. Messages that
     * arrive after it is collected are ignored.
     */
    class MessageHandler(adapter: MessageListAdapter) : Handler() {
        private val adapterRef = WeakReference<MessageListAdapter?>(adapter)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val mInstance: MessageListAdapter? = adapterRef.get()
            if (mInstance != null) {
                if (msg.what == refreshWhat) {
                    mInstance.notifyDataSetChanged()
                }
            }
        }
    }

    private val handler = MessageHandler(this)

    /**
     * On an empty list the conversation is always added. When the first item is non-null, only
     * non-group conversations are added. The whole list is then re-sorted with ChatListComparator.
     */
    fun addConversation(conversation: ChatListInfoDb) {
        if (data.size > 0 && data[0] != null) {
            if (!conversation.isGroup) {
                data.add(0, conversation)
            }
        } else if (data.size > 0) {
            if (data != null) {
                for (info in data) {
                    if (info.chatId ?: "" == conversation.chatId) {
                        data.add(0, conversation)
                    }
                }
            }
        } else {
            data.add(0, conversation)
        }

        val c: Comparator<ChatListInfoDb> = ChatListComparator()
        Collections.sort(data, c)
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: ChatListInfoDb) {
        holder.setText(R.id.tvImName, item.chatUserNickName)
        holder.setText(R.id.tvImContent, item.chatContentNewMsg)
        val icon = holder.getView<CircleImageView>(R.id.headIcon)
        Glide.with(context).load(item.chatUserHeadUrl)
            .placeholder(DrawableIds.icon_head).error(DrawableIds.icon_head).into(icon)
    }

    /**
     * Clears the unread count of the first matching chatId only. The redraw is deferred by 200 ms.
     */
    fun markRead(chatId: String) { // update msg count
        for (i in data) {
            if (chatId == i.chatId) {
                i.unReadMsgCount = 0
                break
            }
        }
        handler.sendEmptyMessageDelayed(refreshWhat, 200)
    }

    /**
     * Moves an existing conversation, matched by chatId, to its createTime position, or inserts it
     * as new.
     */
    fun updateConversation(conversation: ChatListInfoDb) {
        var i = 0
        var isNewMessage = false
        var position = 0

        while (i < data.size && i < data.size) {
            val conv = data[i]
            if (conversation.chatId == conv.chatId) {
                position = i
                isNewMessage = true
                // Keeps the stored groupDealStatus, because the incoming object replaces the old
                // one unless it is at the top.
                conversation.groupDealStatus = conv.groupDealStatus

                // At the top, the old object is updated in place and no reordering happens.
                if (position == 0) { // is the top one
                    conv.chatContentNewMsg = conversation.chatContentNewMsg
                    conv.createTime = conversation.createTime
                    conv.unReadMsgCount = conversation.unReadMsgCount
                    conv.msgId = conversation.msgId
                    conv.chatUserHeadUrl = conversation.chatUserHeadUrl
                    conv.chatUserNickName = conversation.chatUserNickName
                    handler.sendEmptyMessageDelayed(refreshWhat, 200)
                } else { // update the nth message
                    ChatMessageHelper.refreshChatListTime(
                        conversation.chatId,
                        conversation.userId
                    )

                    // Removing first means the scan compares only against the remaining items.
                    data.remove(data[position]) //先删除旧数据，再和当前其他数据对比

                    // scan from the end for the insert position, skipping null entries
                    for (j in data.size downTo 1) {
                        // i ends just after the last item whose createTime is at least the new
                        // one. Example: times [9,7,3] with a new 5 give i = 2, before 3.
                        i = j
                        if (data[j - 1] != null) {
                            if (conversation.createTime <= data[j - 1].createTime) {
                                break
                            }
                            i = j - 1
                        }
                    }
                    if (data.size > 0) {
                        data.add(i, conversation)
                    } else if (i < data.size) {
                        if (data != null) {
                            for (info in data) {
                                if (info.chatId ?: "" == conversation.chatId) {
                                    data.add(i, conversation)
                                }
                            }
                        }
                    }
                    handler.sendEmptyMessageDelayed(refreshWhat, 200)
                }
                // Only the first match by chatId is handled.
                break
            }
            i++
        }

        // No match was found, so the conversation is treated as new.
        if (!isNewMessage) { // insert a new message
            if (data.size == 0) {
                if (data.size > 0) {
                    if (!conversation.isGroup) {
                        data.add(0, conversation)
                    }
                } else {
                    data.add(conversation)
                }
            } else {
                // scan from the end for the insert position, skipping null entries
                for (j in data.size downTo 1) {
                    i = j
                    if (data[j - 1] != null) {
                        if (conversation.createTime <= data[j - 1].createTime) {
                            break
                        }
                        i = j - 1
                    }
                }
                // Group conversations are not inserted here, but a refresh is still posted.
                if (data.size > 0) {
                    if (!conversation.isGroup) {
                        // When i equals size, the conversation is older than every item and goes
                        // at the end.
                        if (i >= data.size) {
                            data.add(conversation)
                        } else {
                            data.add(i, conversation)
                        }
                    }
                    handler.sendEmptyMessageDelayed(
                        refreshWhat,
                        200
                    )
                } else {
                    if (data != null) {
                        for (info in data) {
                            if (info.chatId ?: "" == conversation.chatId) {
                                data.add(i, conversation)
                            }
                        }
                    }
                }
            }
        }
    }
}
