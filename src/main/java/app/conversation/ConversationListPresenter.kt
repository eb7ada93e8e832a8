/*
 * Builds a conversation list from two sources. Local IM conversations are paged and filtered in
 * memory, and group conversations fetched from the server are merged with their local entries.
 * Every result goes to the attached ConversationListView. The network calls return early when no
 * view is attached, and their callbacks read view again when the reply arrives. setUserId should
 * be called first, because the header counts and the group merge both read userId.
 */
package app.conversation

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.adapter.base.BasePresenter
import app.http.HttpClient
import app.http.JsonCallback
import app.util.JsonParams
import chat.ChatMessageHelper
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.takiku.im_lib.entity.ChatListInfoDb
import com.telsano.kuaijianzhi.adpater.ConversationListAdapterNew
import com.telsano.kuaijianzhi.model.been.ConversationListMultipleBeen
import com.telsano.kuaijianzhi.model.been.ConversationTypeBeen
import com.telsano.kuaijianzhi.model.json.CheckUserIdExistBeen
import com.telsano.kuaijianzhi.model.json.CustomerUserIdDataBeen
import com.telsano.kuaijianzhi.model.json.im_msg_ingo.ConversationListDataBeen
import com.weltevia.kuaijianzhi.R
import contract.ConversationListView

/**
 * 会话列表：本地 IM 库的单聊/客服会话，服务端的申诉、投诉、通知群会话
 */
class ConversationListPresenter : BasePresenter<ConversationListView>() {
    /**
     * This stays empty until setUserId is called. It is used for unread counts and for looking up
     * the local entries of groups.
     */
    private var userId = ""
    /**
     * Holds the last local page handed to the view. reloadConversations updates these same entry
     * objects in place.
     */
    private var shown: List<ChatListInfoDb> = emptyList()

    fun setUserId(id: String) {
        userId = id
    }

    /** 本地会话的假分页，在主线程交给界面（列表任务在后台读库） */
    fun showConversationPage(list: List<ChatListInfoDb>, typeIndex: Int, start: Int, end: Int) {
        // Both bounds are clamped to the list size, so a page past the end gives an empty list
        // instead of throwing. For example, with 25 items, start 20 and end 40 give items 20 to
        // 24.
        shown = list.subList(minOf(start, list.size), minOf(end, list.size)).toMutableList()
        // The view gets a second copy of the list, so changes the view makes to its list do not
        // change shown. The entries themselves are shared.
        val page = shown.toMutableList()
        // Posting to the main looper lets callers run on a background thread. The empty first list
        // means there are no server groups.
        Handler(Looper.getMainLooper()).post { view?.onConversationPage(mutableListOf(), page) }
    }

    /** 按用户ID或昵称搜索本地会话 */
    fun searchConversations(list: List<ChatListInfoDb>, typeIndex: Int, keyword: String, start: Int, end: Int, userId: String) {
        // A conversation matches when the keyword is a case-sensitive substring of its target id
        // or its nickname, with null fields treated as empty. An empty keyword therefore matches
        // everything. Paging then applies to the filtered list.
        showConversationPage(list.filter { (it.targetId ?: "").contains(keyword) || (it.chatUserNickName ?: "").contains(keyword) }, typeIndex, start, end)
    }

    /** 重新读取当前页会话的未读数和最新消息 */
    fun reloadConversations() {
        // Each entry is looked up again by chatId and userId. An entry with no stored record keeps
        // its old values.
        shown.forEach { c ->
            ChatMessageHelper.queryChatListEntry(c.chatId, c.userId)?.let {
                c.unReadMsgCount = it.unReadMsgCount
                c.chatContentNewMsg = it.chatContentNewMsg
                c.createTime = it.createTime
            }
        }
    }

    /** 分类头部：平台通知、客服、申诉、投诉及未读数 */
    fun getHeaderItem() = ConversationListMultipleBeen().apply {
        // Each tab gets a type index, an icon, a label and an unread count. Platform notices
        // always pass 0, so their red dot stays off.
        conversationOperation = mutableListOf(
            type(2, R.drawable.icon_msg_task_detail, "平台通知", 0),
            type(5, R.drawable.icon_my_pending_customer_service, "客服", ChatMessageHelper.getUnreadServiceMsgCount(userId)),
            type(3, R.drawable.icon_my_pending_report, "申诉消息", ChatMessageHelper.getUnreadAppealCount(userId)),
            type(4, R.drawable.icon_my_pending_reported, "投诉消息", ChatMessageHelper.getUnreadComplaintCount(userId)),
        )
    }

    /**
     * Calls the callback right away, on the calling thread, with a newly built header.
     */
    fun loadItemAndThen(onLoaded: (ConversationListMultipleBeen) -> Unit) = onLoaded(getHeaderItem())

    /**
     * Both type fields are set to -1, so this row never matches the itemType 0 test that
     * refreshUnreadBadges uses to find the header.
     */
    fun getEmptyItem() = ConversationListMultipleBeen().apply {
        itemMultipleType = -1
        itemType = -1
    }

    /** 更新头部未读数后通知界面重载 */
    fun refreshUnreadBadges(typeIndex: Int, adapter: ConversationListAdapterNew, handler: Handler) {
        // The header is the first adapter row whose itemType is 0. If there is none, nothing is
        // updated and no message is sent.
        val header = adapter.data.firstOrNull { it.itemType == 0 } ?: return
        // Only the tab list is replaced, with counts read again for userId. The header row object
        // itself stays in the adapter.
        header.conversationOperation = getHeaderItem().conversationOperation
        handler.sendEmptyMessage(0x3003) // ConversationListActivity.ReloadMsg
    }

    /**
     * refreshData and loadExtraData both end in loadCustomerUserId.
     */
    fun loadExtraData() = loadCustomerUserId()

    fun refreshData() = loadExtraData()

    fun loadCustomerUserId() {
        // With no view attached, no request is made. The view supplies the Context that tags the
        // request.
        val context = view?.context ?: return
        HttpClient.getInstance().post(context, "/user/getCustomerId", JsonParams.roleJson(1), object : JsonCallback(context) {
            override fun onData(data: String) {
                view?.onCustomerUserId(JSON.parseObject(data, CustomerUserIdDataBeen::class.java))
            }

            override fun onFailure(msg: String?) {
                // A null failure message becomes an empty string here and in the other callbacks,
                // so the view always receives a String.
                view?.onFailure(msg ?: "")
            }
        })
    }

    /** 单聊前确认对方ID存在 */
    fun checkUserId(context: Context, targetId: String?) {
        // Unlike the other calls, the caller supplies the Context, so the request goes out even
        // with no view attached. Delivering the result still needs a view.
        HttpClient.getInstance().post(context, "/user/checkUserIdExist", JsonParams.userIdJson(targetId), object : JsonCallback(context) {
            override fun onData(data: String) {
                // The id counts as existing only when the reply parses to an object with a
                // non-empty userId. A null parse and a missing id both give false.
                view?.onCheckUserId(!JSON.parseObject(data, CheckUserIdExistBeen::class.java)?.userId.isNullOrEmpty())
            }

            override fun onFailure(msg: String?) {
                view?.onFailure(msg ?: "")
            }
        })
    }

    /** 客服输入的用户ID */
    fun checkUserIdExist(userId: String) {
        val context = view?.context ?: return
        HttpClient.getInstance().post(context, "/user/checkUserIdExist", JsonParams.userIdJson(userId), object : JsonCallback(context) {
            override fun onData(data: String) {
                // The view receives the whole parsed object here, not a yes/no answer.
                view?.onCheckUserIdExist(JSON.parseObject(data, CheckUserIdExistBeen::class.java))
            }

            override fun onFailure(msg: String?) {
                view?.onFailure(msg ?: "")
            }
        })
    }

    /** 服务端群会话列表（申诉 type 2 / 投诉 type 3），转成本地会话行 */
    fun requestConversationList(pageSize: Int, pageNum: Int, typeIndex: Int, openChat: Boolean, type: String, status: String, sort: String, keyword: String) {
        val context = view?.context ?: return
        val params = JSONObject().fluentPut("pageSize", pageSize).fluentPut("pageNum", pageNum).fluentPut("type", type)
            .fluentPut("status", status).fluentPut("sort", sort).fluentPut("keyword", keyword)
        HttpClient.getInstance().post(context, "/im/getImMsgList", params.toJSONString(), object : JsonCallback(context) {
            override fun onData(data: String) {
                // A reply that parses to null becomes an empty bean, so onConversationListData
                // always gets an object.
                val been = JSON.parseObject(data, ConversationListDataBeen::class.java) ?: ConversationListDataBeen()
                view?.onConversationListData(been)
                val groups = been.page?.list ?: mutableListOf()
                // An empty page fires both empty callbacks. Otherwise, each group becomes one row.
                if (groups.isEmpty()) {
                    view?.onEmptyData()
                    view?.getConversationEmptyList()
                } else {
                    view?.onConversationPage(groups, groups.mapTo(mutableListOf()) { g ->
                        (ChatMessageHelper.queryChatListEntry(g.id, userId) ?: ChatListInfoDb()).apply {
                            chatId = g.id
                            setIsGroup(true)
                            groupName = g.groupName
                            // The server status is used only when the local entry has none, so a
                            // status stored locally wins.
                            if (groupDealStatus == null) groupDealStatus = g.status
                        }
                    })
                }
                // This runs after either branch, once per successful reply.
                view?.onLoadComplete()
            }

            override fun onFailure(msg: String?) {
                view?.onFailure(msg ?: "")
            }
        })
    }

    fun getConversationList(pageSize: Int, pageNum: Int, typeIndex: Int, openChat: Boolean, type: String, status: String, sort: String, keyword: String) =
        requestConversationList(pageSize, pageNum, typeIndex, openChat, type, status, sort, keyword)

    private fun type(index: Int, icon: Int, name: String, count: Int) = ConversationTypeBeen().apply {
        msgTypeIndex = index
        msgTypeIcon = icon
        typeName = name
        // The red dot shows only for a positive count. A count of 0 or below hides the dot, but
        // the number is still stored.
        msgRedBot = count > 0
        msgRedBotNum = count
    }
}
