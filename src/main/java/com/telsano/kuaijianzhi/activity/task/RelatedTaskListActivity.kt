/*
 * Lets the user pick one task from a paged list and hand it back to the caller as an EventBus
 * event. initToolbar looks up the views, and initView reads the intent extras, wires the listeners
 * and asks ChildTaskPresenter for page 1. The presenter answers through showPersonalPage, which
 * either replaces or extends the adapter's list depending on the page field. An item click records
 * the single chosen task, and the toolbar's right text confirms the choice: it runs checkChildTask
 * and then posts one of two event types.
 */
package com.telsano.kuaijianzhi.activity.task

import app.adapter.RelatedTaskAdapter
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.base.BaseBackActivity
import com.telsano.kuaijianzhi.model.been.PersonalPageBeen
import com.telsano.kuaijianzhi.model.bus.BiddingPriceTaskChoiceBus
import com.telsano.kuaijianzhi.model.bus.RelateTaskChoiceBus
import com.telsano.kuaijianzhi.model.json.task_list.TaskListBeen
import ezy.ui.layout.LoadingLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.EventBus
import app.presenter.ChildTaskPresenter
import app.util.UserSession
import app.view.ChildTaskView

/**
 * 关联任务选择界面
 */
class RelatedTaskListActivity : BaseBackActivity<ChildTaskView, ChildTaskPresenter>(), ChildTaskView {
    /** 下拉刷新 */
    private var refreshLayout: SmartRefreshLayout? = null

    /** 页面 */
    private var loadingLayout: LoadingLayout? = null

    /** 列表 */
    private var recyclerView: RecyclerView? = null
    private var footer: ClassicsFooter? = null
    private var tipView: TextView? = null

    /** 适配器 */
    private var adapter: RelatedTaskAdapter? = null

    /**
     * Item count reported with page 1; load-more compares it with the adapter's size to decide
     * whether another page exists.
     */
    private var total = 0

    /**
     * Taken from the "isBiddingChoiceTask" extra; it decides which event class is posted on
     * confirm.
     */
    private var isBiddingChoice = false

    /**
     * Set only by an item click; while null, confirming just closes the screen.
     */
    private var selectedTask: TaskListBeen? = null

    /** 页数 */
    private var page = 1

    /** 用户Id */
    private var userId: String = ""

    /**
     * Copied from the clicked item and posted as the first event field.
     */
    private var projectName = ""
    /**
     * Id of the clicked item; it is passed to checkChildTask and to both events.
     */
    private var taskId = ""

    /** 修改任务Id */
    private var modifyTaskId = ""

    /**
     * Called when page 1 comes back empty, so an empty result shows the "暂无发布任务" layout.
     */
    override fun clearUserInfo() {
        loadingLayout?.showEmpty()
    }

    override fun showMessage(msg: String) {
        showToast3(msg)
    }

    override fun createPresenter(): ChildTaskPresenter {
        return ChildTaskPresenter()
    }

    /**
     * Resets paging, so the next response replaces the list. finishRefresh(200) stops the pull
     * animation after a delay, whether or not the response has arrived.
     */
    fun requestFirstPage() {
        page = 1
        presenter.loadUserIndex(mContext, userId, page, 1)
        refreshLayout?.finishRefresh(200)
    }

    /**
     * The outcome depends on page at the time the response arrives: on page 1 the list is replaced
     * and total is stored, and on later pages items are appended. A null list counts as empty.
     * data and page are dereferenced with !!.
     */
    override fun showPersonalPage(dataBeen: PersonalPageBeen) {
        val arrayList = dataBeen.data!!.page!!.list ?: arrayListOf()
        loadingLayout?.showContent()
        if (page == 1) {
            total = dataBeen.data!!.page!!.total
            if (arrayList.isNotEmpty()) {
                adapter?.setList(arrayList)
            } else {
                clearUserInfo()
            }
        } else {
            adapter?.addData(arrayList)
        }
    }

    override fun getLayoutId(): Int {
        // Sets the status bar colour as a side effect of supplying the layout.
        setStatusBarColor(R.color.white)
        return R.layout.activity_related_task
    }

    override fun initView() {
        super.initView()

        // Both extras are optional, so the defaults false and "" stay in place when they are
        // absent.
        if (intent != null) {
            if (intent!!.hasExtra("isBiddingChoiceTask")) {
                isBiddingChoice = intent!!.getBooleanExtra("isBiddingChoiceTask", false)
            }

            if (intent!!.hasExtra("ModifyTaskId")) {
                modifyTaskId = intent!!.getStringExtra("ModifyTaskId") ?: ""
            }
        }

        tipView?.let {
            it.text = "只展示上架的任务"
            it.visibility = View.VISIBLE
            it.setTextColor(Color.parseColor("#666666"))
        }

        setRightClickListener {
            selectedTask?.let {
                presenter.checkChildTask(taskId, modifyTaskId) {
                    // The bidding event receives singlePrice converted to a String, while
                    // RelateTaskChoiceBus receives it unchanged.
                    if (isBiddingChoice) {
                        EventBus.getDefault().post(
                            BiddingPriceTaskChoiceBus(
                                projectName, it.title, it.projectName,
                                it.singlePrice.toString(), it.typeName,
                                it.img, taskId
                            )
                        )
                    } else {
                        EventBus.getDefault().post(
                            RelateTaskChoiceBus(
                                projectName, it.title, it.projectName,
                                it.singlePrice, it.typeName, it.img, taskId
                            )
                        )
                    }
                    // Closes only inside the checkChildTask callback, so the screen stays open
                    // unless the presenter invokes it.
                    finish()
                }
            }

            // With no selection, confirming finishes without posting any event.
            if (selectedTask == null) {
                finish()
            }
        }

        // userId stays "" when no user info is returned.
        UserSession.getUserInfo2()?.let {
            userId = it.id.toString()
        }

        loadingLayout?.setLoading(R.layout.include_empty_loading)
        loadingLayout?.setEmpty(R.layout.include_empty_layout)
        loadingLayout?.setOnEmptyInflateListener { view ->
            view.findViewById<TextView>(R.id.textTip).text = "暂无发布任务"
        }

        recyclerView?.layoutManager = LinearLayoutManager(this)
        adapter = RelatedTaskAdapter()
        recyclerView?.adapter = adapter
        refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                requestFirstPage()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Page is advanced before the check. For example, with total 25 and 20 items
                // loaded, 5 remain, so the next page is requested; with 25 loaded, the footer
                // switches to no-more-data instead.
                page += 1
                if (page > 0 && adapter != null) {
                    if (total - adapter!!.data.size > 0) {
                        footer?.setNoMoreData(false)
                        presenter.loadUserIndex(mContext, userId, page, 1)
                        this@RelatedTaskListActivity.refreshLayout?.finishLoadMore(200)
                    } else {
                        footer?.setNoMoreData(true)
                        this@RelatedTaskListActivity.refreshLayout?.finishLoadMore()
                    }
                }
            }
        })
        requestFirstPage()

        // Keeps exactly one item chosen by clearing every isChoice flag before marking the clicked
        // one. The loop's i shadows the position only inside the loop, so mData[i] afterwards uses
        // the clicked position.
        adapter?.setOnItemClickListener { adapter, view, i ->
            val mData = adapter.data as ArrayList<TaskListBeen>
            for (i in 0 until mData.size) {
                mData[i].isChoice = false
            }
            val item = mData[i]
            item.isChoice = true
            projectName = item.projectName
            taskId = item.id.toString()
            selectedTask = item
            adapter.notifyDataSetChanged()
        }
    }

    override fun initToolbar() {
        super.initToolbar()
        setTitleText("选择任务")
        setRightText("确定")
        setRightTextColor(R.color.text_color_red)
        // Views are bound here, and the rest of the class reaches them through safe calls.
        refreshLayout = findViewById(R.id.sflTaskManage)
        loadingLayout = findViewById(R.id.frame_loading)
        recyclerView = findViewById(R.id.rv)
        footer = findViewById(R.id.footer)
        tipView = findViewById(R.id.tvViolationTip)
    }
}
