/*
 * Shows the paged list of pending-release entries for one task, given by the "TaskID" extra, and
 * opens a user's personal page when an entry is tapped. initToolbar reads the task id and looks up
 * the views. initView then wires those views to the adapter, the loading and empty layouts and the
 * pull-to-refresh listeners. Each refresh or load-more asks the presenter for a page, and the
 * presenter answers through showPendingList and setPageCount. pageIndex decides whether a result
 * replaces the list or extends it.
 */
package com.telsano.kuaijianzhi.activity.task

import com.chad.library.adapter.base.BaseQuickAdapter
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.activity.use.PersonalPageActivity
import com.telsano.kuaijianzhi.base.BaseBackActivity
import com.telsano.kuaijianzhi.model.json.pending_release.PendingReleasePageListBeen
import app.view.PendingReleaseView
import app.presenter.PendingReleasePresenter
import app.adapter.DoingTaskAdapter
import ezy.ui.layout.LoadingLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class PendingReleaseTaskActivity : BaseBackActivity<PendingReleaseView, PendingReleasePresenter>(), PendingReleaseView {
    private var loadingLayout: LoadingLayout? = null
    private var adapter: DoingTaskAdapter? = null
    /**
     * Page that the next showPendingList result belongs to; 1 means the result replaces the list,
     * and larger values append to it.
     */
    private var pageIndex: Int = 1
    private var refreshLayout: SmartRefreshLayout? = null
    private var recyclerView: RecyclerView? = null
    private var footer: ClassicsFooter? = null
    /**
     * Total item count reported by the presenter; onLoadMore compares it with the adapter's size
     * to tell whether more pages exist.
     */
    private var totalCount: Int = 0


    /**
     * 展示待释放任务列表
     */
    override fun showPendingList(listBeen: List<PendingReleasePageListBeen>) {
        // An empty first page switches to the empty view, while an empty later page leaves the
        // list unchanged.
        if (pageIndex == 1) {
            if (listBeen.size > 0) {
                adapter?.setList(listBeen)
                loadingLayout?.showContent()
            } else {
                loadingLayout?.showEmpty()
            }
        } else {
            if (listBeen.size > 0) {
                adapter?.addData(listBeen)
            }
        }
    }

    /**
     * Every presenter message shows the empty view; the text of msg is never displayed.
     */
    override fun showMessage(msg: String) {
        loadingLayout?.showEmpty()
    }

    override fun createPresenter(): PendingReleasePresenter {
        return PendingReleasePresenter()
    }

    /**
     * 刷新页面
     */
    private fun refreshTaskList() {
        // Resetting the page before the request makes the reply replace the list instead of
        // appending to it.
        pageIndex = 1
        presenter.loadPendingReleaseList(taskId, 1)
        // Ends the refresh animation after 200 ms, without waiting for the presenter's reply.
        refreshLayout?.finishRefresh(200)
    }

    override fun getLayoutId(): Int {
        setStatusBarColor(R.color.white)
        return R.layout.activity_collection
    }

    /**
     * The calls on the views that initToolbar looks up are null-safe, so they do nothing while
     * those fields are still null.
     */
    override fun initView() {
        super.initView()
        loadingLayout?.setLoading(R.layout.include_empty_loading)
        loadingLayout?.setEmpty(R.layout.include_empty_layout)
        loadingLayout?.setOnEmptyInflateListener { view: View ->
            showEmptyTip(view)
        }
        recyclerView?.layoutManager = LinearLayoutManager(this)
        adapter = DoingTaskAdapter()
        recyclerView?.adapter = adapter
        refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // 下拉刷新
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshTaskList()
            }

            // 上拉加载更多
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageIndex++
                if (pageIndex > 0 && adapter != null) {
                    // With totalCount 25 and 20 items loaded, 25 - 20 = 5 > 0, so the next page is
                    // requested; with 20 of 20 loaded, the footer shows that there is no more
                    // data.
                    if (totalCount - adapter!!.data.size > 0) {
                        footer?.setNoMoreData(false)
                        presenter.loadPendingReleaseList(taskId, pageIndex)
                        this@PendingReleaseTaskActivity.refreshLayout?.finishLoadMore(200)
                    } else {
                        footer?.setNoMoreData(true)
                        this@PendingReleaseTaskActivity.refreshLayout?.finishLoadMore()
                    }
                }
            }

        })
        // Loads the first page as soon as the list is set up, without waiting for a pull.
        refreshTaskList()
        adapter?.setOnItemClickListener { adapter, view, position ->
            openPersonalPage(adapter, view, position)
        }
    }


    private fun showEmptyTip(view: View) {
        val textTip = view.findViewById<TextView>(R.id.textTip)
        textTip.text = "暂无待释放任务"
    }

    /**
     * Each adapter item is cast to PendingReleasePageListBeen, and the tapped item's userId is
     * sent to PersonalPageActivity as "UserID".
     */
    private fun openPersonalPage(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val list = adapter.data!! as MutableList<*>
        val intent = Intent()
        intent.setClass(context, PersonalPageActivity::class.java)
        intent.putExtra("isPersonal", false)
        intent.putExtra("UserID", (list[position] as PendingReleasePageListBeen).userId)
        intent.putExtra("IsNeedChatEntrance", true)
        startActivity(intent)
    }

    /**
     * Stays empty when the intent has no "TaskID" extra, and is then passed to the presenter as it
     * is.
     */
    private var taskId: String = ""
    override fun initToolbar() {
        super.initToolbar()
        if (intent != null && intent.hasExtra("TaskID")) {
            taskId = intent.getStringExtra("TaskID") ?: ""
        }
        setTitleText("待释放接单")
        refreshLayout = findViewById<SmartRefreshLayout>(R.id.sflTaskManage)
        loadingLayout = findViewById<LoadingLayout>(R.id.frame_loading)
        recyclerView = findViewById<RecyclerView>(R.id.rv)
        footer = findViewById<ClassicsFooter>(R.id.footer)
    }

    override fun setPageCount(count: Int) {
        this.totalCount = count
    }


}
