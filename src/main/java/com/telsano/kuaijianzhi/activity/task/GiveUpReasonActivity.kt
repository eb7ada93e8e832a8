/*
 * Shows the give-up feedback for one task as a paged list with pull-to-refresh and load-more.
 * initToolbar looks up the views, initView wires the loading states, adapter and refresh listener
 * and then asks the presenter for page 1. The presenter answers through showGiveUpData or
 * showGiveUpError. The fields page and total are shared by the load-more check and the result
 * handler, so each response is read against the page that was requested.
 */
package com.telsano.kuaijianzhi.activity.task

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.base.BaseBackActivity
import com.telsano.kuaijianzhi.model.json.give_up.GiveUpDataBeen
import app.view.GiveUpView
import ezy.ui.layout.LoadingLayout
import app.presenter.GiveUpPresenter
import app.adapter.GiveUpReasonAdapter
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class GiveUpReasonActivity :
    BaseBackActivity<GiveUpView, GiveUpPresenter>(),
    GiveUpView {
    private var refreshLayout: SmartRefreshLayout? = null
    private var loadingLayout: LoadingLayout? = null
    private var rv: RecyclerView? = null
    private var footer: ClassicsFooter? = null
    private var tip: TextView? = null
    private var adapterNew: GiveUpReasonAdapter? = null
    /**
     * Total number of entries reported by the last response, or 0 if it was missing; load-more
     * compares it with the number of rows shown.
     */
    private var total = 0
    /**
     * One-based page of the next or current request; 1 means the list is replaced rather than
     * appended.
     */
    private var page = 1
    private var taskId = ""

    override fun createPresenter(): GiveUpPresenter = GiveUpPresenter()

    override fun showGiveUpData(data: GiveUpDataBeen) {
        val giveUpPage = data.page
        if (giveUpPage != null) {
            // A missing total counts as 0 and falls through to the empty view.
            total = giveUpPage.total ?: 0

            if (total > 0) {
                val list = giveUpPage.list
                if (list != null && list.size > 0) {
                    loadingLayout?.showContent()
                    // Replace the list on the first page, append otherwise
                    if (page == 1)
                        adapterNew?.setList(list)
                    else
                        adapterNew?.addData(list)
                } else if (page == 1)
                    loadingLayout?.showEmpty()
            } else {
                loadingLayout?.showEmpty()
            }
        } else loadingLayout?.showEmpty()
    }

    override fun showGiveUpError(msg: String) {
        showToast(msg)
    }

    override fun getLayoutId(): Int {
        setStatusBarColor(R.color.white)
        // Sets the status bar color as a side effect before returning the layout.
        return R.layout.activity_collection
    }

    override fun initView() {
        super.initView()
        if (intent != null && intent.hasExtra("TaskId"))
            // Without the extra, requests go out with an empty task id.
            taskId = intent.getStringExtra("TaskId")?:""

        // The view fields are assigned in initToolbar, and the safe calls here quietly skip any
        // that are still null.
        tip?.visibility = View.VISIBLE
        tip?.text = "请仔细阅读并分析放弃原因，如属实，及时修改有助于任务快速消化。"

        // Loading and empty layouts of the list
        loadingLayout?.setLoading(R.layout.include_empty_loading)
        loadingLayout?.setEmpty(R.layout.include_empty_layout)
        // When the empty state is shown, no feedback exists, so its tip text is replaced with a
        // praise message.
        loadingLayout?.setOnEmptyInflateListener { showPraiseTip(it) }

        rv?.layoutManager = LinearLayoutManager(this)
        adapterNew = GiveUpReasonAdapter()
        rv?.adapter = adapterNew
        refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                // Load the next page only while fewer items are shown than the total
                if (page > 0 && adapterNew != null) {
                    // Example: total 25 and 20 rows shown leaves 5, so page 2 is requested; with
                    // 20 of 20 shown, the footer switches to no more data.
                    if (total - adapterNew!!.data.size > 0) {
                        footer?.setNoMoreData(false)
                        presenter.getTaskSuggestion(taskId, page)
                        // The footer closes after a fixed delay and does not wait for the
                        // response.
                        this@GiveUpReasonActivity.refreshLayout?.finishLoadMore(200)
                    } else {
                        footer?.setNoMoreData(true)
                        this@GiveUpReasonActivity.refreshLayout?.finishLoadMore(1000)
                    }

                }
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting to page 1 makes showGiveUpData replace the list instead of appending
                // to it.
                page = 1
                presenter.getTaskSuggestion(taskId, page)
                this@GiveUpReasonActivity.refreshLayout?.finishRefresh(200)
            }
        })
        presenter.getTaskSuggestion(taskId, page)
    }

    override fun initToolbar() {
        super.initToolbar()

        setTitleText("接单反馈")
        refreshLayout = findViewById(R.id.sflTaskManage)
        loadingLayout = findViewById(R.id.frame_loading)
        rv = findViewById(R.id.rv)
        footer = findViewById(R.id.footer)
        tip = findViewById(R.id.tvViolationTip)
    }

    private fun showPraiseTip(view: View) {
        view.findViewById<TextView>(R.id.textTip).text = "还不错，继续保持哦"
    }
}
