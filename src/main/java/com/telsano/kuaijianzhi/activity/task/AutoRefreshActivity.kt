/*
 * Shows the auto-refresh schedules of one task and lets the user add, edit, delete, pause or
 * resume them. The task is taken from the "TaskId" extra. initView wires the list and its click
 * handlers, then loads the data, and presenter callbacks update the views with the results.
 * Tapping start/stop saves the row's position and old status in fields, so setAutoRefresh can flip
 * that row once the request succeeds.
 */
package com.telsano.kuaijianzhi.activity.task

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.daimajia.swipe.SwipeLayout
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.base.BaseBackRefreshActivity
import com.telsano.kuaijianzhi.model.bus.AutoRefreshListBus
import com.telsano.kuaijianzhi.model.bus.TaskPublishManageBus
import com.telsano.kuaijianzhi.model.json.auto_refresh.AutoRefreshBeenDataBeen
import com.telsano.kuaijianzhi.model.json.auto_refresh.AutoRefreshDataTarListBeen
import app.adapter.AutoRefreshAdapter
import app.presenter.AutoRefreshPresenter
import com.chad.library.adapter.base.BaseQuickAdapter
import app.view.AutoRefreshView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AutoRefreshActivity :
    BaseBackRefreshActivity<AutoRefreshView, AutoRefreshPresenter>(), AutoRefreshView {

    private var adapter: AutoRefreshAdapter? = null
    private var addButton: TextView? = null
    private var refreshCountView: TextView? = null
    /**
     * Row of the last child-view tap; setAutoRefresh redraws this row.
     */
    private var clickedPosition = 0
    /**
     * Status the toggled row had before its request; 1 selects the pause toast, anything else the
     * start toast.
     */
    private var currentStatus = 0
    /**
     * Row whose status setAutoRefresh flips; set only by the start/stop button.
     */
    private var statusPosition = 0
    /**
     * Empty when the intent carries no TaskId; it is used for the list query and for new
     * schedules.
     */
    private var taskId = ""
    private var taskTitle = ""

    /**
     * Sends only TaskId, with no autoRefreshId extra, which is what the row tap adds to edit an
     * existing schedule.
     */
    private fun startAddActivity(view: View?) {
        val intent = Intent(mContext, AutoRefreshSetActivity::class.java)
        intent.putExtra("TaskId", taskId)
        startActivity(intent)
    }

    private fun onSwipeItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val leftStatus =
            view.findViewById<SwipeLayout>(R.id.swipeItemL)
        val openStatus = leftStatus.openStatus
        leftStatus.dragEdge
        if (openStatus == SwipeLayout.Status.Close) {
            val datas: MutableList<AutoRefreshDataTarListBeen> =
                adapter.data as MutableList<AutoRefreshDataTarListBeen>
        }
    }

    /**
     * Chooses the action by the tapped view's id; position indexes the adapter's current data, and
     * a null id is sent as 0.
     */
    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val datas: MutableList<AutoRefreshDataTarListBeen> =
            adapter.data as MutableList<AutoRefreshDataTarListBeen>
        clickedPosition = position
        if (view.id == R.id.btnDel) {
            presenter.delAutoRefresh(this.mContext, datas.get(position).id ?: 0)
        } else if (view.id == R.id.tvStartAndStopBut) {
            statusPosition = position
            val status = datas.get(position).status ?: 0
            // Rows with status -1 are ignored, so no request is sent and no saved field changes.
            if (status == -1) {
                return
            }
            currentStatus = status
            if (this.presenter != null) {
                // Requests the opposite state: status 1 sends 0, and any other status sends 1.
                this.presenter.updateAutoRefreshStatus(
                    this.mContext, datas.get(position).id ?: 0,
                    if (status == 1) 0 else 1
                )
            }
        } else if (view.id == R.id.sll_main) {
            val intent = Intent(mContext, AutoRefreshSetActivity::class.java)
            // Both ids go as strings; the row's id tells the settings screen which schedule to
            // edit.
            intent.putExtra("autoRefreshId", datas.get(position).id.toString())
            intent.putExtra("TaskId", datas.get(position).taskId.toString())
            startActivity(intent)
        }
    }


    override fun showMessage(msg: String) {
        showToast3(msg)
    }


    override fun refresh() {
        // Resets paging, then asks the presenter for the remaining refresh count and the list for
        // taskId.
        page = 1
        if (null != presenter) {
            presenter.getRefreshCount(this.mContext)
        }
        this.presenter.getAutoRefreshList(this.mContext, taskId)
        if (null != refreshLayout) {
            // Ends the pull-to-refresh animation after a 200 ms delay instead of waiting for the
            // list response.
            refreshLayout!!.finishRefresh(200)
        }
    }

    fun refreshData() {
        refresh()
    }

    /**
     * Empty because load-more is turned off in initView, so only pull-to-refresh reloads.
     */
    override fun loadMore() {}
    override fun createPresenter(): AutoRefreshPresenter {
        return AutoRefreshPresenter()
    }


    override fun setCount(i: Int) {
        // Displays the remaining count i inside a fixed label.
        refreshCountView?.text = "当前剩余刷新次数:$i 次";
    }

    override fun getLayoutId(): Int {
        setStatusBarColor(R.color.white)
        return R.layout.activity_auto_refresh
    }

    override fun initView() {
        super.initView()
        if (intent != null) {
            taskId = intent.getStringExtra("TaskId") ?: ""
            if (intent.hasExtra("TaskTitle")) {
                taskTitle = intent.getStringExtra("TaskTitle") ?: ""
            }
        }
        setTitleText("自动刷新($taskTitle)")
        recyclerView?.layoutManager = LinearLayoutManager(this)
        adapter = AutoRefreshAdapter()
        // Only taps on these three ids reach onItemChildClick.
        adapter?.addChildClickViewIds(R.id.btnDel, R.id.tvStartAndStopBut, R.id.sll_main)
        recyclerView?.adapter = adapter
        // Text the loading layout shows when the list is empty.
        setupLoading("未设置自动刷新")
        refreshLayout?.setEnableLoadMore(false)
        addButton?.setOnClickListener { view: View -> startAddActivity(view) }
        val linearItemDecoration =
            DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val drawable = resources.getDrawable(R.drawable.shape_gray_f5)
        linearItemDecoration.setDrawable(drawable)
        recyclerView?.addItemDecoration(linearItemDecoration)
        adapter?.setOnItemClickListener { adapter, view, position ->
            onSwipeItemClick(
                adapter,
                view,
                position
            )
        }
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            onItemChildClick(
                adapter,
                view,
                position
            )
        }
        // First load of the list and count.
        refreshData()
    }

    /**
     * Any posted AutoRefreshListBus reloads the list on the main thread, because the handler
     * changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun message(listBus: AutoRefreshListBus) {
        refreshData()
    }

    override fun initToolbar() {
        super.initToolbar()
        setTitleText("自动刷新")
        addButton = findViewById(R.id.tvAddRefresh)
        refreshCountView = findViewById(R.id.tvRefreshCount)

        findViews()
    }

    /**
     * Called when a status update succeeds (b true). It flips the saved row in place, for example
     * 1 to 0 or 0 to 1, instead of reloading the list. It then tells other subscribers through
     * TaskPublishManageBus.
     */
    override fun setAutoRefresh(b: Boolean) {
        if (b) {
            val datas = adapter?.data as MutableList<AutoRefreshDataTarListBeen>
            if (datas[statusPosition].status == 1) {
                datas[statusPosition].status = 0
            } else {
                datas[statusPosition].status = 1
            }
            if (currentStatus == 1) showToast3("暂停成功") else showToast3("开启成功")
            EventBus.getDefault().post(TaskPublishManageBus())
            // clickedPosition matches statusPosition here because a start/stop tap sets both
            // fields.
            adapter?.notifyItemChanged(clickedPosition)
        }
    }

    override fun showAutoRefreshData(autoBeen: AutoRefreshBeenDataBeen) {
        // A null tars list counts as empty; an empty result shows the empty state and leaves the
        // old adapter rows as they were.
        val dataTarListBeens: List<AutoRefreshDataTarListBeen> = autoBeen.tars ?: ArrayList()
        if (dataTarListBeens.size > 0) {
            loadingLayout?.showContent()
            adapter?.setList(dataTarListBeens)
        } else {
            loadingLayout?.showEmpty()
        }
    }

    override fun setRefreshing(isSuccess: Boolean) {
        // A successful result reloads the count and the whole list from the presenter.
        if (isSuccess) {
            refreshData()
        }
    }

    override fun onRefreshFinished() {
        loadingLayout?.showEmpty()
    }

    override fun isAutoRefresh(): Boolean {
        return false
    }
}
