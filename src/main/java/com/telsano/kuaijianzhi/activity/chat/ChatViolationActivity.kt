/*
 * Shows violation records for one of two user ids passed in the launch intent, and two tabs switch
 * between them. initView reads both ids and starts on the user tab's id. refresh and each tab
 * click ask BreakRolePresenter for the records of currentUserId, using the base class's page and
 * pageSize. Results come back through showViolationList or showEmpty. Load-more is switched off
 * and loadMore does nothing, so only the refresh and tab paths load data.
 */
package com.telsano.kuaijianzhi.activity.chat

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.base.BaseBackRefreshActivity
import com.telsano.kuaijianzhi.model.json.violation_record.ViolationDataBeen
import com.telsano.kuaijianzhi.model.json.violation_record.ViolationListBeen
import app.view.ViolationView
import app.adapter.ViolationListAdapter
import app.presenter4.BreakRolePresenter

/**
 * 聊天页面的违规记录
 */
class ChatViolationActivity : BaseBackRefreshActivity<ViolationView, BreakRolePresenter>(), ViolationView {

    private var adapter: ViolationListAdapter? = null
    private var violationUserTab: TextView? = null
    private var violationTaskTab: TextView? = null
    /**
     * The id whose records are requested; it holds either recUserId or recTaskUserId, and stays
     * empty until initView copies the extras in.
     */
    private var currentUserId = ""
    private var recUserId = ""
    private var recTaskUserId = ""

    /**
     * Reloads the selected tab's records, because every request reads currentUserId.
     */
    override fun refresh() {
        presenter.loadOtherBreakRoles(page, pageSize, currentUserId)
    }

    override fun loadMore() {
    }

    override fun getLayoutId(): Int {
        setStatusBarColor(R.color.white)
        return R.layout.activity_violation_chat
    }

    override fun initView() {
        super.initView()
        if (intent != null) {
            if (intent.hasExtra("recUserID")) {
                recUserId = intent.getStringExtra("recUserID") ?: ""
            }
            if (intent.hasExtra("recTaskUserID")) {
                recTaskUserId = intent.getStringExtra("recTaskUserID") ?: ""
            }
        }
        // The screen opens on the user tab; a missing recUserID extra leaves the id empty.
        currentUserId = recUserId
        recyclerView?.layoutManager = LinearLayoutManager(this)
        adapter = ViolationListAdapter()
        recyclerView?.adapter = adapter
        setupLoading("暂无违规记录")
        violationUserTab?.setOnClickListener {
            onUserTabClick(it)
        }
        violationTaskTab?.setOnClickListener {
            onTaskTabClick(it)
        }
        // Only refresh remains, because loadMore has no body.
        refreshLayout?.setEnableLoadMore(false)
    }

    override fun initToolbar() {
        super.initToolbar()
        setTitleText("违规")
        findViews()
        // The tabs are looked up here; initView attaches click listeners only to tabs that are
        // non-null by then.
        violationUserTab = findViewById(R.id.tvViolationUserID)
        violationTaskTab = findViewById(R.id.tvViolationTaskID)
    }

    override fun createPresenter(): BreakRolePresenter {
        return BreakRolePresenter()
    }

    /**
     * On page 1 the adapter's rows are replaced and on later pages they are appended; a null or
     * empty breaks list shows the empty state instead.
     */
    override fun showViolationList(data: ViolationDataBeen) {
        var modelList: List<ViolationListBeen>? = data.breaks
        if (modelList == null) {
            modelList = ArrayList()
        }
        if (!modelList.isNullOrEmpty()) {
            loadingLayout?.showContent()
            if (page == 1) {
                adapter?.setList(modelList)
            } else {
                adapter?.addData(modelList)
            }
        } else {
            showEmpty()
        }
    }

    override fun showEmpty() {
        loadingLayout?.showEmpty()
    }

    override fun showMessage(msg: String) {
        showToast3(msg)
    }

    private fun onUserTabClick(view: View) {
        currentUserId = recUserId
        violationUserTab?.setTextColor(Color.parseColor("#FF654C"))
        violationTaskTab?.setTextColor(Color.parseColor("#333333"))
        // Switching tabs reloads with the current page and does not reset it.
        presenter.loadOtherBreakRoles(page, pageSize, currentUserId)
    }

    private fun onTaskTabClick(view: View) {
        // Mirrors the user tab: it loads the recTaskUserId records and swaps which tab gets the
        // highlight colour.
        currentUserId = recTaskUserId
        violationUserTab?.setTextColor(Color.parseColor("#333333"))
        violationTaskTab?.setTextColor(Color.parseColor("#FF654C"))
        presenter.loadOtherBreakRoles(page, pageSize, currentUserId)
    }
}
