/*
 * Lists the user's tasks of one kind, chosen by the "BiddingPrice" extra (0 top tasks, 1 hall
 * tasks, 2 pop-up tasks), and lets each be edited through a popup. bidType is read in initToolbar
 * and then steers the title, the empty text, which presenter load runs in refresh and loadMore,
 * and which update runs after an edit. Loaded pages come back through showTopTask, which replaces
 * the list on page 1 and appends afterwards. The total taken from the first page decides when
 * loadMore stops.
 */
package com.telsano.kuaijianzhi.activity.use

import app.adapter.UseTopTaskAdapter
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.base.BaseBackRefreshActivity
import com.telsano.kuaijianzhi.model.json.use_top_task.UseTopTaskBeen
import com.telsano.kuaijianzhi.model.json.use_top_task.UseTopTaskDataListBeen
import com.telsano.kuaijianzhi.widget.pop.EditUseTopTaskPop
import com.lxj.xpopup.XPopup
import app.presenter.UseTopTaskPresenter
import app.view.UseTopTaskView

/**
 * Describe:首页置顶任务
 */
class UseTopTaskActivity : BaseBackRefreshActivity<UseTopTaskView, UseTopTaskPresenter>(), UseTopTaskView {
    private var adapter: UseTopTaskAdapter? = null/*适配器*/
    private var tipView: TextView? = null
    /**
     * Any value other than 0, 1 or 2 leaves the title, empty text, loading and update untouched,
     * since none of the when blocks here has an else.
     */
    private var bidType = 0//任务出价类型
    override fun createPresenter(): UseTopTaskPresenter {
        return UseTopTaskPresenter()
    }

    override fun showMessage(msg: String) {
        showToast3(msg)
    }

    /**
     * Returning false leaves the first load to the refresh() call at the end of initView.
     */
    override fun isAutoRefresh(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        setStatusBarColor(R.color.white)
        return R.layout.activity_collection
    }

    /**
     * Loads the current page through the presenter call matching bidType; results arrive in
     * showTopTask.
     */
    override fun refresh() {
        when (bidType) {
            0 -> presenter.loadIndexTasks(pageSize, page)
            1 -> presenter.loadHallTasks(pageSize, page)
            2 -> presenter.loadIndexPopTasks(pageSize, page)
        }
    }

    override fun loadMore() {
        if ((page > 0) && (adapter != null)) {
            // Example: total 25 with 20 rows shown leaves 5, so another page is requested; with 25
            // rows shown the footer is set to no more data.
            if (total - adapter!!.data.size > 0) {
                footer?.setNoMoreData(false)
                when (bidType) {
                    0 -> presenter.loadIndexTasks(pageSize, page)
                    1 -> presenter.loadHallTasks(pageSize, page)
                    2 -> presenter.loadIndexPopTasks(pageSize, page)
                }
            } else {
                footer?.setNoMoreData(true)
            }
        }
    }

    override fun showTopTask(data: UseTopTaskBeen) {//显示置顶任务
        var lstTask = data.page?.list
        if (null == lstTask) {
            lstTask = ArrayList()
        }
        //(第一页/新增加)
        if (page == 1) {
            // total is taken only from the first page, so later pages cannot change the loadMore
            // limit.
            total = data.page?.total ?: 0//首次加载获取总任务数
            if (lstTask!!.size > 0) {
                // setList replaces rows from any earlier load; an empty first page shows the empty
                // view instead.
                adapter?.setList(lstTask!!)
                loadingLayout?.showContent()
            } else {
                loadingLayout?.showEmpty()
            }
        } else {
            if (lstTask!!.size > 0) {
                // An empty later page adds nothing and leaves the current content shown.
                adapter?.addData(lstTask!!)
            }
        }
    }

    override fun initView() {
        super.initView()
        tipView = findViewById<View>(R.id.tvViolationTip) as TextView?
        //初始化recyclerView
        recyclerView?.layoutManager = LinearLayoutManager(this)
        adapter = UseTopTaskAdapter()
        recyclerView?.adapter = adapter
        when (bidType) {
            0 -> setupLoading("暂无置顶任务")
            1 -> setupLoading("暂无大厅任务")
            2 -> setupLoading("暂无弹窗任务")
        }
        tipView?.text = "左滑动可更换任务"
        tipView?.visibility = View.VISIBLE
        tipView?.gravity = Gravity.CENTER
        tipView?.setTextColor(Color.parseColor("#666666"))
        adapter?.setEditClickListener { viewId, position ->
            val lstTask = adapter?.data as MutableList<UseTopTaskDataListBeen>
            if (viewId == R.id.btnEdit) {
                XPopup.Builder(context)
                        .isDestroyOnDismiss(false)
                        .hasShadowBg(true).asCustom(EditUseTopTaskPop(context!!))
                        .also {
                            // isDestroyOnDismiss(false) keeps this popup instance after it closes;
                            // show() returns it so the number callback can be attached.
                            val edit = it.show() as EditUseTopTaskPop
                            edit.setTaskNumCallback {
                                // Falls back to an empty id when the row has no id; the value from
                                // the popup, it, is passed as the second argument.
                                var taskGuid = ""
                                when (bidType) {
                                    0 -> presenter.updateIndexTask((lstTask?.get(position)?.id
                                            ?: taskGuid), it)
                                    1 -> presenter.updateHallTask((lstTask?.get(position)?.id
                                            ?: taskGuid), it)
                                    2 -> presenter.updatePopIndexTask((lstTask?.get(position)?.id
                                            ?: taskGuid), it)
                                }
                            }
                        }
            }

        }

        // Needs bidType from initToolbar to choose the request.
        refresh()
    }

    override fun setLoading(loading: Boolean) {
        if (loading) {
            // Only true starts the refresh animation; false is ignored here.
            refreshLayout?.autoRefresh()
        }
    }

    override fun initToolbar() {
        super.initToolbar()
        // Without the extra bidType stays 0, the top task list.
        if (intent.hasExtra("BiddingPrice")) bidType = intent.getIntExtra("BiddingPrice", 0)
        when (bidType) {
            0 -> setTitleText("我的置顶任务")
            1 -> setTitleText("我的大厅任务")
            2 -> setTitleText("我的弹窗任务")
        }
        findViews()
    }
}
