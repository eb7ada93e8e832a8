/*
 * Shows a paged list of tasks on a board screen and opens a task's detail when a row is tapped.
 * initViews sets up the title bar, builds the adapter and starts the first load itself, since
 * automatic refresh is turned off. The presenter reports the total through setTaskCount and the
 * rows through showTaskList. Page 1 replaces the rows and later pages are appended, and loadMore
 * compares the total with the rows held to decide whether to ask for more.
 */
package com.telsano.kuaijianzhi.activity.task

import com.chad.library.adapter.base.BaseQuickAdapter
import app.adapter.HomeTaskAdapter
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.activity.TaskDetailActivity
import com.telsano.kuaijianzhi.base.vb.BaseBackRefreshVBActivity
import com.telsano.kuaijianzhi.databinding.ActivityTaskNewBillboardBinding
import com.telsano.kuaijianzhi.model.json.task_list.TaskListBeen
import com.telsano.kuaijianzhi.widget.pop.FastExamineTipPop
import com.lxj.xpopup.enums.PopupAnimation
import app.helper.HtmlUtils
import app.presenter.TaskListPresenter
import app.view.TaskListView2
import app.intent.IntentUtils

/**
 * ARouter opens this screen by this path.
 */
@Route(path = "/task/TaskNewBillboardActivity")
class TaskNewBillboardActivity : BaseBackRefreshVBActivity<ActivityTaskNewBillboardBinding, TaskListView2, TaskListPresenter>(),TaskListView2 {
    private var adapter: HomeTaskAdapter? = null

    private fun openMyOrders(view: View) {
        IntentUtils.startActivity(this, MyNewOrderActivity::class.java)
    }

    /**
     * Shows the rule text in a centred popup that is not dismissed by touching outside it.
     */
    private fun showRuleTip(view: View) {
        (com.lxj.xpopup.XPopup.Builder(context)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter).dismissOnTouchOutside(false)
            .asCustom(FastExamineTipPop(context, true, HtmlUtils.TEXT_B)) as FastExamineTipPop).show()
    }

    private fun openTaskDetail(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = adapter.data as MutableList<TaskListBeen>
        // An empty list has no row to open, so the tap is ignored.
        if (data.isEmpty()) return
        val taskListBeen = data[position]
        val intent = Intent(context, TaskDetailActivity::class.java)
        // The task id is passed as a string under "TaskId", the key the detail screen is opened
        // with.
        intent.putExtra("TaskId", "" + taskListBeen.taskId)
        startActivity(intent)
    }

    override fun createPresenter(): TaskListPresenter {
        return TaskListPresenter()
    }

    /**
     * Returning false leaves the first load to the explicit refresh() at the end of initViews.
     */
    override fun isAutoRefresh(): Boolean {
        return false
    }

    fun setupAdapterListener() {
        // Does nothing before the adapter exists, so it must run after the adapter is created in
        // initViews.
        if (adapter == null) return
        adapter?.setOnItemClickListener { adapter, view, position ->
            openTaskDetail(adapter, view, position)
        }

    }


    override fun initViews() {
        super.initViews()
        setStatusBarColor(R.color.white)
        setTitleText("新单榜")
        setSubtitleText("我的新单")
        showToast(R.color.colorPrimary)
        // The title click listener opens MyNewOrderActivity.
        setTitleClickListener { openMyOrders(it) }
        findViews()
        setupLoading("无人发布新单")
        binding?.let { viewBinding ->
            viewBinding.navTitle.llTitle4.setOnClickListener { showRuleTip(it) }
            adapter = HomeTaskAdapter()
            recyclerView?.layoutManager = LinearLayoutManager(this)
            recyclerView?.adapter = adapter
            setupAdapterListener()
        }
        refresh()
    }

    override fun setTaskCount(count: Int) {
        // The stored total is what loadMore compares against the rows already held.
        total = count
    }

    /**
     * 任务列表
     */
    override fun showTaskList(list: MutableList<TaskListBeen>) {
        hideLoading()
        // Page 1 replaces the rows, as after refresh; any other page is appended.
        if (page == 1) {
            adapter?.setNewData(list)
        } else {
            adapter?.addData(list)
        }
    }

    override fun loadMore() {
        if (page > 0 && adapter != null) {
            // Example: total 30 with 20 rows held requests the current page; with 30 held the
            // footer shows no more data.
            if (total - adapter!!.data.size > 0) {
                footer?.setNoMoreData(false)
                presenter?.loadTaskList(page)
            } else {
                footer?.setNoMoreData(true)
            }
        }
    }

    /**
     * 初始化以及刷新数据
     */
    override fun refresh() {
        page = 1
        presenter?.loadTaskList(page)
    }

    /**
     * Empty results are routed to showLoading(), the counterpart of the hideLoading() call in
     * showTaskList.
     */
    override fun showEmpty() {
        showLoading()
    }


}
