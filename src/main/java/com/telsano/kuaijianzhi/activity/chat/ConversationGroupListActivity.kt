/*
 * Shows a paged, filterable list of chat conversations, either every message (typeIndex -1) or one
 * category picked by the "TypeIndex" intent extra. initView binds views, starts a background
 * HandlerThread, builds the adapter over multipleItems and calls loadConversations, which resets
 * pageIndex to 1 and asks the presenter for a page. The presenter answers through the
 * ConversationListView callbacks: onConversationPage replaces or appends rows, onEmptyData handles
 * empty pages and onConversationListData stores the total. pageIndex, totalCount and the status,
 * sort and keyword filters are shared state sent with every request. Main-thread EventBus handlers
 * patch rows in place, and tapping a closed row opens ChatActivity through openChat.
 */
package com.telsano.kuaijianzhi.activity.chat

import com.chad.library.adapter.base.BaseQuickAdapter
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import chat.ChatMessageHelper
import com.blankj.utilcode.util.KeyboardUtils
import com.daimajia.swipe.SwipeLayout
import com.pelverex.libcommon.been.bus.ConversationListRefreshBus
import com.pelverex.libcommon.been.bus.ConversationUnReadBus
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.takiku.im_lib.entity.ChatListInfoDb
import com.takiku.im_lib.entity.bus.MessageSendStatusBus
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.adpater.ConversationListAdapterNew
import com.telsano.kuaijianzhi.base.BaseBackActivity
import com.telsano.kuaijianzhi.model.been.ConversationListMultipleBeen
import com.telsano.kuaijianzhi.model.json.CheckUserIdExistBeen
import com.telsano.kuaijianzhi.model.json.CustomerUserIdDataBeen
import com.telsano.kuaijianzhi.model.json.im_msg_ingo.ConversationListDataBeen
import com.telsano.kuaijianzhi.model.json.im_msg_ingo.IMMsgTaskGroupInfoJsonBeen
import com.telsano.kuaijianzhi.widget.pop.ConversationScreenOperationPopup
import contract.ConversationListView
import app.conversation.ConversationListPresenter
import ezy.ui.layout.LoadingLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.util.UserSession

/**
 * The activity is its own ConversationListView and creates its presenter in createPresenter, so
 * each presenter result comes back to the overrides below.
 */
@Suppress("UNCHECKED_CAST")
class ConversationGroupListActivity : BaseBackActivity<ConversationListView, ConversationListPresenter>(),
    ConversationListView {

    /**
     * 点击的item
     */
    private lateinit var clickedView: View
    /**
     * Adapter position of the last tapped row; openChat also uses it as an index into taskGroups
     * and as the row to redraw.
     */
    private var clickedPosition = 0
    /**
     * Set in onItemClick just before openChat, which dereferences it with !!, so it must be
     * non-null before any openChat call.
     */
    private var selectedConversation: ChatListInfoDb? = null

    private var recyclerView: RecyclerView? = null
    private var refreshLayout: SmartRefreshLayout? = null
    private var loadingLayout: LoadingLayout? = null
    private var footer: ClassicsFooter? = null
    private var msgTypeRecyclerView: RecyclerView? = null
    private var currentTitleView: TextView? = null
    private var recordSearchLayout: LinearLayout? = null
    private var searchEdit: EditText? = null
    private var choiceIdView: TextView? = null
    private var choiceStatusView: TextView? = null

    private var adapter: ConversationListAdapterNew? = null

    /**
     * what codes that MessageHandler switches on; each message must carry a ChatListInfoDb in obj.
     */
    private val what = 0x3000
    private val what1 = 0x3001
    private val what3 = 0x3002

    /**
     * Created in initView and bound to handlerThread's looper, so handleMessage runs off the main
     * thread.
     */
    private var handler: MessageHandler? = null
    private var handlerThread: HandlerThread? = null

    /**
     * pageIndex is 1-based and reset to 1 by loadConversations; onLoadMore compares totalCount
     * with the adapter's row count to decide if another page exists.
     */
    private var pageSize: Int = 50
    private var pageIndex: Int = 1
    private var totalCount: Int = 0

    /**
     * -1 is the all-messages list; 2 to 5 are the categories titled in initView; it also picks the
     * fifth request argument.
     */
    private var typeIndex = -1
    private var myUserId: String = ""
    /**
     * "" sends no status filter; applyStatusFilter sets it from the popup position.
     */
    private var statusFilter: String = ""
    /**
     * Set to the first popup's position plus one, so the first entry gives "1", the same as this
     * default.
     */
    private var sortFilter: String = "1"
    /**
     * Changes only on the keyboard search action, then travels with every later page request.
     */
    private var searchKeyword: String = ""

    inner class MessageHandler(looper: Looper) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // The cast runs before the switch, so any message whose obj is not a ChatListInfoDb
            // fails here, whatever its what code.
            val cahtListInfo = msg.obj as ChatListInfoDb
            when (msg.what) {
                what -> {
                    // Slot 0 is overwritten instead of matching by chatId, the same as the
                    // ConversationListRefreshBus handler.
                    if (conversations.size > 0) {
                        conversations[0] = cahtListInfo
                    } else {
                        conversations.add(cahtListInfo)
                    }
                    adapter?.updateConversation(cahtListInfo, typeIndex)
                }
                what1 -> {

                    runOnUiThread {
                        doNothing()
                    }
                }
                what3 -> {
                    val conversation = msg.obj as ChatListInfoDb

                    // Inserts the row through the adapter, tagged with the current typeIndex.
                    adapter?.addConversation(conversation, typeIndex)
                }
            }
        }

        fun doNothing() {
        }
    }


    /**
     * conversations mirrors the fetched pages; taskGroups is read by clickedPosition in openChat;
     * multipleItems is the list given to the adapter when it is built.
     */
    var conversations = mutableListOf<ChatListInfoDb>()
    var taskGroups = mutableListOf<IMMsgTaskGroupInfoJsonBeen>()
    var multipleItems = mutableListOf<ConversationListMultipleBeen>()


    override fun onCheckUserIdExist(checkInfoBeen: CheckUserIdExistBeen) {

    }

    /**
     * Only the all-messages list (typeIndex -1 or 0) on its first page asks the presenter to
     * refresh.
     */
    override fun onLoadComplete() {
        if (typeIndex <= 0 && pageIndex == 1) {
            presenter?.refreshData()
        }
    }

    /**
     * 跳转聊天
     * */
    override fun onOpenChat(isSingle: Boolean) {
        if (isSingle) openChat()
    }

    /**
     * Page 1 clears the rows and shows the empty layout; a later empty page marks the footer as
     * having no more data.
     */
    override fun onEmptyData() {
        finishRefresh()
        if (pageIndex == 1) {
            adapter?.data?.clear()
        } else {
            footer?.setNoMoreData(true)
        }
        if (pageIndex == 1) {
            loadingLayout?.showEmpty()
        } else {
            // Example: page 3 comes back empty while 100 rows are shown, so the content stays
            // visible and only the footer changes.
            if (adapter?.data != null && adapter!!.data.size > 0) {
                loadingLayout?.showContent()
            } else {
                footer?.setNoMoreData(true)
            }
        }
    }

    /**
     * 获取到会话列表的数据
     */
    override fun onConversationPage(list: MutableList<IMMsgTaskGroupInfoJsonBeen>, mDatas: MutableList<ChatListInfoDb>) {
        // Page 1 swaps in the presenter's lists by plain assignment; later pages append to the
        // lists kept from page 1.
        if (pageIndex == 1) {
            adapter?.data?.clear()
            conversations.clear()
            taskGroups = list
            conversations = mDatas
        } else {
            for (item: IMMsgTaskGroupInfoJsonBeen in list) {
                taskGroups.add(item)
            }
            conversations.addAll(mDatas)
        }
        adapter?.setTaskGroupList(taskGroups)

        // Each conversation is wrapped with itemMultipleType 1, so onItemChildClick, which skips
        // type 0, treats these rows as deletable.
        val iterator = mDatas.iterator()
        val size = mDatas.size
        val pageItems = mutableListOf<ConversationListMultipleBeen>()
        for (i in 0 until size) {
            val item = iterator.next()
            val conversationListMultipleBeen = ConversationListMultipleBeen()
            conversationListMultipleBeen.itemMultipleType = 1
            conversationListMultipleBeen.itemType = 1
            conversationListMultipleBeen.typeIndex = typeIndex
            conversationListMultipleBeen.conversation = item
            pageItems.add(conversationListMultipleBeen)
        }

        finishRefresh()
        loadingLayout?.showContent()
        // Page 1 rebuilds the adapter through setList with multipleItems; later pages are appended
        // so existing rows keep their positions.
        if (pageIndex == 1) {
            multipleItems.addAll(pageItems)
            adapter?.setList(multipleItems)
        } else {
            adapter?.addConversationList(pageItems)
        }
    }

    override fun onConversationListData(been: ConversationListDataBeen) {
        // A missing page or total gives 0, so onLoadMore then reports no more data.
        totalCount = been.page?.total ?: 0
    }

    /**
     * Stores the customer id; when it is non-empty, the unread service count is requested for the
     * signed-in user's id, not for the customer id.
     */
    override fun onCustomerUserId(data: CustomerUserIdDataBeen) {
        customerUserId2 = data.customerUserId ?: ""
        if (!TextUtils.isEmpty(customerUserId2)) {

            ChatMessageHelper.getUnreadServiceMsgCount(myUserId)
        }
    }


    /**
     * Written by onCustomerUserId.
     */
    var customerUserId2:String?=null
    /**
     * 跳转聊天页面
     * */
    private fun openChat() {
        val intent = Intent()

        intent.putExtra("conv_title", selectedConversation?.chatUserNickName)
        val chatId = selectedConversation!!.chatId

        // The local count is zeroed and the chat list entry is updated with zero counts before
        // launching, so the redraw at the end shows no unread badge.
        selectedConversation?.unReadMsgCount = 0
        val contentType = selectedConversation!!.contentType
        ChatMessageHelper.updateChatListOnReceive(
            chatId,
            "",
            contentType,
            0,
            selectedConversation?.userId,
            "",
            "",
            0
        )

        // isGroup must be non-null; group chats read extra fields from taskGroups, single chats
        // from the conversation itself.
        if (selectedConversation?.isGroup!!) {
            val nickName = selectedConversation?.groupName ?: ""
            val chatID = selectedConversation?.chatId ?: ""
            // Assumes taskGroups is in the same order as the adapter rows; a position past its end
            // sends only the title.
            if (clickedPosition < taskGroups.size) {
                val ecGroupOrderDTO: IMMsgTaskGroupInfoJsonBeen? = taskGroups[clickedPosition]
                val userBusinessType = ecGroupOrderDTO?.type ?: ""
                val userId = ecGroupOrderDTO?.userId ?: ""
                val taskUserId = ecGroupOrderDTO?.taskUserId ?: ""
                intent.putExtra("RecUserID", userId)
                intent.putExtra("TaskUserID", taskUserId)
                if (!TextUtils.isEmpty(userBusinessType)) {
                    // The type is shifted down by one, so "2" becomes 1; a non-numeric type throws
                    // here.
                    intent.putExtra("GroupBusinessType", userBusinessType.toInt() - 1)
                    // On every path the group title is groupName, or "" when it is null.
                    if (userBusinessType == "2") {
                        intent.putExtra("GroupTitle", nickName)
                    } else {
                        intent.putExtra("GroupTitle", nickName)
                    }
                } else intent.putExtra("GroupTitle", nickName)
            } else intent.putExtra("GroupTitle", nickName)

            // Group chats carry chatId both as the group id and as the chat id.
            intent.putExtra("GroupId", chatID)
            intent.putExtra("ChatID", chatID)
            intent.putExtra("isSingle", false)
        } else {
            intent.putExtra("GroupTitle", selectedConversation?.chatUserNickName)
            // Marks a customer service chat when the nickname contains "客服"; the nickname must be
            // non-null.
            intent.putExtra("CustomerService",selectedConversation!!.chatUserNickName!!.contains("客服"))
            intent.putExtra("TargetId", selectedConversation!!.targetId)
            intent.putExtra("TargetAppKey", "")
            intent.putExtra("isSingle", true)
            intent.putExtra("NickName", selectedConversation!!.chatUserNickName)
            intent.putExtra("ChatID", selectedConversation!!.chatId)
        }
        // After the chat starts, the tapped row is redrawn to show its cleared unread count.
        intent.setClass(mContext, ChatActivity::class.java)
        startActivity(intent)
        adapter?.notifyItemChanged(clickedPosition)
    }

    /**
     * Looks up the views used later; Android's findViewById gives null for an id missing from the
     * layout, and later calls go through ?. so they do nothing then.
     */
    override fun initToolbar() {
        super.initToolbar()
        recyclerView = findViewById(R.id.rv)
        refreshLayout = findViewById(R.id.sflTaskManage)
        loadingLayout = findViewById(R.id.frame_loading)
        footer = findViewById(R.id.footer)
        msgTypeRecyclerView = findViewById(R.id.rvMsgType)
        currentTitleView = findViewById(R.id.tvCurrentTitle)
        recordSearchLayout = findViewById(R.id.llRecordSearch)
        searchEdit = findViewById(R.id.ed_search)
        choiceIdView = findViewById(R.id.butChoiceId)
        choiceStatusView = findViewById(R.id.butChoiceStatus)
    }

    override fun initView() {
        super.initView()
        // 接收传递过来的数据
        if (intent != null && intent.hasExtra("TypeIndex")) {
            // typeIndex is overwritten only when the extra is present, so without it the list
            // stays -1, all messages.
            typeIndex = intent.getIntExtra("TypeIndex", -1)
        }
        // Values with no branch here, such as 0 or 1, keep the existing title.
        when (typeIndex) {
            -1 -> setTitleText("消息")
            2 -> setTitleText("平台通知")
            3 -> setTitleText("申诉消息")
            4 -> setTitleText("投诉消息")
            5 -> setTitleText("客服")
        }
        myUserId = UserSession.getUserInfo2().id.toString()
        // Category lists hide the type tabs and the title row and ask for the taker's ID; the all
        // list asks for a user ID.
        if (typeIndex > 0) {
            msgTypeRecyclerView?.visibility = View.GONE
            currentTitleView?.visibility = View.GONE
            searchEdit?.hint = "请输入接单人ID"
        } else {
            searchEdit?.hint = "用户ID"
        }
        // The customer service list (5) has no search row.
        recordSearchLayout?.visibility = if (typeIndex == 5) View.GONE else View.VISIBLE
        choiceIdView?.setOnClickListener { v -> showTypePopup(v) }
        choiceStatusView?.setOnClickListener { v -> showStatusPopup(v) }
        currentTitleView?.text = "消息"

        //这里有一个handler，用来刷新ui，或者处理数据,即数据的增加和请求
        handlerThread?.quitSafely()
        // A new thread is started each time initView runs; any previous one is told to quit just
        // above.
        handlerThread = HandlerThread("MainActivity")
        handlerThread!!.start()
        val looper = handlerThread!!.looper
        handler = MessageHandler(looper)

        loadingLayout?.setLoading(R.layout.include_empty_loading)
        loadingLayout?.setEmpty(R.layout.include_empty_layout)
        loadingLayout?.setOnEmptyInflateListener { view -> showEmptyView(view) }
        // btnDel is registered as a child click, so delete taps go to onItemChildClick rather than
        // onItemClick.
        adapter = ConversationListAdapterNew(multipleItems).apply {
            addChildClickViewIds(R.id.btnDel)
        }
        recyclerView?.adapter = adapter
        recyclerView?.layoutManager = LinearLayoutManager(this)

        refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Pull-to-refresh reloads page 1 without asking to open a chat.
                loadConversations(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Example: after pages 1 and 2 of 50 rows with totalCount 120, 120 - 100 > 0, so
                // page 3 is requested; with totalCount 100 the footer shows no more data.
                pageIndex++
                if (pageIndex > 0 && adapter != null) {
                    if (totalCount - adapter!!.data.size > 0) {
                        footer?.setNoMoreData(false)
                        if (!TextUtils.isEmpty(searchEdit!!.text.toString())) {
                            // The fifth argument is "2" when typeIndex is 3 and "3" otherwise, as
                            // in loadConversations.
                            presenter?.getConversationList(pageSize, pageIndex, typeIndex, false, if (typeIndex == 3) "2" else "3", statusFilter, sortFilter, searchKeyword)
                        } else {
                            presenter?.getConversationList(pageSize, pageIndex, typeIndex, false, if (typeIndex == 3) "2" else "3", statusFilter, sortFilter, searchKeyword)
                        }
                    } else {
                        footer?.setNoMoreData(true)
                    }
                }
                // Always ends the load-more spinner, even when no request was sent.
                this@ConversationGroupListActivity.refreshLayout?.finishLoadMore()
            }
        })
        // Returning false leaves the action unconsumed, so the editor still gets its default
        // handling.
        searchEdit?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(searchEdit!!)
                val keyword = searchEdit!!.text.toString()
                pageIndex = 1
                searchKeyword = keyword
                // The keyword is always saved, but it reloads at once only on the category lists
                // other than customer service; otherwise the next load uses it.
                if (presenter != null && typeIndex != -1 && typeIndex != 5) {
                    loadConversations(false)
                }
            }
            false
        }
        // The first page is requested before the click listeners are attached.
        loadConversations(false)
        bindAdapterListeners()
    }

    override fun getLayoutId(): Int {
        // Sets the status bar color as a side effect before the layout id is returned.
        setStatusBarColor(R.color.colorPrimary)
        return R.layout.include_conv_list
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun bindAdapterListeners() {
        adapter?.setOnItemClickListener { quickAdapter, view, position ->
            onItemClick(quickAdapter, view, position)
        }
        adapter?.setOnItemChildClickListener { quickAdapter, view, position ->
            onItemChildClick(quickAdapter, view, position)
        }
    }

    /**
     * An empty list ignores taps; otherwise the tapped view and position are kept for openChat.
     */
    private fun onItemClick(quickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (quickAdapter.data.size <= 0) return
        clickedView = view
        clickedPosition = position

        val item = quickAdapter.data[position] as ConversationListMultipleBeen
        val swipeL: SwipeLayout = clickedView.findViewById(R.id.swipeItemL)
        // A tap opens the chat only when the row's SwipeLayout is closed, so tapping a swiped-open
        // row does nothing.
        if (swipeL.openStatus == SwipeLayout.Status.Close) {
            if (position < 0) return
            selectedConversation = item.conversation!!
            openChat()
        } else {
            return
        }
    }

    /**
     * Deletes the chat through ChatMessageHelper, removes the row locally, then switches between
     * the content and empty layouts.
     */
    private fun onItemChildClick(quickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = quickAdapter.data[position] as ConversationListMultipleBeen
        if (item.itemMultipleType == 0) return
        val conversation = item.conversation!!
        val id = view.id
        if (id == R.id.btnDel) {
            ChatMessageHelper.deleteChatList(conversation.chatId.toString(), conversation.userId)
            quickAdapter.data.removeAt(position)
            if (quickAdapter.data.size > 0) {
                loadingLayout?.showContent()
            } else {
                loadingLayout?.showEmpty()
            }
            quickAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Menu 1 sets the type filter; choosing an entry updates the label, sortFilter and hint but
     * does not reload.
     */
    private fun showTypePopup(v: View) {
        val popupView = com.lxj.xpopup.XPopup.Builder(context)
            .atView(v)
            .isCenterHorizontal(true)
            .isRequestFocus(false)
            .asCustom(ConversationScreenOperationPopup(context!!)) as ConversationScreenOperationPopup
        popupView.setAddOperationMenu(1)
        popupView.setMoreOperation { position, userType -> applyTypeFilter(position, userType) }
        popupView.show()
    }

    private fun applyTypeFilter(position: Int, userType: String) {
        choiceIdView?.text = userType
        // Example: position 0 gives "1", position 2 gives "3".
        sortFilter = (position + 1).toString()
        searchEdit?.hint = "请输入$userType"
    }

    /**
     * Menu 2 sets the status filter and reloads right away.
     */
    private fun showStatusPopup(v: View) {
        val popupView = com.lxj.xpopup.XPopup.Builder(context)
            .atView(v)
            .isCenterHorizontal(true)
            .isRequestFocus(false)
            .asCustom(ConversationScreenOperationPopup(context!!)) as ConversationScreenOperationPopup
        popupView.setAddOperationMenu(2)
        popupView.setMoreOperation { position, userType -> applyStatusFilter(position, userType) }
        popupView.show()
    }

    private fun applyStatusFilter(position: Int, userType: String) {
        choiceStatusView?.text = userType
        // Example: position 0 clears the filter, position 2 sends "2".
        statusFilter = if (position == 0) "" else position.toString()
        // The only reload that passes true as the presenter's openChat argument.
        loadConversations(true)
    }

    /**
     * Always restarts at page 1, sending the current type, status, sort and keyword with the
     * request.
     */
    private fun loadConversations(openChat: Boolean) {
        pageIndex = 1
        presenter?.getConversationList(pageSize, pageIndex, typeIndex, openChat, if (typeIndex == 3) "2" else "3", statusFilter, sortFilter, searchKeyword)
    }

    private fun finishRefresh() {
        refreshLayout?.finishRefresh()
    }

    /**
     * The empty layout must contain textTip; its text is set each time that layout is inflated.
     */
    private fun showEmptyView(empty: View) {
        val textView: TextView = empty.findViewById(R.id.textTip)
        textView.text = "暂无会话列表"
    }

    override fun createPresenter(): ConversationListPresenter {
        return ConversationListPresenter()
    }

    /**
     * Presenter failures are shown as a toast.
     */
    override fun onFailure(msg: String) {
        this.showToast3(msg)
    }

    override fun onDestroy() {
        if (handler != null) {
            handler?.removeMessages(0)
            if (handlerThread != null) {
                handler?.removeCallbacks(handlerThread!!)
            }
        }
        // quitSafely lets messages already due run, then stops the background looper; the adapter
        // is released before the base class tears down.
        handlerThread?.quitSafely()
        adapter?.release()

        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ConversationUnReadBus) {
        // Zeroes the count on the event's conversation and clears the badge of the matching chatId
        // in the adapter.
        val cahtListInfo = event.cahtListInfo
        cahtListInfo?.unReadMsgCount = 0
        adapter?.clearUnreadCount(cahtListInfo.chatId)
    }

    /**
     * 刷新添加会话列表数据的所有数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ConversationListRefreshBus) {
        val cahtListInfo = event.cahtListInfo
        // Customer conversations (isCus == 1) are ignored by this list.
        if (cahtListInfo.isCus == 1) {
            return
        }
        // For these business types, the first row with the same chatId, and the incoming
        // conversation, get groupDealStatus "2".
        if (
            event.appMessage.businessType == 5 ||
            event.appMessage.businessType == 6 ||
            event.appMessage.businessType == 7 ||
            event.appMessage.businessType == 15 ||
            event.appMessage.businessType == 16
        ) {
            val data = adapter?.data!!
            val iterator = data.iterator()
            var i = 0
            // The loop is bounded by the row count read before the loop, and it stops at the first
            // match.
            val intValue = adapter?.data?.size!!
            while (i < intValue) {
                val conversationMultiple = iterator.next()
                if (conversationMultiple.conversation!!.chatId == cahtListInfo.chatId) {
                    conversationMultiple.conversation!!.groupDealStatus = "2"
                    cahtListInfo.groupDealStatus = "2"
                    break
                }
                i++
            }
        }
        if (conversations.size > 0) {
            conversations[0] = cahtListInfo
        } else {
            conversations.add(cahtListInfo)
        }

        // The adapter places or refreshes the row using the current typeIndex.
        adapter?.updateConversation(cahtListInfo, typeIndex)
    }

    /**
     * 刷新会话列表中会话的发送状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageSendStatusBus) {
        // Every row with the event's chatId takes the new send status and message id, then the
        // whole list is redrawn.
        val data = adapter?.data
        if (data != null) {
            for (item in data) {
                if (item.conversation != null) {
                    val conversation = item.conversation
                    if (conversation!!.chatId.equals(event.chatId)) {
                        conversation.msgStatus = event.msgStatus
                        conversation.msgId = event.msgID
                    }
                }
            }
        }
        if (adapter != null) adapter?.notifyDataSetChanged()
    }
}
