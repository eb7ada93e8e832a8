/*
 * Lists the users who took on a task. initView reads the task and receiver ids from the intent,
 * sets up the adapter and turns off load-more. refresh asks the presenter for records for both
 * ids, and the results come back in showTaskUserRec. An empty list or an error message switches
 * the loading layout to its empty state.
 */
package com.telsano.kuaijianzhi.activity.task

import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.TaskReceiptAdapter
import app.presenter.TaskRecordPresenter
import app.view.TaskUserRecView
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.base.BaseBackRefreshActivity
import com.telsano.kuaijianzhi.model.json.TaskUserRecData

class TaskReceiptUserActivity : BaseBackRefreshActivity<TaskUserRecView, TaskRecordPresenter>(), TaskUserRecView {

    /**
     * Stays empty when the intent lacks the extra; the empty value is still passed to the
     * presenter.
     */
    private var taskId = ""
    private var taskRecUserId = ""


    override fun refresh() {
        presenter.loadTaskRecord(mContext, taskId, taskRecUserId)
    }

    override fun loadMore() {

    }

    override fun createPresenter(): TaskRecordPresenter {
        return TaskRecordPresenter()
    }

    override fun showTaskUserRec(dataHttp: TaskUserRecData) {
        // A null record list counts as empty and shows the empty state.
        if ((dataHttp.recsListHis ?: ArrayList()).size > 0) {
            loadingLayout?.showContent()
            dataHttp.recsListHis?.let { adapter.setList(it) }
        } else {
            loadingLayout?.showEmpty()
        }
    }

    /**
     * Assigned in initView; results that reach showTaskUserRec before then would throw.
     */
    lateinit var adapter: TaskReceiptAdapter

    override fun getLayoutId(): Int {
            setStatusBarColor(R.color.white)
            return R.layout.activity_collection
        }

    override fun showMessage(msg: String) {
        showToast3(msg)
        // Errors also show the empty state, so a failed load looks the same as having no users.
        loadingLayout?.showEmpty()
    }

    override fun initView() {
        super.initView()
        if (intent != null) {
            if (intent.hasExtra("TaskRecUserId")) {
                taskRecUserId = intent.getStringExtra("TaskRecUserId") ?: ""
            }
            if (intent.hasExtra("TaskID")) {
                taskId = intent.getStringExtra("TaskID") ?: ""
            }
        }
        recyclerView?.layoutManager = LinearLayoutManager(this)
        adapter = TaskReceiptAdapter()
        recyclerView?.adapter = adapter
        setupLoading("暂无接单用户")
        refreshLayout?.setEnableLoadMore(false)
    }

    override fun initToolbar() {
        super.initToolbar()

        setTitleText("接单用户")
        findViews()
    }
}
