/*
 * Lists easy tasks for new users on a screen whose paging, loading layout and recycler view come
 * from BaseBackRefreshActivity. The base class calls refresh and loadMore, and both request the
 * page it currently holds. The presenter returns results through showSearchResult, which updates
 * total for the base paging. Tapping a row opens the task detail, and a toolbar button shows the
 * listing rules.
 */
package com.telsano.kuaijianzhi.activity.task

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.activity.TaskDetailActivity
import com.telsano.kuaijianzhi.base.BaseBackRefreshActivity
import com.telsano.kuaijianzhi.model.SearchModel
import app.view.SearchView
import app.presenter.NewUserTaskPresenter
import app.adapter.HomeJobAdapter
import app.util.PopupDialogs

class NewPeopleEasyDoTaskActivity :
    BaseBackRefreshActivity<SearchView, NewUserTaskPresenter>(),
    SearchView {
    private var adapter: HomeJobAdapter? = null

    override fun createPresenter(): NewUserTaskPresenter = NewUserTaskPresenter()

    override fun getLayoutId(): Int {
        setStatusBarColor(R.color.white)
        return R.layout.activity_collection
    }

    override fun initView() {
        super.initView()
        recyclerView?.layoutManager = LinearLayoutManager(this)
        adapter = HomeJobAdapter()

        recyclerView?.adapter = adapter
        // Registers the loading state with this message, which the base class shows.
        setupLoading("易做任务正在陆陆续续上架中")
        // The row is cast to the search result item type, so the adapter must hold only those
        // rows.
        adapter!!.setOnItemClickListener { adapter, view, position ->
            val listBean = adapter.data[position] as SearchModel.DataBean.PageBean.ListBean
            val intent = Intent(context, TaskDetailActivity::class.java)
            intent.putExtra("TaskId", "" + listBean.taskId)
            startActivity(intent)
        }
    }

    override fun initToolbar() {
        super.initToolbar()
        setTitleText("新人易做")
        setRightText("规则")
        setRightClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                PopupDialogs.showTitledTip(
                    this@NewPeopleEasyDoTaskActivity,
                    "规则说明",
                    "系统根据商家近期的行为，自动推荐优质任务上热门好单专区，任务越优质排名越高，获取的曝光量就越大。望广大商家，持续提升服务质量(通过率，审核时间，消息回复率)，争取多上热门好单专区，曝光多多，赚钱多多!"
                ) { }
            }
        })
        // Binds the inherited views here, before initView puts them to use.
        findViews()
    }

    override fun refresh() {
        // Both hooks send the inherited pageSize and page as they stand; the base class decides
        // the page number before calling.
        presenter.loadNewUserTasks(pageSize, page)
    }

    override fun loadMore() {
        presenter.loadNewUserTasks(pageSize, page)
    }

    override fun showSearchResult(been: SearchModel) {
        // Only code 1 counts as success; any other code shows the empty view.
        if (been.code == 1) {
            // Stored for the base class, which can compare it with the rows shown to decide
            // whether more pages exist.
            total = been.data.page.total
            if (total <= 0) {
                loadingLayout!!.showEmpty()
            } else {
                loadingLayout!!.showContent()
                val searchResultBean = been.data.page.list
                // Page 1 replaces the rows, and later pages are appended.
                if (page == 1) adapter!!.setList(searchResultBean)
                else adapter!!.addData(searchResultBean)
            }
        } else loadingLayout!!.showEmpty()
    }
}
