/*
 * Shows a paged list of users for one task, identified by the TaskID extra, and opens a user's
 * personal page when a row is tapped. initToolbar reads the task id and looks up the views.
 * initView then wires the loading layout, list, adapter and refresh/load-more listener, and asks
 * the presenter for page 1. The presenter reports back through setCount, showDoingTaskUsers and
 * showMessage. The page and total fields are shared between those callbacks and the listener to
 * decide whether to replace the list, append to it or stop paging.
 */
package com.telsano.kuaijianzhi.activity.task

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
import com.telsano.kuaijianzhi.model.json.doing_task.DoingTaskUserBeen

import com.chad.library.adapter.base.BaseQuickAdapter
import app.view.DoingTaskView
import ezy.ui.layout.LoadingLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import app.presenter.DoingTaskPresenter
import app.adapter.DoingTaskUserAdapter

class DoingTaskActivity : BaseBackActivity<DoingTaskView, DoingTaskPresenter>(), DoingTaskView {

    /**
     * These are assigned in initToolbar; initView reaches them only through safe calls, so its
     * setup has effect only if initToolbar has already run.
     */
    private var refreshLayout: SmartRefreshLayout? = null
    private var loadingLayout: LoadingLayout? = null
    private var recyclerView: RecyclerView? = null
    private var footer: ClassicsFooter? = null

    /**
     * Item total reported by the presenter; while it stays 0, load-more always finds nothing left.
     */
    private var total: Int = 0

    private var adapter: DoingTaskUserAdapter? = null
    /**
     * One-based page number; the refresh, load-more and showMessage code all change it.
     */
    private var page = 1
    private var taskId: String = ""

    override fun setCount(count: Int) {
        this.total = count
    }

    private fun openUserPage(
        adapterC: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Unchecked cast: the click position is used as an index into this list to pick the user
        // id.
        val list = adapterC.data as MutableList<DoingTaskUserBeen>

        val intent = Intent()
        intent.setClass(mContext, PersonalPageActivity::class.java)
        intent.putExtra("isPersonal", false)
        intent.putExtra(
            "UserID",
            list.get(position).userId
        )
        intent.putExtra("IsNeedChatEntrance", true)
        startActivity(intent)
    }

    override fun createPresenter(): DoingTaskPresenter {
        return DoingTaskPresenter()
    }

    /**
     * Page 1 replaces the whole list, or switches to the empty view when nothing came back. Later
     * pages append, and an empty later page leaves the screen unchanged.
     */
    override fun showDoingTaskUsers(listBeen: MutableList<DoingTaskUserBeen>) {
        if (page == 1) {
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
     * The message text is dropped. On the first page the screen goes through the same call as an
     * empty first page; on later pages the page counter steps back so that page can be requested again.
     */
    override fun showMessage(msg: String) {
        if (page > 1) {
            page--
        } else {
            loadingLayout?.showEmpty()
        }
    }

    override fun getLayoutId(): Int {
        // Sets the status bar color as a side effect before handing back the layout.
        setStatusBarColor(R.color.white)
        return R.layout.activity_collection
    }

    override fun initView() {
        super.initView()
        loadingLayout?.setLoading(R.layout.include_empty_loading)
        loadingLayout?.setEmpty(R.layout.include_empty_layout)
        // Runs when the empty view is inflated, so the tip text is filled in on the inflated view.
        loadingLayout?.setOnEmptyInflateListener { view: View -> this.showEmptyText(view) }

        recyclerView?.layoutManager = LinearLayoutManager(this)
        adapter = DoingTaskUserAdapter()
        recyclerView?.setAdapter(adapter)

        refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A refresh always restarts from page 1, so showDoingTaskUsers replaces rather
                // than appends.
                page = 1
                presenter.loadDoingTaskUsers(taskId, page)
                this@DoingTaskActivity.refreshLayout?.finishRefresh(200)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The counter moves forward before the remaining-items check, and only the request
                // itself uses the new value.
                ++page
                if ((page > 0) && adapter != null) {
                    // Request another page only while fewer items are shown than the reported total
                    if (total - adapter!!.data.size > 0) {
                        // For example, a total of 25 with 20 items shown leaves 5, so the next
                        // page is requested. With 20 of 20 shown, the footer shows that there is
                        // no more data.
                        footer?.setNoMoreData(false)
                        presenter.loadDoingTaskUsers(taskId, page)
                        this@DoingTaskActivity.refreshLayout?.finishLoadMore(200)
                    } else {
                        footer?.setNoMoreData(true)
                        this@DoingTaskActivity.refreshLayout?.finishLoadMore()
                    }
                }
            }
        })

        // The initial request uses page 1 and the task id read in initToolbar.
        presenter.loadDoingTaskUsers(taskId, page)

        adapter?.setOnItemClickListener { adapterC: BaseQuickAdapter<*, *>, view: View, position: Int ->
            this.openUserPage(adapterC, view, position)
        }
    }

    private fun showEmptyText(view: View) {
        val textTip = view.findViewById<TextView>(R.id.textTip)
        textTip.text = "暂无进行中任务"
    }

    override fun initToolbar() {
        super.initToolbar()
        // Without the extra, taskId keeps its default and is still passed to the presenter.
        if (intent != null && intent.hasExtra("TaskID")) {
            this.taskId = intent.getStringExtra("TaskID") ?: ""
        }

        setTitleText("进行中任务")
        refreshLayout = findViewById<SmartRefreshLayout?>(R.id.sflTaskManage)
        loadingLayout = findViewById<LoadingLayout?>(R.id.frame_loading)
        recyclerView = findViewById<RecyclerView?>(R.id.rv)
        footer = findViewById<ClassicsFooter?>(R.id.footer)
    }
}
