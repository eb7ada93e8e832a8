package app.preferred

import com.chad.library.adapter.base.BaseQuickAdapter
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.job2.MessageListAdapter
import app.mvp2.BaseListFragment
import chat.ChatMessageHelper
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelverex.libcommon.been.bus.ConversationListRefreshBus
import com.pelverex.libcommon.been.bus.ConversationUnReadBus
import com.pelverex.libcommon.been.bus.MessageListBus
import com.takiku.im_lib.entity.ChatListInfoDb
import com.takiku.im_lib.entity.bus.MessageSendStatusBus
import com.work.lib_preferred.databinding.FragmentMessageBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.alibaba.android.arouter.launcher.ARouter

class MessageFragment : BaseListFragment<FragmentMessageBinding, ChatListInfoDb, BaseViewHolder>() {

    private var chatList: MutableList<ChatListInfoDb> = ArrayList()
    private val WHAT_UPDATE_LIST = 0x3000
    private val WHAT_UPDATE_ITEM = 0x3002


    override fun createAdapter(): BaseQuickAdapter<ChatListInfoDb, BaseViewHolder> {
        return MessageListAdapter()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMessageBinding {
        return FragmentMessageBinding.inflate(inflater, container, false)
    }

    override fun prepareData(savedInstanceState: Bundle?) {
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
    }

    override fun initView(view: View) {
        super.initView(view)
        binding

        // MessageHandler processes messages on this background thread, not the main thread.
        handlerThread = HandlerThread("MainActivity")
        handlerThread.start()
        handler = MessageHandler(handlerThread.looper)
        refreshData()
        // Pull-to-refresh is off; the list reloads through refreshData from events instead.
        setRefreshEnabled(false)


        // Position indexes the adapter's current data, so the tapped row's ids are sent to the
        // chat screen.
        adapter.setOnItemClickListener { adapter1, view1, position ->
            val dataTemp = adapter1.data
            @Suppress("UNCHECKED_CAST")
            val dataList = dataTemp as List<ChatListInfoDb>
            ARouter.getInstance().build("/User/ChatActivity")
                .withString("TargetId", dataList[position].targetId)
                .withString("NickName", dataList[position].chatUserNickName)
                .withString("ChatID", dataList[position].chatId)
                .withBoolean("CustomerService", false)
                .withBoolean("isSingle", true)
                .withBoolean("IsGoodSelectAppChat", true)
                .navigation()
        }
    }

    override fun refreshData() {
        // One page of up to 200000 rows from offset 0 for the stored user id; loadMore does
        // nothing, so this is the only load.
        val mChatList = ChatMessageHelper.queryChatListPage(SPUtils.getInstance().getString("UserID", ""), 0, 200000, false, -1, false)
        showData(mChatList)
    }

    override fun loadMore() {
    }


    private lateinit var handler: MessageHandler
    private lateinit var handlerThread: HandlerThread

    private inner class MessageHandler internal constructor(looper: Looper) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)

            // Both message codes require obj to be a ChatListInfoDb; anything else throws here.
            val info = msg.obj as ChatListInfoDb
            if (msg.what == WHAT_UPDATE_LIST) {
                // chatList never holds more than one entry: the latest conversation replaces slot
                // 0.
                if (chatList.size > 0) {
                    chatList[0] = info
                } else {
                    chatList.add(info)
                }
                val messageListAdapter = adapter as MessageListAdapter?
                messageListAdapter?.updateConversation(info)
            } else if (msg.what == WHAT_UPDATE_ITEM) {
                val info2 = msg.obj as ChatListInfoDb
                val messageListAdapter = adapter as MessageListAdapter?
                messageListAdapter?.addConversation(info2)
            }
        }
    }

    /**
     * Any MessageListBus reloads the whole list from storage on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun message(messageListBus: MessageListBus) {
        refreshData()
    }

    override fun onDestroy() {
        //移除队列
        if (::handler.isInitialized) {
            handler.removeMessages(0)
            handler.removeCallbacks(handlerThread)
            handlerThread.quit()
        }
        super.onDestroy()
    }

    /**
     * 处理从chat 中发现最新的消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventBusUtil: ConversationListRefreshBus) {

        val info = eventBusUtil.cahtListInfo
        // Conversations with isCus equal to 1 are not tracked or shown here.
        if (info.isCus == 1) {
            return
        }

        // Same single-slot rule as in MessageHandler.
        if (chatList.size > 0) {
            chatList[0] = info
        } else {
            chatList.add(info)
        }

        val messageListAdapter = adapter as MessageListAdapter?
        messageListAdapter?.updateConversation(info)
    }

    /**
     * 处理从chat 那边传来已读的消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventBusUtil: ConversationUnReadBus) {
        val info = eventBusUtil.cahtListInfo
        // Clears the unread count on the event's object before marking the row read.
        info?.unReadMsgCount = 0
        val messageListAdapter = adapter as MessageListAdapter?
        messageListAdapter?.markRead(info.chatId)
    }

    //消息发送多种状态
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageSendStatusBus: MessageSendStatusBus) {
        // Every row with a matching chatId gets the new status and id, then the whole list
        // redraws.
        adapter?.data?.forEach { chatListInfoDb ->
            if (chatListInfoDb != null && chatListInfoDb.chatId == messageSendStatusBus.chatId) {
                chatListInfoDb.msgStatus = messageSendStatusBus.msgStatus
                chatListInfoDb.msgId = messageSendStatusBus.msgID
            }
        }
        adapter?.notifyDataSetChanged()
    }

}
