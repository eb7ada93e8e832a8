/*
 * Shows a paged list of recommended tasks and opens a task's detail screen when a row is tapped.
 * Both refresh and load-more send the same presenter request with the base class's current page
 * and pageSize. The presenter answers through showSearchItem, which stores the total, shows the
 * content or empty layout, and fills the adapter. The page number decides whether the answer
 * replaces the rows or is appended to them.
 */
package com.telsano.kuaijianzhi.activity.use

import com.chad.library.adapter.base.BaseQuickAdapter
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.activity.TaskDetailActivity
import com.telsano.kuaijianzhi.base.BaseBackRefreshActivity
import com.telsano.kuaijianzhi.model.SearchModel
import app.view.SearchDataView
import app.presenter.RefreshTasksPresenter
import app.adapter.HomeJobAdapter

class IntegralBonusNeedFinishTaskActivity :
        BaseBackRefreshActivity<SearchDataView, RefreshTasksPresenter>(),
        SearchDataView {

    var taskAdapter: HomeJobAdapter? = null

    override fun createPresenter() = RefreshTasksPresenter()

    override fun loadMore() {
        presenter?.refreshTasks(pageSize, page)
    }

    override fun refresh() {
        presenter?.refreshTasks(pageSize, page)
    }

    override fun getLayoutId(): Int {
        setStatusBarColor(R.color.white)
        return R.layout.activity_integral_bonus_record
    }

    override fun showSearchItem(dataBeen: SearchModel.DataBean) {
        // A missing page object counts as a total of 0, which leads to the empty layout below.
        total = dataBeen.page?.total ?: 0

        if (total > 0) {
            loadingLayout!!.showContent()

            val taskList = dataBeen.page?.list ?: ArrayList()

            // Page 1 replaces the rows, so a refresh does not duplicate what is already shown; any
            // other page appends to the end.
            if (page == 1) {
                taskAdapter?.setList(taskList)
            } else {
                taskAdapter?.addData(taskList)
            }
        } else {
            loadingLayout!!.showEmpty()
        }
    }

    override fun initView() {
        super.initView()

        setTitleText("推荐任务")
        setupLoading("任务领光了！下次您来早点")

        taskAdapter = HomeJobAdapter()

        val layoutManager = LinearLayoutManager(this)
        recyclerView?.layoutManager = layoutManager
        recyclerView?.adapter = taskAdapter

        // Only the position is used; openTaskDetail reads the row from the adapter's own data.
        taskAdapter?.setOnItemClickListener { adapter, _, position ->
            openTaskDetail(adapter, position)
        }
    }

    override fun initToolbar() {
        super.initToolbar()
        findViews()
    }

    private fun openTaskDetail(adapter: BaseQuickAdapter<*, *>, position: Int) {
        // An empty adapter ignores the tap. The cast below relies on HomeJobAdapter holding
        // ListBean rows.
        if (!adapter.data.isNullOrEmpty()) {
            val mData = adapter.data
            val itemList: MutableList<SearchModel.DataBean.PageBean.ListBean> =
                    mData as MutableList<SearchModel.DataBean.PageBean.ListBean>

            val item = itemList[position]

            val intent = Intent(context, TaskDetailActivity::class.java)
            // TaskDetailActivity receives the id as a string under the key "TaskId".
            intent.putExtra("TaskId", item.taskId.toString())
            context.startActivity(intent)
        }
    }
}
