/*
 * Lists the members of the group named by the GroupId extra. initView reuses a shared list layout,
 * hides the views this screen does not need and turns off refresh and paging. It then asks
 * GroupChatPresenter for the group info, or closes the screen if no id was passed. showGroupInfo
 * fills the header with the time and group id and builds a fixed three-member list from the info
 * object. Tapping a member opens PersonalPageActivity and marks whether that member is the
 * logged-in user.
 */
package com.telsano.kuaijianzhi.activity.chat

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.activity.use.PersonalPageActivity
import com.telsano.kuaijianzhi.base.BaseBackActivity
import com.telsano.kuaijianzhi.model.json.ImGroupMemberInfoBeen
import com.telsano.kuaijianzhi.model.json.im_msg_ingo.IMMsgTaskGroupInfoDataJsonBeen
import ezy.ui.layout.LoadingLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import app.adapter.GroupMemberAdapter
import app.conversation.GroupChatPresenter
import app.util.TimeUtils
import app.util.UserSession
import app.view.GroupChatView

class GroupMembersListActivity : BaseBackActivity<GroupChatView, GroupChatPresenter>(), GroupChatView {

    private var memberList: RecyclerView? = null
    private var refreshLayout: SmartRefreshLayout? = null
    private var loadingLayout: LoadingLayout? = null
    private var titleView: TextView? = null
    private var msgTypeList: RecyclerView? = null
    private var dissolveButton: Button? = null
    private var timeTitleView: TextView? = null
    private var timeView: TextView? = null
    private var groupTitleView: TextView? = null
    private var adapter: GroupMemberAdapter? = null
    /**
     * Empty until it is read from the GroupId extra; an empty value closes the screen before any
     * request is made.
     */
    private var groupId: String = ""

    override fun getLayoutId(): Int {
        setStatusBarColor(R.color.colorPrimary)
        return R.layout.include_conv_list
    }

    override fun showEmpty() {
        loadingLayout?.showEmpty()
    }

    override fun createPresenter(): GroupChatPresenter {
        return GroupChatPresenter()
    }

    override fun initView() {
        super.initView()
        setTitleText("群成员")
        titleView?.visibility = View.GONE
        msgTypeList?.visibility = View.GONE
        loadingLayout?.setLoading(R.layout.include_empty_loading)
        loadingLayout?.setEmpty(R.layout.include_empty_layout)
        // When the empty layout is inflated, its tip text is replaced with the no-members message.
        loadingLayout?.setOnEmptyInflateListener { view: View -> showNoMembers(view) }
        // The member list is loaded once, with no pull-to-refresh and no paging.
        refreshLayout?.setEnableLoadMore(false)
        refreshLayout?.setEnableRefresh(false)
        adapter = GroupMemberAdapter()
        memberList?.layoutManager = LinearLayoutManager(this)
        memberList?.adapter = adapter
        if (intent.hasExtra("GroupId")) {
            groupId = intent.getStringExtra("GroupId") ?: ""
        }
        // With no group id there is nothing to fetch, so the activity finishes and returns before
        // the presenter call.
        if (TextUtils.isEmpty(groupId)) {
            finish()
            return
        }
        presenter?.fetchGroupInfo("", groupId)
        val userInfo = UserSession.getUserInfo2()
        // Only a session whose managerRole is "3" changes the dissolve button, and it hides it;
        // with no session or any other role, the button keeps its layout visibility.
        if (userInfo != null && userInfo.managerRole == "3") {
            dissolveButton?.visibility = View.GONE
            dissolveButton?.setOnClickListener { v ->
                onDissolveClick(v)
            }
        }
    }

    override fun initToolbar() {
        super.initToolbar()
        memberList = findViewById(R.id.rv)
        refreshLayout = findViewById(R.id.sflTaskManage)
        loadingLayout = findViewById(R.id.frame_loading)
        val footer: ClassicsFooter? = findViewById(R.id.footer)
        titleView = findViewById(R.id.tvCurrentTitle)
        msgTypeList = findViewById(R.id.rvMsgType)
        dissolveButton = findViewById(R.id.btn_dissolution)
        timeTitleView = findViewById(R.id.tvTimeTitle)
        timeView = findViewById(R.id.tvTime)
        groupTitleView = findViewById(R.id.tvGroupTitle)
    }

    override fun showGroupInfo(data: IMMsgTaskGroupInfoDataJsonBeen) {
        val dataList1: MutableList<ImGroupMemberInfoBeen> = ArrayList()
        // A null info shows the empty state and returns before any header field or member is
        // built.
        if (data.info == null) {
            showEmpty()
            return
        }
        data.info?.let {
            // A type of "2" titles the time row as the appeal start time, and every other type
            // titles it as the complaint start time.
            timeTitleView?.text = if (it.type!! == "2")
                "申诉发起时间"
            else "投诉发起时间"
            // A missing or zero createDate leaves the time text as it was, although the row is
            // still made visible below.
            val createDate = it.createDate ?: 0L
            if (createDate != 0L)
                timeView?.text = TimeUtils.formatDateTimeSeconds(createDate)
            timeTitleView?.visibility = View.VISIBLE
            timeView?.visibility = View.VISIBLE
            val orderId = it.id ?: ""
            groupTitleView?.visibility = View.VISIBLE
            // The header shows info.id as the group id, or an empty id when it is null.
            groupTitleView?.text = "群ID:$orderId"
        }
        // Three fixed members are built in this order: order taker ("1"), customer service ("-1"),
        // task owner ("0"). Every field read uses data.info!!, which is non-null here because a
        // null info shows the empty state and returns above.
        ImGroupMemberInfoBeen().apply {
            typeExplain = "接单用户"
            type = "1"
            userId = data.info!!.userId
            displayName = data.info!!.userNickName
            avatarFile = data.info!!.userHeadImg
            dataList1.add(this)
        }
        ImGroupMemberInfoBeen().apply {
            typeExplain = "客服"
            type = "-1"
            userId = data.info!!.cusUserId
            displayName = data.info!!.cusUserNickName
            avatarFile = data.info!!.cusUserHeadImg
            dataList1.add(this)
        }
        ImGroupMemberInfoBeen().apply {
            typeExplain = "任务主"
            type = "0"
            userId = data.info!!.taskUserId
            displayName = data.info!!.taskUserNickName
            avatarFile = data.info!!.taskUserHeadImg
            dataList1.add(this)
        }
        if (dataList1.size > 0) {
            adapter?.setList(dataList1)
            // The listener captures this dataList1, so a clicked position maps to the built member
            // at the same index: 0 is the taker, 1 is customer service, 2 is the task owner.
            adapter?.setOnItemClickListener { baseQuickAdapter, view, i ->
                onMemberClick(dataList1, baseQuickAdapter, view, i)
            }
            loadingLayout?.showContent()
        } else showEmpty()
    }

    private fun onDissolveClick(view: View) {

    }

    /**
     * Fills the tip TextView inside the freshly inflated empty layout.
     */
    private fun showNoMembers(view: View) {
        view.findViewById<TextView>(R.id.textTip)
                .text = "暂无成员"
    }

    /**
     * Opens the tapped member's profile with their userId. isPersonal is true only when the
     * logged-in user's id, turned into a string, equals that userId; for example, id 42 and userId
     * "42" give true. With no logged-in user, isPersonal is not set.
     */
    private fun onMemberClick(dataList: MutableList<ImGroupMemberInfoBeen>, baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val cur = dataList[position]
        val userModel = UserSession.getUserInfo2()
        val intent = Intent(context, PersonalPageActivity::class.java)
        if (userModel != null) {
            if (userModel.id.toString() == cur.userId) {
                intent.putExtra("isPersonal", true)
            } else {
                intent.putExtra("isPersonal", false)
            }
        }
        intent.putExtra("UserID", cur.userId)
        startActivity(intent)
    }
}
