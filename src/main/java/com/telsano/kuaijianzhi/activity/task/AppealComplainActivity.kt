/*
 * Lists the users who filed an appeal (type "2") or a complaint (type "3") against one task, one
 * page at a time, and gives each row a popup to open a chat or view submission history.
 * initToolbar reads the intent extras and builds the popup labels. initView then wires the list
 * and refresh callbacks and requests page 1. Results come back through the AppealComplainView
 * overrides: setPageIndex stores the total, and showComplainList replaces or appends rows
 * depending on pageIndex. The chat action first checks for a locally saved chat entry; if there is
 * none, AppealChatOpener loads the customer user id, saves the entry and then calls startChat.
 */
package com.telsano.kuaijianzhi.activity.task

import android.content.Context
import android.content.Intent
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lxj.xpopup.XPopup

import com.scwang.smartrefresh.layout.api.RefreshLayout

import com.blankj.utilcode.util.SPUtils
import com.lxj.xpopup.core.BasePopupView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.activity.chat.ChatActivity
import com.telsano.kuaijianzhi.activity.personal.ExamineHisRecordActivity
import com.telsano.kuaijianzhi.base.BaseBackActivity
import com.telsano.kuaijianzhi.model.json.appeal_complain.AppealComplainPageListBeen
import com.telsano.kuaijianzhi.widget.AppealComplainOperationPop

import app.adapter.TaskRecordAdapter
import app.presenter.AppealComplainPresenter
import app.view.AppealComplainView
import app.util.UserSession
import chat.ChatMessageHelper
import com.telsano.kuaijianzhi.model.UserInfoModel
import com.telsano.kuaijianzhi.model.json.CustomerUserIdDataBeen
import callback.CustomerUserIdCallback

import ezy.ui.layout.LoadingLayout

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class AppealComplainActivity : BaseBackActivity<AppealComplainView, AppealComplainPresenter>(), AppealComplainView {
    private var refreshLayout: SmartRefreshLayout? = null
    private var loadingLayout: LoadingLayout? = null
    private var recyclerView: RecyclerView? = null
    private var footer: ClassicsFooter? = null
    /**
     * Total row count received through setPageIndex; onLoadMore subtracts the loaded rows from it
     * to decide whether to request another page.
     */
    private var total: Int = 0
    private var adapter: TaskRecordAdapter? = null
    /**
     * One-based page number. showComplainList reads it to choose between replacing the list (page
     * 1) and appending to it.
     */
    private var pageIndex = 1
    private var taskId = ""
    /**
     * "2" means appeal and "3" means complaint; any other value keeps the default title and adds
     * no chat label to the popup.
     */
    private var appealType = ""
    private var customerUserId = ""
    private var groupName = ""
    /**
     * Popup labels in display order; the operation click handler treats index 0 as chat and index
     * 1 as submission history.
     */
    private val popupMessages = mutableListOf<String>()

    override fun createPresenter() = AppealComplainPresenter()

    override fun getLayoutId(): Int {
        setStatusBarColor(R.color.white)
        return R.layout.activity_collection
    }

    override fun initToolbar() {
        super.initToolbar()
        // Each extra is read only if present, so a missing one leaves its field as an empty
        // string.
        if (intent!=null){
            if (intent.hasExtra("TaskID")) {
                taskId = intent.getStringExtra("TaskID").orEmpty()
            }
            if (intent.hasExtra("AppealComplainType")) {
                appealType = intent.getStringExtra("AppealComplainType").orEmpty()
            }
            if (intent.hasExtra("GroupName")) {
                groupName = intent.getStringExtra("GroupName").orEmpty()
            }
        }
        if (appealType=="2"){
            setTitleText("申诉用户")
            popupMessages.add("进入申诉聊天")
        }
        if (appealType == "3") {
            setTitleText("投诉用户")
            popupMessages.add("进入投诉聊天")
        }
        // Appended after the type-specific label, so with type "2" the list is ["进入申诉聊天",
        // "查看提交记录"].
        popupMessages.add("查看提交记录")
        refreshLayout = findViewById(R.id.sflTaskManage)
        loadingLayout = findViewById(R.id.frame_loading)
        recyclerView = findViewById(R.id.rv)
        footer = findViewById(R.id.footer)
    }

    override fun initView() {
        super.initView()
        loadingLayout?.setLoading(R.layout.include_empty_loading)
        loadingLayout?.setEmpty(R.layout.include_empty_layout)
        // The tip text is set only when the empty layout is inflated; other types keep the
        // layout's default text.
        loadingLayout?.setOnEmptyInflateListener { targetView ->
            val textTip = targetView.findViewById<TextView>(R.id.textTip)
            if (appealType == "2") {
                textTip.text = "暂无申诉用户"
            }
            if (appealType == "3") {
                textTip.text = "暂无投诉用户"
            }
        }
        recyclerView?.layoutManager = LinearLayoutManager(this)
        adapter = TaskRecordAdapter()
        recyclerView?.adapter = adapter
        refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A pull-to-refresh restarts at page 1, so the results replace the list. The
                // refresh animation closes after 200 ms without waiting for the request.
                pageIndex = 1
                this@AppealComplainActivity.presenter.getAppealComplainList(taskId, pageIndex,appealType)
                this@AppealComplainActivity.refreshLayout?.finishRefresh(200)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page number is advanced before the check. For example, total 25 with 20 rows
                // loaded gives num 5, so page 2 is requested; total 20 with 20 rows gives num 0,
                // so the footer shows no more data.
                pageIndex++
                if (pageIndex > 0 && adapter != null) {
                    val num: Int = total - adapter!!.data.size
                    if (num > 0) {
                        footer?.setNoMoreData(false)
                        this@AppealComplainActivity.presenter.getAppealComplainList(taskId, pageIndex,appealType)
                        this@AppealComplainActivity.refreshLayout?.finishLoadMore(200)
                    } else {
                        footer?.setNoMoreData(true)
                        this@AppealComplainActivity.refreshLayout?.finishLoadMore()
                    }
                }
            }

        })
        // First load, with pageIndex still at 1.
        this@AppealComplainActivity.presenter.getAppealComplainList(taskId, pageIndex, appealType)
        adapter?.setOnItemClickListener { adapter, view, position ->
            val data = adapter.data!!
            // The rows are cast to AppealComplainPageListBeen, so position picks out the tapped
            // row's id, userId, headImg and recId.
            val listBeen = data as MutableList<AppealComplainPageListBeen>
            // The popup ignores outside touches and is destroyed on dismiss, so every tap builds a
            // new one with the current labels.
            val popupView: BasePopupView = XPopup.Builder(context).dismissOnTouchOutside(false).isDestroyOnDismiss(true)
                .asCustom(AppealComplainOperationPop(context))
            val pop: AppealComplainOperationPop = popupView as AppealComplainOperationPop
            pop.setMsgContent(popupMessages)
            pop.setOperationClick {
                if (it == 0) {
                    val userId = SPUtils.getInstance().getString("UserID")
                    //判断本地是否有该group_id
                    val db = ChatMessageHelper.queryChatListEntry(listBeen[position].id, userId)
                    if (db==null){
                        //获取客服id
                        loadCustomerUserId(listBeen[position].id.orEmpty(), listBeen[position].userId.orEmpty(), listBeen[position].headImg.orEmpty())
                    }else{
                        startChat(listBeen[position].id.orEmpty(), listBeen[position].userId.orEmpty())
                    }
                }
                //查看提交记录
                if (it == 1) {
                    // Opens that row's submission history by RecID; isCustomer is passed as true.
                    val intent = Intent(mContext, ExamineHisRecordActivity::class.java)
                    intent.putExtra("RecID", listBeen[position].recId)
                    intent.putExtra("isCustomer",true)
                    startActivity(intent)
                }
            }
            pop.show()
            // The click lambda ends with Unit explicitly.
            Unit
        }
    }

    /**
     * Hands the row's group id, user id and avatar to AppealChatOpener; the chat opens only after
     * its callback succeeds.
     */
    private fun loadCustomerUserId(groupId: String, userId: String, headImg: String) {
        AppealChatOpener(this@AppealComplainActivity, groupId, userId, headImg, mContext).load(2)
    }

    /**
     * Callback that holds the activity and writes its customerUserId and reads its groupName and
     * appealType, so it runs against that activity's current state.
     */
    private class AppealChatOpener(
        private val activity: AppealComplainActivity,
        private val groupId: String,
        private val userId: String,
        private val headImg: String,
        context: Context
    ) : CustomerUserIdCallback(context) {

        override fun onCustomerUserIdLoaded(data: CustomerUserIdDataBeen) {
            activity.customerUserId = data.customerUserId.orEmpty()
            val userInfoModel: UserInfoModel = UserSession.getUserInfo2()
            // Builds the group member JSON from three users: the row user, the current user and
            // the customer user.
            val groupUsersJson = ChatMessageHelper.buildGroupUsersJson(
                groupId,
                userId,
                headImg,
                userInfoModel.id.toString(),
                userInfoModel.headImg,
                activity.customerUserId
            )
            // Saves the chat list entry under the current user, passing 0 for complaints (type
            // "3") and 1 for any other type. Saving before startChat means later taps find this
            // entry and skip the id request.
            ChatMessageHelper.saveChatListEntry(
                groupId,
                "${userInfoModel.id}",
                true,
                groupId,
                activity.groupName,
                headImg,
                groupUsersJson,
                if (activity.appealType == "3") 0 else 1,
                0
            )
            activity.startChat(groupId, userId)
        }
    }

    /**
     * Builds the chat intent. GroupBusinessType is added only for types "2" and "3", and
     * groupMembersSize 3 matches the three users in the saved member JSON.
     */
    private fun startChat(groupId: String, userId: String) {
        val intent = Intent()
        if (appealType == "2") {
            intent.putExtra("GroupBusinessType", 1) //申诉
        }
        if (appealType == "3") {
            intent.putExtra("GroupBusinessType", 2) //投诉
        }
        intent.putExtra("RecUserID", userId)
        intent.putExtra("TaskUserID", SPUtils.getInstance().getString("UserID", ""))
        intent.putExtra("groupMembersSize", 3)
        intent.putExtra("GroupId", groupId)
        // The group id is sent both as GroupId and as ChatID.
        intent.putExtra("ChatID", groupId)
        intent.setClass(this@AppealComplainActivity, ChatActivity::class.java)
        startActivity(intent)
    }

    /**
     * Despite the name, this stores the total row count that onLoadMore uses, not a page index.
     */
    override fun setPageIndex(total: Int) {
        this.total = total
    }

    /**
     * Every message switches to the empty view, even on later pages, and the message text itself
     * is not shown.
     */
    override fun showMessage(message: String) {
        loadingLayout?.showEmpty()
    }

    /**
     * On page 1, rows replace the list or an empty result shows the empty view. On later pages,
     * rows are appended and an empty page changes nothing. Either way, each row is first tagged
     * with appealType.
     */
    override fun showComplainList(data: MutableList<AppealComplainPageListBeen>) {
        if (pageIndex == 1) {
            if (data.size > 0) {
                data.forEach {
                    it.appealComplainType = appealType
                }
                adapter?.setList(data)
                loadingLayout?.showContent()
            } else {
                loadingLayout?.showEmpty()
            }
        } else {
            if (data.size > 0) {
                data.forEach {
                    it.appealComplainType = appealType
                }
                adapter?.addData(data)
            }
        }
    }
}
