/*
 * Shows the user's new orders from one presenter call as a list. Each row opens its task detail,
 * and its refresh button asks the presenter to confirm a refresh. initData builds the adapter and
 * listeners and then calls loadMyNewTasks. showBillboard receives the result, switches between the
 * list and the empty view, and stores the refresh tip that later row clicks pass on.
 */
package com.telsano.kuaijianzhi.activity.task

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.activity.TaskDetailActivity
import com.telsano.kuaijianzhi.base.vb.BaseBackVBActivity
import com.telsano.kuaijianzhi.databinding.ActivityMyNewOrderBinding
import com.telsano.kuaijianzhi.model.json.my_new_order.TaskNewBillboardBeen
import com.telsano.kuaijianzhi.model.json.my_new_order.TaskNewBillboardTaskListBeen
import app.view.NewBillboardView
import app.presenter.NewTaskPresenter
import app.adapter.MyNewOrderAdapter

class MyNewOrderActivity :
    BaseBackVBActivity<ActivityMyNewOrderBinding, NewBillboardView, NewTaskPresenter>(),
    NewBillboardView {

    private var adapter: MyNewOrderAdapter? = null
    /**
     * Text taken from the last billboard; it stays empty until showBillboard has run, and an
     * earlier tap passes an empty tip.
     */
    private var refreshTip: String = ""

    override fun createPresenter(): NewTaskPresenter = NewTaskPresenter()


    override fun initViews() {
        super.initViews()
        setStatusBarColor(R.color.white)
        setTitleText("我的新单")
    }

    override fun initData() {
        super.initData()
        adapter = MyNewOrderAdapter()
        binding?.apply {
            // Hidden until the first result decides between the list and the empty view.
            layoutEmpty.llEmptyView.visibility = View.GONE
            val layoutManager = object : LinearLayoutManager(this@MyNewOrderActivity) {
                // The RecyclerView never scrolls vertically on its own, so the list cannot be
                // scrolled from inside it.
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }

            adapter?.apply {
                // Only this view inside a row is registered, so the child listener fires for the
                // refresh button alone.
                addChildClickViewIds(R.id.llRefreshTask)

                setOnItemChildClickListener { adapter, view, position ->
                    val list = adapter.data as MutableList<*>
                    if (list.isEmpty()) return@setOnItemChildClickListener
                    val task = list[position] as TaskNewBillboardTaskListBeen
                    if (view.id == R.id.llRefreshTask) {
                        val taskId = task.id ?: ""
                        // The stored tip and the row's task id go to the presenter, which decides
                        // how to confirm; a missing id is sent as an empty string.
                        presenter?.showRefreshConfirm(refreshTip, taskId)
                    }
                }

                setOnItemClickListener { adapter, view, position ->
                    val list = adapter.data as MutableList<*>
                    if (list.isEmpty()) return@setOnItemClickListener
                    val task = list[position] as TaskNewBillboardTaskListBeen
                    val intent = Intent(this@MyNewOrderActivity.context, TaskDetailActivity::class.java)
                    // The id is concatenated into a string, the same extra key the give-up screen
                    // reads.
                    intent.putExtra("TaskId", "" + task.id)
                    this@MyNewOrderActivity.startActivity(intent)
                }
            }

            rvTask.layoutManager = layoutManager
            rvTask.adapter = adapter
        }

        presenter?.loadMyNewTasks()
    }

    override fun showMessage(msg: String) {
        showToast(msg)
    }

    override fun showBillboard(been: TaskNewBillboardBeen) {
        binding?.apply {
            val list = been.tasks
            if (list.isEmpty()) {
                layoutEmpty.llEmptyView.visibility = View.VISIBLE
                rvTask.visibility = View.GONE
            } else {
                layoutEmpty.llEmptyView.visibility = View.GONE
                rvTask.visibility = View.VISIBLE
            }
            refreshTip = been.refreshTip ?: ""
            // setNewData replaces the whole list, so each billboard shows only its own tasks.
            adapter?.setNewData(been.tasks)
        }
    }
}
