/*
 * Shows the signed-in user's conversation list for the category in the TypeIndex extra, with
 * pull-to-refresh, load-more paging, keyword search, swipe-to-delete and opening a chat. For
 * categories -1, -2, 1 and 5, getListData reads every local chat entry on a background coroutine
 * and keeps it in conversationList; the presenter then slices it into pages and calls back
 * onConversationPage or getConversationEmptyList. Other categories ask the presenter for a remote
 * list instead. Rows are built in adapterItems and pushed to the adapter on the main thread.
 * pageNum, latestConversations and taskGroupList are shared by the paging, the callbacks and the
 * event-bus handlers, so page 1 must be reset before later pages are appended.
 */
package com.telsano.kuaijianzhi.activity.chat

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
import chat.ChatMessageHelper
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SPUtils
import com.daimajia.swipe.SwipeLayout
import com.lxj.xpopup.XPopup
import com.pelverex.libcommon.been.bus.ConversationListRefreshBus
import com.pelverex.libcommon.been.bus.ConversationUnReadBus
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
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
import com.telsano.kuaijianzhi.widget.pop.CustomerEditChatUseIDPop
import contract.ConversationListView
import ezy.ui.layout.LoadingLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.conversation.ConversationListPresenter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.util.UserSession

class ConversationListActivity :
    BaseBackActivity<ConversationListView, ConversationListPresenter>(),
    ConversationListView {
    /**
     * Background jobs are kept so that onDestroy can cancel any that are still running.
     */
    private var listDataJob: Job? = null
    private var chatAllJob: Job? = null
    private var resumeJob: Job? = null

    /**
     * Adapter position of the last tapped row; openSelectedChat also uses it to index
     * taskGroupList.
     */
    var selectedPosition = 0 //选中位置

    var selectedView: View? = null //选中view

    /**
     * Set on item tap before the chat is opened; openSelectedChat requires it to be non-null.
     */
    var selectedConversation: ChatListInfoDb? = null //选中数据

    var recyclerView: RecyclerView? = null
    var refreshLayout: SmartRefreshLayout? = null
    var frame_loading: LoadingLayout? = null
    var footer: ClassicsFooter? = null
    var tvCurrentTitle: TextView? = null
    var llRecordSearch: LinearLayout? = null
    var etSearch: EditText? = null
    var adapter2: ConversationListAdapterNew? = null
    /**
     * Runs on handlerThread's looper, not the main thread.
     */
    var workHandler: WorkHandler? = null
    var handlerThread: HandlerThread? = null
    private val MSG_UPDATE_CONVERSATION = 0x3000
    private val MSG_REFRESH_UI = 0x3001
    private val MSG_UPDATE_STATUS = 0x3002

    /**
     * Handles conversation updates off the main thread; every message must carry a ChatListInfoDb
     * in obj, because the cast happens before the message type is checked.
     */
    inner class WorkHandler(looper: Looper) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val conversation = msg.obj as ChatListInfoDb
            when (msg.what) {
                MSG_UPDATE_CONVERSATION -> {
                    // Only the first slot of latestConversations is kept current: it is replaced
                    // when present and added when the list is empty.
                    if (latestConversations.size > 0) {
                        latestConversations.set(0, conversation)
                    } else {
                        latestConversations.add(conversation)
                    }
                    adapter2?.updateConversation(conversation, typeIndex)
                }

                MSG_REFRESH_UI -> {
                    runOnUiThread {
                    }
                }

                MSG_UPDATE_STATUS -> {
                    val statusConversation = msg.obj as ChatListInfoDb
                    adapter2?.updateConversationStatus(statusConversation, typeIndex)
                }
            }
        }
    }

    var tvChoiceChatId: TextView? = null
    var tvChoiceStatus: TextView? = null
    /**
     * Starts true and becomes false once a header row has been added in setEmptyListJob; onResume
     * refreshes unread badges only after that.
     */
    private var isLoaded = true

    /**
     * Limit passed to the remote list request used for categories outside -1, -2, 1 and 5.
     */
    private var requestLimit: Int = 500

    /**
     * 分页index
     */
    private var pageNum = 1

    /**
     * 分页size
     */
    private var pageSize = 50

    /**
     * Count of all local entries from the last getListData, used by load-more to tell whether
     * another page exists.
     */
    private var total = 0

    /**
     * Category of the list; the title, search box, load-more and data source all branch on it.
     */
    var typeIndex: Int = -1


    private var currentUserId = ""

    /**
     * Full local result of the last query; pages and searches are sliced from it rather than
     * queried again.
     */
    private var conversationList: List<ChatListInfoDb> = mutableListOf()

    /**
     * Rows of the page currently being added; addAdapterDataList turns them into adapter items.
     */
    private var latestConversations: MutableList<ChatListInfoDb> = mutableListOf()
    private var taskGroupList: MutableList<IMMsgTaskGroupInfoJsonBeen> = mutableListOf()

    /**
     * Backing list given to the adapter, both at construction and through setNewData.
     */
    private var adapterItems: MutableList<ConversationListMultipleBeen> = mutableListOf()

    override fun getLayoutId(): Int {
        setStatusBarColor(R.color.colorPrimary)
        return R.layout.include_conv_list
    }

    override fun initData() {
        super.initData()
        intent?.apply {
            if (hasExtra("TypeIndex")) {
                typeIndex = getIntExtra("TypeIndex", -1)
            }
        }

        // 初始化标题
        when (typeIndex) {
            -1 -> setTitleText("消息")
            1 -> setTitleText("消息")
            5 -> setTitleText("客服")
            2 -> setTitleText("平台通知")
            4 -> setTitleText("投诉消息")
            3 -> setTitleText("申诉消息")
            -2 -> setTitleText("我的待处理")
        }

        // 初始化用户数据
        val userInfoModel = UserSession.getUserInfo2()
        val uuid = userInfoModel?.id
        // Stored user ID, used when the session has no user info or no id.
        val spUserId = SPUtils.getInstance().getString("UserID", "") ?: ""
        // With no session id, uuid falls back to -1, so "-1" marks the missing case and the stored
        // ID is used instead.
        currentUserId = (uuid ?: -1L).toString()
        if (currentUserId == "-1") {
            currentUserId = spUserId
        }

        presenter?.setUserId(currentUserId)

        // Only roles ending in "3" load the customer user id and get the top-bar icon that opens
        // the user-ID input popup.
        if (userInfoModel?.managerRole?.endsWith("3") == true) {
            presenter?.loadCustomerUserId()
            setNextIcon(R.drawable.icon_cus_chat_other) { view ->
                showCustomerIdInputPop(view)
            }
        }

        // 设置搜索框提示
        if (typeIndex > 0) {
            tvCurrentTitle?.visibility = View.GONE
        } else {
            etSearch?.hint = "用户ID"
        }

        // 客服模式隐藏搜索框
        llRecordSearch?.visibility = when (typeIndex) {
            5 -> View.GONE
            else -> View.VISIBLE
        }

        // 初始化筛选布局
        tvChoiceChatId?.visibility = View.GONE
        tvChoiceStatus?.visibility = View.GONE

        // 统一标题
        tvCurrentTitle?.text = "消息"

        // The worker thread must be started before its looper is read below.
        handlerThread =
            HandlerThread("MainActivity").apply {
                start()
            }

        val look = handlerThread!!.looper
        workHandler = WorkHandler(look)

        frame_loading?.setLoading(R.layout.include_empty_loading)
        frame_loading?.setEmpty(R.layout.include_empty_layout)
        frame_loading?.setOnEmptyInflateListener { view ->
            showEmptyTip(view)
        }

        // Registers the delete button so that taps on it reach the child-click listener in
        // setItemListeners.
        adapter2 = ConversationListAdapterNew(adapterItems).apply { addChildClickViewIds(R.id.btnDel) }
        recyclerView?.adapter = adapter2

        recyclerView?.layoutManager = LinearLayoutManager(this@ConversationListActivity)

        refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A pull-to-refresh reloads everything from page 1.
                getListData(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageNum++
                if (pageNum > 0 && adapter2 != null) {
                    // Checks whether rows remain past the previous page: with total 120 and
                    // pageSize 50, page 2 gives 120-50=70 > 0 and loads rows 50 to 100; page 3
                    // gives 20 > 0; page 4 gives -30 and shows the no-more-data footer.
                    val isLast = total - (pageNum - 1) * pageSize > 0
                    if (isLast) {
                        footer?.setNoMoreData(false)
                        val keyword = etSearch!!.text.toString()
                        // A non-empty keyword pages through search results instead of the plain
                        // list; category 5 is not searched on load-more.
                        if (!TextUtils.isEmpty(keyword) && presenter != null && conversationList.isNotEmpty()) {
                            when (typeIndex) {
                                -1, -2, 1 ->
                                    presenter?.searchConversations(
                                        conversationList,
                                        typeIndex,
                                        keyword,
                                        pageSize * (pageNum - 1),
                                        pageSize * pageNum,
                                        currentUserId,
                                    )
                            }
                        } else if (presenter != null && conversationList.isNotEmpty()) {
                            when (typeIndex) {
                                -1, -2, 5, 1 ->
                                    presenter?.showConversationPage(
                                        conversationList,
                                        typeIndex,
                                        pageSize * (pageNum - 1),
                                        pageSize * pageNum,
                                    )
                            }
                        }
                    } else {
                        footer?.setNoMoreData(true)
                    }
                }
                // Load-more is finished on every path, including when nothing more was loaded.
                this@ConversationListActivity.refreshLayout?.finishLoadMore()
            }
        })

        etSearch?.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    KeyboardUtils.hideSoftInput(etSearch!!)
                    val keyword = etSearch!!.text.toString()
                    // A new search always restarts at page 1, so the range passed below is 0 to
                    // pageSize.
                    pageNum = 1
                    if (!TextUtils.isEmpty(keyword)) {
                        if (presenter != null && conversationList.isNotEmpty()) {
                            when (typeIndex) {
                                -1, -2, 5, 1 -> {
                                    presenter!!.searchConversations(
                                        conversationList,
                                        typeIndex,
                                        keyword,
                                        pageSize * (pageNum - 1),
                                        pageSize * pageNum,
                                        currentUserId,
                                    )
                                }
                            }
                        }
                    } else if (presenter != null && conversationList.isNotEmpty()) {
                        when (typeIndex) {
                            -1, -2, 5, 1 -> {
                                presenter?.showConversationPage(
                                    conversationList,
                                    typeIndex,
                                    pageSize * (pageNum - 1),
                                    pageSize * pageNum,
                                )
                            }
                        }
                    }
                }
            }
            // Returning false leaves the editor action to the default handling as well.
            return@setOnEditorActionListener false
        }

        // Load-more is off for categories 2, 3 and 4 and on for -2, -1, 1 and 5: for example
        // typeIndex 3 gives !(true && true) = false.
        refreshLayout?.setEnableLoadMore(!(typeIndex > 1 && typeIndex != 5))
        getListData(false)
        setItemListeners()
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setItemListeners() {
        // Rows with itemMultipleType 0 are ignored; an itemType 1 row opens its chat only when its
        // swipe layout is closed, so a tap on an opened row does not also open the chat.
        adapter2?.setOnItemClickListener { adapter, view, i ->
            if (adapter.data.size <= 0) {
                return@setOnItemClickListener
            }
            selectedView = view
            selectedPosition = i
            val item = adapter.data[i] as ConversationListMultipleBeen
            if (item.itemMultipleType == 0) return@setOnItemClickListener
            if (item.itemType == 1) {
                val swipeLayout = selectedView!!.findViewById<SwipeLayout>(R.id.swipeItemL)
                if (swipeLayout.openStatus == SwipeLayout.Status.Close && i >= 0) {
                    val chatListInfoDb = item.conversation as ChatListInfoDb
                    selectedConversation = chatListInfoDb
                    // A single chat is opened only after the presenter checks the target user and
                    // onCheckUserId reports that it exists; groups open at once.
                    if (!chatListInfoDb.isGroup) {
                        presenter?.checkUserId(
                            mContext,
                            chatListInfoDb.targetId
                        )
                    } else {
                        openSelectedChat()
                    }
                }
            }
        }

        adapter2?.setOnItemChildClickListener { baseQuickAdapter, view, i ->
            val items = baseQuickAdapter.data as MutableList<ConversationListMultipleBeen>
            val multipleBeen = items[i]
            if (multipleBeen.itemMultipleType == 0) return@setOnItemChildClickListener
            val been = multipleBeen.conversation as ChatListInfoDb
            if (view.id == R.id.btnDel) {
                // The stored chat entry is deleted on a background dispatcher while the row is
                // removed from the list right away, without waiting for the delete.
                chatAllJob = GlobalScope.launch {
                    withContext(Dispatchers.Default) {         // 后台线程池（动态获取最优线程）
                        ChatMessageHelper.deleteChatList(
                            been.chatId.toString(),
                            been.userId
                        )
                        val ownJob = this@launch.coroutineContext[Job]
                        if (ownJob != null && !ownJob.isCancelled) {
                            ownJob.cancel()
                        }
                    }
                }
                baseQuickAdapter.data.removeAt(i)
                //比对id type
                if (baseQuickAdapter.data.size > 0) {
                    var copyMaster = 0
                    for (j in items.indices) {
                        if (items[j].itemMultipleType == 1) {
                            copyMaster = 1
                        }
                    }
                    if (copyMaster == 0) {
                        adapterItems.add(presenter!!.getEmptyItem())
                    }
                    frame_loading?.showContent()
                } else {
                    frame_loading?.showEmpty()
                }
                baseQuickAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Presenter callback for a page with no conversations; all view work is switched to the main
     * thread.
     */
    override fun getConversationEmptyList() {
        emptyListJob = GlobalScope.launch {
            withContext(Dispatchers.Main) {         // 主线程
                refreshDone()
                if (pageNum == 1) {
                    //当前页数 需要清除
                    adapter2?.data?.clear()
                } else {
                    footer?.setNoMoreData(true)
                }
                if (pageNum == 1) {
                    // For categories 0 and below, the list is rebuilt as the header item plus an
                    // empty placeholder and stays in content mode; other categories show the empty
                    // layout.
                    if (typeIndex <= 0) {
                        //清除空数据
                        adapterItems.clear()
                        setEmptyListJob {
                            adapterItems.add(presenter!!.getEmptyItem())
                            adapter2?.notifyDataSetChanged()
                        }
                        loadPresenterData()
                        frame_loading?.showContent()
                    } else {
                        frame_loading?.showEmpty()
                    }
                } else {
                    // On later pages, an empty adapter only marks the footer as having no more
                    // data.
                    val data = adapter2?.data
                    if (data != null && data.size > 0) {
                        frame_loading?.showContent()
                    } else {
                        footer?.setNoMoreData(true)
                    }
                }
                // The job cancels itself after its main-thread work has run.
                if (!emptyListJob!!.isCancelled) {
                    emptyListJob!!.cancel()
                }
            }
        }
    }

    override fun initView() {
        super.initView()
        recyclerView = this.findViewById(R.id.rv)
        refreshLayout = findViewById(R.id.sflTaskManage)
        frame_loading = this.findViewById(R.id.frame_loading)
        footer = findViewById(R.id.footer)
        tvCurrentTitle = findViewById(R.id.tvCurrentTitle)
        llRecordSearch = findViewById(R.id.llRecordSearch)
        etSearch = this.findViewById(R.id.ed_search)
        tvChoiceChatId = this.findViewById(R.id.butChoiceId)
        tvChoiceStatus = this.findViewById(R.id.butChoiceStatus)
    }

    override fun createPresenter(): ConversationListPresenter {
        return ConversationListPresenter()
    }


    /**
     * Wraps each row of latestConversations as a conversation item (itemMultipleType 1, itemType
     * 1) and appends it to adapterItems before the list is shown.
     */
    fun addAdapterDataList() {
        adapter2?.setGroupInfoList(taskGroupList)
        for (i in latestConversations.indices) {
            val a = latestConversations[i]
            val multipleBeen = ConversationListMultipleBeen()
            multipleBeen.itemMultipleType = 1
            multipleBeen.itemType = 1
            multipleBeen.typeIndex = typeIndex
            multipleBeen.conversation = a
            adapterItems.add(multipleBeen)
        }
        // Clears the load job reference once its results have arrived here.
        listDataJob?.let { job ->
            if (!job.isCancelled) {
                job.cancel()
                listDataJob = null
            }
        }
        emptyListJob?.let { it ->
            if (it.isActive) {
                it.cancel()
                emptyListJob = null
            }
        }
        // Ends the refresh and hands the whole adapterItems list to the adapter on the main
        // thread.
        emptyListJob = GlobalScope.launch {
            withContext(Dispatchers.Main) {         // 主线程
                refreshDone()
                frame_loading?.showContent()
                adapter2?.setNewData(adapterItems)
                if (emptyListJob != null && emptyListJob?.isActive == true) {
                    emptyListJob?.cancel()
                    emptyListJob = null
                }
            }
        }

    }

    /**
     * Main-thread handler used for delayed refresh ends and for the badge refresh started in
     * onResume.
     */
    private val uiHandler = UiHandler(Looper.getMainLooper())
    /**
     * Removes pending handler work, stops the worker thread and cancels the stored jobs before the
     * activity is torn down.
     */
    override fun onDestroy() {
        if (workHandler != null) {
            workHandler?.removeMessages(0)
            if (handlerThread != null) {
                workHandler?.removeCallbacks(handlerThread!!)
            }
        }
        handlerThread?.quit()
        uiHandler.apply {
            removeCallbacksAndMessages(null)
        }
        emptyListJob?.let {
            if (it.isActive) {
                it.cancel()
                emptyListJob = null
            }
        }
        resumeJob?.let {
            if (it.isActive) {
                it.cancel()
                resumeJob = null
            }
        }
        listDataJob?.let {
            if (it.isActive) {
                it.cancel()
                listDataJob = null
            }
        }
        chatAllJob?.let {
            if (it.isActive) {
                it.cancel()
                chatAllJob = null
            }
        }
        // Lets the adapter drop its own handler before the activity is destroyed.
        adapter2?.clearHandler()
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(busEvent: ConversationListRefreshBus) {
        val cahtListInfo = busEvent.cahtListInfo
        // Entries with isCus == 1 only trigger a redraw and leave the stored rows unchanged.
        if (cahtListInfo.isCus == 1) {
            adapter2?.notifyDataSetChanged()
            return
        }
        //检测  -1  去除
        val multipleBeen =
            adapterItems.filter { it.itemMultipleType == -1 }
        if (multipleBeen.isNotEmpty()) {
            adapter2?.data ?: ArrayList<ConversationListMultipleBeen>()
            adapterItems.removeAll {
                it.itemMultipleType == -1
            }
        }
        if (latestConversations.size > 0) {
            latestConversations[0] = cahtListInfo
        } else {
            latestConversations.add(cahtListInfo)
        }
        // The adapter places the updated conversation according to the current category.
        adapter2?.updateConversation(cahtListInfo, typeIndex)
    }


    override fun onResume() {
        super.onResume()
        // The unread badge refresh runs off the main thread, and only for categories 0 and below
        // after the header has been added.
        resumeJob = GlobalScope.launch {
            withContext(Dispatchers.Default) {         // 后台线程池（动态获取最优线程）
                if (typeIndex <= 0 && !isLoaded) {
                    if (adapter2 != null) {
                        // Gets uiHandler so that its messages are handled on the main looper by
                        // UiHandler.
                        presenter?.refreshUnreadBadges(typeIndex, adapter2!!, uiHandler)
                    }
                }
            }
        }
    }

    /**
     * Always restarts from page 1; header is only forwarded to the remote request branch.
     */
    private fun getListData(header: Boolean) {
        pageNum = 1
        when (typeIndex) {
            -1, -2, 5, 1 -> {
                listDataJob = GlobalScope.launch {
                    withContext(Dispatchers.Default) {         // 后台线程池（动态获取最优线程）
                        val userInfoModel = UserSession.getUserInfo2()
                        // Without session user info the load stops quietly and no presenter
                        // callback is made.
                        if (userInfoModel == null) return@withContext
                        // The manager role is read from preferences first, with the session role
                        // as default, and compared with "3".
                        val role = SPUtils.getInstance().getString(
                                "ManagerRole",
                                userInfoModel.managerRole ?: "",
                            ) == "3"

                        // Reads up to 200000 local entries in one query; the boolean argument is
                        // true only for categories 3 and 4.
                        val allData: List<ChatListInfoDb> = ChatMessageHelper.queryChatListPage(
                            SPUtils.getInstance().getString(
                                "UserID",
                                userInfoModel.id.toString(),
                            ),
                            0,
                            200000,
                            typeIndex == 3 || typeIndex == 4,
                            typeIndex,
                            role,
                        )
                        total = allData.size

                        conversationList = allData
                        //是第一页要先清除老数据
                        if (pageNum == 1) {
                            // Old rows are cleared on the main thread before the new first page is
                            // built, so stale items are not kept.
                            withContext(Dispatchers.Main) {
                                adapter2?.data?.clear()
                                latestConversations.clear()
                            }
                        }
                        if (allData.size > 0) {
                            if (typeIndex <= 0) {
                                // Extra data is loaded first for categories 0 and below;
                                // loadPresenterData itself skips -2.
                                loadPresenterData()
                            }
                            when (typeIndex) {
                                -1, -2, 5, 1 -> {
                                    //做个假分页
                                    presenter?.showConversationPage(
                                        allData,
                                        typeIndex,
                                        pageSize * (pageNum - 1),
                                        pageSize * pageNum,
                                    )
                                }
                            }
                        } else {
                            getConversationEmptyList()
                        }
                    }
                }
            }

            else -> {
                // Remote request for the other categories; the type argument is "2" for category 3
                // and "3" for all the rest.
                presenter?.requestConversationList(
                    requestLimit,
                    1,
                    typeIndex,
                    header,
                    if (typeIndex == 3) {
                        "2"
                    } else {
                        "3"
                    },
                    "",
                    "",
                    "",
                )
            }
        }
    }

    /**
     * 处理当前页数据
     *
     * @param list
     * @param mDatas
     */

    override fun onConversationPage(
        list: MutableList<IMMsgTaskGroupInfoJsonBeen>,
        mDatas: MutableList<ChatListInfoDb>,
    ) {
        // Page 1 replaces all rows; for categories 0 and below the header item is added first
        // through setEmptyListJob.
        if (pageNum == 1) {
            adapter2?.data?.clear()
            latestConversations.clear()
            if (typeIndex <= 0) {
                adapterItems.clear()
                setEmptyListJob {
                    // For category -2 the header loads asynchronously, so the rows are added in
                    // its callback and appear after the header.
                    if (typeIndex == -2) {
                        addAdapterDataList()
                    }
                }
            }
        } else {
            latestConversations.clear()
            taskGroupList.clear()
        }
        // The presenter's lists are taken as they are and not copied into the old ones.
        taskGroupList = list
        latestConversations = mDatas
        //第一页不能分页
        if (typeIndex != -2) {
            addAdapterDataList()
        }
        // Category -2 adds rows directly only from page 2 on, because page 1 is added in the
        // header callback above.
        if (typeIndex == -2) {
            if (pageNum > 1) {
                addAdapterDataList()
            }
        }
    }

    private var emptyListJob: Job? = null

    /**
     * For categories 0 and below, an empty result still shows the header item and loads extra
     * data.
     */
    override fun onConversationEmpty() {
        if (typeIndex <= 0) {
            adapterItems.clear()
            setEmptyListJob {}
            loadPresenterData()
        }
    }

    override fun onCheckUserId(exists: Boolean) {
        if (exists) {
            openSelectedChat()
        }
    }

    override fun onCustomerUserId(data: CustomerUserIdDataBeen) {
        data.customerUserId
    }

    override fun onFailure(msg: String) {
        showToast3(msg)
    }

    override fun onConversationListData(been: ConversationListDataBeen) {
    }

    /**
     * 获取单聊 id
     * @param checkInfoBeen
     */
    override fun onCheckUserIdExist(checkInfoBeen: CheckUserIdExistBeen) {
        // Missing fields become empty strings before the single chat is started.
        val targetId = checkInfoBeen.userId ?: ""
        val nickName = checkInfoBeen.nickName ?: ""
        val imgUrl = checkInfoBeen.headImgUrl ?: ""
        startSingleChat(targetId, nickName, currentUserId, imgUrl)
    }

    /**
     * Refresh is ended now and again 200 ms later through uiHandler's FinishRefreshMsg.
     */
    fun refreshDone() {
        refreshLayout?.finishRefresh()
        uiHandler.sendEmptyMessageDelayed(FinishRefreshMsg, 200L) // 200ms后停止刷新
    }

    fun loadPresenterData() {
        // Extra data is only requested for page 1 and never for category -2.
        if (pageNum == 1 && typeIndex != -2) {
            presenter?.loadExtraData()
        }
    }

    fun showEmptyTip(view: View) {
        view.findViewById<TextView>(R.id.textTip).setText("暂无会话列表")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(busEvent: ConversationUnReadBus) {
        val cahtListInfo = busEvent.cahtListInfo
        // Resets the unread count on the event's conversation and tells the adapter to mark that
        // chat as read.
        cahtListInfo?.unReadMsgCount = 0
        adapter2?.markConversationRead(cahtListInfo.chatId)
    }

    /**
     * Adds the header item to adapterItems and then runs onAdded: for category -2 through the
     * presenter's asynchronous loadItemAndThen, otherwise at once with getHeaderItem. It also
     * clears isLoaded, which lets onResume refresh badges.
     */
    fun setEmptyListJob(onAdded: () -> Unit) {
        if (typeIndex == -2) {
            presenter!!.loadItemAndThen { item ->
                adapterItems.add(item)
                isLoaded = false
                onAdded()
            }
        } else {
            adapterItems.add(presenter!!.getHeaderItem())
            isLoaded = false
            onAdded()
        }
    }

    /**
     * 发起单聊
     */
    fun startSingleChat(
        TargetId: String?,
        NickName: String?,
        UserID: String?,
        headUrl: String?,
    ) {
        // Starts a one-to-one chat; the chat id is derived from the target and user ids by
        // sumNumericStrings.
        val intent = Intent(mContext, ChatActivity::class.java)
        intent.putExtra("TargetId", TargetId)
        intent.putExtra("CustomerService", false)
        intent.putExtra("isSingle", true)
        intent.putExtra("TargetAppKey", "")
        intent.putExtra("NickName", NickName)
        val chatId = ChatMessageHelper.sumNumericStrings(TargetId, UserID)
        intent.putExtra("ChatID", chatId)
        startActivity(intent)
        // A chat list entry is saved for the new chat after the chat screen is started.
        ChatMessageHelper.saveChatListEntry(
            chatId,
            UserID,
            false,
            TargetId,
            NickName,
            headUrl.toString(),
            "",
            -1,
            0,
        )
    }

    /**
     * @title 判断 类型
     */
    fun openSelectedChat() {
        // Marks the selected conversation as read, both in memory and in the stored chat list,
        // then opens it in ChatActivity as a group or a single chat.
        val intent = Intent()
        intent.putExtra("conv_title", selectedConversation?.chatUserNickName)


        //标记已读
        selectedConversation?.unReadMsgCount = 0
        ChatMessageHelper.updateChatListOnReceive(
            selectedConversation!!.chatId,
            "",
            selectedConversation!!.contentType,
            0,
            selectedConversation?.userId,
            "",
            "",
            0L,
        )

        when (selectedConversation?.isGroup!!) {
            true -> {
                var title = selectedConversation?.chatUserNickName ?: ""
                val id = selectedConversation!!.chatId
                // A group title gets a suffix only when taskGroupList has an entry at the tapped
                // position with a non-empty type: a type ending in "2" gets one suffix and any
                // other type gets the other.
                if (selectedPosition < taskGroupList.size) {
                    if (!TextUtils.isEmpty(taskGroupList[selectedPosition].type ?: "")) {
                        if (taskGroupList[selectedPosition].type!!.endsWith("2")) {
                            intent.putExtra("GroupTitle", "$title【申诉】")
                        } else {
                            intent.putExtra("GroupTitle", "$title【投诉】")
                        }
                    } else {
                        intent.putExtra("GroupTitle", title)
                    }
                } else {
                    intent.putExtra("GroupTitle", title)
                }
                intent.putExtra("GroupId", id)
                intent.putExtra("ChatID", id)
            }

            else -> {
                val title = selectedConversation?.chatUserNickName ?: ""
                intent.putExtra("GroupTitle", title)
                // isCus == 1 opens the chat in customer-service mode.
                intent.putExtra("CustomerService", (selectedConversation?.isCus == 1))
                intent.putExtra("TargetId", selectedConversation!!.targetId)
                intent.putExtra("TargetAppKey", "")
                intent.putExtra("isSingle", true)
                intent.putExtra("NickName", title)
                intent.putExtra("ChatID", selectedConversation!!.chatId)
            }
        }


        intent.setClass(mContext, ChatActivity::class.java)
        startActivity(intent)
        // Redraws the tapped row so that the cleared unread count is shown.
        adapter2?.notifyItemChanged(selectedPosition)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(busEvent: MessageSendStatusBus) {
        // Every row with the event's chatId gets the new send status and message id, then the
        // whole list is redrawn.
        val data = adapter2?.data
        data?.forEach { been ->
            val conversation =
                (been as ConversationListMultipleBeen).conversation
            if (conversation != null && conversation.chatId == busEvent.chatId) {
                conversation.msgStatus = busEvent.msgStatus
                conversation.msgId = busEvent.msgID
            }
        }
        adapter2?.notifyDataSetChanged()
    }


    /**
     * Confirming the popup asks the presenter to check the entered ID; onCheckUserIdExist then
     * starts the single chat.
     */
    fun showCustomerIdInputPop(view: View?) {
        val pop = XPopup.Builder(context)
            .hasShadowBg(false)
            .dismissOnBackPressed(true)
            .asCustom(CustomerEditChatUseIDPop(context!!))
            .show()
        (pop as CustomerEditChatUseIDPop).setOnConfirmListener { inputContent ->
            presenter?.checkUserIdExist(inputContent)
        }
    }

    @SuppressLint("HandlerLeak")
    inner class UiHandler(looper: Looper) :
        Handler(looper) {
        // 在主线程响应刷新数据
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                // Reloads both the presenter's conversations and the adapter's data on the main
                // thread.
                ReloadMsg -> {
                    presenter?.reloadConversations()
                    adapter2?.reloadData()
                }

                FinishRefreshMsg -> refreshLayout?.finishRefresh()
            }
        }
    }

    /**
     * Message codes handled by UiHandler.
     */
    companion object {
        val ReloadMsg: Int = 0x3003
        val FinishRefreshMsg: Int = 0x3004
    }
}
