/*
 * Shows and edits the timed top or timed recommend entries of one task, with the mode taken from
 * the TimeTopAndRecommendationType extra (1 for top, 2 for recommend). The presenter loads an
 * index, showIndexData fills the adapter, and each row's buttons either toggle a saved entry's
 * status, save the row, or delete it. One shared saveRequest carries the task id. Adapter edits
 * and the clicked row fill it before a save, and resetSaveRequest clears it before each reload.
 * The presenter's delete and status callbacks refetch the index for the current mode, and
 * loadingLayout switches between the empty view and the list.
 */
package com.telsano.kuaijianzhi.activity.task

import com.chad.library.adapter.base.BaseQuickAdapter
import app.adapter.TimeTopAndRecommendationAdapter
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.presenter.AutoTopPresenter
import app.util.PopupDialogs
import app.view.TopRecommendView
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.base.BaseBackActivity
import com.telsano.kuaijianzhi.model.http.DelAutoTopHttpBeen
import com.telsano.kuaijianzhi.model.http.SaveOrUpdateAutoTopBeen
import com.telsano.kuaijianzhi.model.json.TimeTopAndReCommendationIndexBeen
import com.telsano.kuaijianzhi.model.json.TimeTopAndReCommendationTarsBeen
import com.telsano.kuaijianzhi.widget.pop.TopAndRecommendationPop
import ezy.ui.layout.LoadingLayout

class TimeTopAndRecommendationActivity : BaseBackActivity<TopRecommendView, AutoTopPresenter>(),
    TopRecommendView {


    /**
     * List of entry rows. It is bound to the adapter in initToolbar and scrolled when a row is
     * added.
     */
    private var recyclerView: RecyclerView? = null


    /**
     * Holds the list and an empty view. It shows the empty view whenever the row data is empty.
     */
    private var loadingLayout: LoadingLayout? = null
    private var addLayout: LinearLayout? = null
    private var addTextView: TextView? = null


    /**
     * Holds the row data. Its edit listener writes into saveRequest.
     */
    private var adapter: TimeTopAndRecommendationAdapter? = null

    // 1：定时置顶，2：定时推荐
    private var type = -1


    /**
     * Stays "" when the TaskId extra is missing or null. It is copied into every request.
     */
    private var taskId = ""


    /**
     * One request object is reused for every index load and save. Its field values therefore carry
     * over between calls until resetSaveRequest clears them.
     */
    private val saveRequest = SaveOrUpdateAutoTopBeen()

    /**
     * Rows from the last index response. Each one is tagged with the current mode.
     */
    private var items: MutableList<TimeTopAndReCommendationTarsBeen> = mutableListOf()


    override fun getLayoutId(): Int {
        // Sets the status bar colour as a side effect of supplying the layout.
        setStatusBarColor(R.color.colorPrimary)
        return R.layout.activity_time_top_and_recommendation
    }

    override fun initView() {
        super.initView()
        // With no extras, taskId stays "" and type stays -1. A type other than 1 or 2 sets no
        // title and starts no load.
        if (intent.hasExtra("TaskId")) {
            taskId = intent.getStringExtra("TaskId") ?: ""
        }
        if (intent.hasExtra("TimeTopAndRecommendationType")) {
            type = intent.getIntExtra("TimeTopAndRecommendationType", -1)
        }
        saveRequest.taskId = taskId
        // Repeat starts as "0" for the first load. resetSaveRequest later sets it to "" instead.
        saveRequest.repeat = "0"
        when(type) {
            1 -> {
                setTitleText("定时置顶")
                setRightText("置顶说明")
                setRightClickListener { onTopDescClick(this@TimeTopAndRecommendationActivity, it) }
                addTextView?.text = "添加置顶"

                // Requests the index, which comes back through showIndexData.
                presenter?.getAutoTopIndex(this, saveRequest)
            }
            2 -> {
                setTitleText("定时推荐")
                setRightText("推荐说明")
                setRightClickListener { onRecommendDescClick(
                    this@TimeTopAndRecommendationActivity,
                    it
                ) }
                addTextView?.text = "添加推荐"
                presenter?.getAutoRecommendIndex(this, saveRequest)
            }
        }
    }

    override fun initToolbar() {
        super.initToolbar()
        recyclerView = findViewById(R.id.rvTimeTopAndReCommendation)
        loadingLayout = findViewById(R.id.loadContent)
        // The empty view's tip defaults to the top-mode text, and type 2 then replaces it with the
        // recommend text.
        loadingLayout?.setEmpty(R.layout.include_empty_layout)
        loadingLayout?.setOnEmptyInflateListener {
            showEmptyTip(it)
            if (type == 2) it.findViewById<TextView>(R.id.textTip).text = "您还未设置定时推荐"
        }
        // Only top hour and title edits are copied into the request as they happen. A save still
        // reads every field from the row being saved.
        adapter = TimeTopAndRecommendationAdapter(object : TimeTopAndRecommendationAdapter.ValueChangeListener {
            override fun onStartDateChange(startDate: String) {}
            override fun onTopHourChange(topHour: String?) {
                saveRequest.topHour = topHour ?: ""
            }
            override fun onRepeatChange(repeat: String?) {}
            override fun onTitleChange(title: String?) {
                saveRequest.title = title ?: ""
            }
        })
        // Only these two child views route clicks to onItemChildClick.
        adapter?.addChildClickViewIds(R.id.tvStartRecommendation, R.id.tvDelete)
        val layoutManager = LinearLayoutManager(this)
        recyclerView?.layoutManager = layoutManager
        recyclerView?.adapter = adapter

        adapter?.setOnItemChildClickListener { f, v, p -> onItemChildClick(this@TimeTopAndRecommendationActivity, f, v, p)
         }

        // The add button label set in initView goes into this view.
        addTextView = findViewById(R.id.tvAddTopAndRecommend)
        addLayout = findViewById(R.id.llAddTopAndRecommendation)
        addLayout?.setOnClickListener { onAddClick(this@TimeTopAndRecommendationActivity, it) }

    }

    /**
     * The isEmpty flag is not used. The index is always reloaded for the current mode.
     */
    override fun onDeleteSuccess(isEmpty: Boolean) {
        if (saveRequest == null) return
        resetSaveRequest()

        when(type) {
            1 -> {
                presenter?.getAutoTopIndex(this, saveRequest)
            }
            2 -> {
                presenter?.getAutoRecommendIndex(this, saveRequest)
            }
        }
    }

    /**
     * Creates a new presenter, which the base class uses for this activity.
     */
    override fun createPresenter(): AutoTopPresenter {
        return AutoTopPresenter()
    }

    /**
     * Clears the request and reloads in the same way as onDeleteSuccess.
     */
    override fun onStatusChanged(isLoading: Boolean) {
        if (saveRequest == null) return
        resetSaveRequest()

        when(type) {
            1 -> {
                presenter?.getAutoTopIndex(this, saveRequest)
            }
            2 -> {
                presenter?.getAutoRecommendIndex(this, saveRequest)
            }
        }
    }

    /**
     * Replaces all rows with the server's list and passes the top service fee to the adapter.
     */
    override fun showIndexData(bean: TimeTopAndReCommendationIndexBeen) {
        resetSaveRequest()

        adapter?.serviceFee = bean.topServiceFee

        // Clears the old list and the adapter data before the new list is assigned.
        items.clear()
        adapter?.data?.clear()

        items = bean.tars?.toMutableList() ?: mutableListOf()
        items.forEach { it.timeTopAndRecommendationType = type }

        adapter?.setList(items)
        // A null or empty tars list leads to the empty view.
        if (items.isEmpty()) {
            loadingLayout?.showEmpty()
        }
        else {
            loadingLayout?.showContent()
        }
    }

    override fun showToast(msg: String) {
        showToast3(msg)
    }

    /**
     * Keeps taskId and id and clears only the four editable fields. Repeat becomes "", not the
     * initial "0".
     */
    private fun resetSaveRequest() {
        saveRequest.startDate = ""
        saveRequest.topHour = ""
        saveRequest.title = ""
        saveRequest.repeat = ""
    }

    /**
     * These handlers take the activity as a parameter so they can reach its private fields and
     * presenter.
     */
    companion object {
        /**
         * 置顶说明
         */
        private fun onTopDescClick(activity: TimeTopAndRecommendationActivity, v: View) {
            // 展示弹窗
            activity.showExplainPopup("置顶说明")
        }

        /**
         * 推荐说明
         */
        private fun onRecommendDescClick(activity: TimeTopAndRecommendationActivity, v: View) {
            activity.showExplainPopup("推荐说明")
        }

        /**
         * Always writes the top-mode text. The inflate listener overrides it for type 2.
         */
        private fun showEmptyTip(it: View) {
            val tv = it.findViewById<TextView>(R.id.textTip)
            tv.text = "您还未设置定时置顶"
        }

        /**
         * Handles the start and delete buttons of row p. A null row id becomes -1, which marks an
         * unsaved row.
         */
        private fun onItemChildClick(
            activity: TimeTopAndRecommendationActivity,
            adapter: BaseQuickAdapter<*, *>,
            v: View,
            p: Int
        ) {
            // Assumes p is a valid index into the adapter data and that every item is a
            // TimeTopAndReCommendationTarsBeen.
            val item = adapter.data[p] as TimeTopAndReCommendationTarsBeen
            val id = item.id ?: -1
            val status = item.status
            when(v.id) {
                R.id.tvStartRecommendation -> {
                    // 根据状态，修改【定时置顶设置】状态
                    if (status == 0 || status == 1) {
                        // An unsaved row with status 0 or 1 has nothing on the server to toggle,
                        // so the click does nothing.
                        if (id == -1) { // 新建的
                            return
                        }
                        else {
                            val tempBean = DelAutoTopHttpBeen()
                            tempBean.id = id.toString()
                            if (status == 1) {
                                tempBean.status = 0
                            }
                            else {
                                tempBean.status = 1
                            }
                            // A type outside 1 and 2 builds the request but sends nothing.
                            when(activity.type) {
                                1 -> activity.presenter?.stopAutoTop(
                                    activity,
                                    tempBean
                                )
                                2 -> activity.presenter?.stopAutoRecommend(
                                    activity,
                                    tempBean
                                )
                            }
                        }
                    }
                    else {
                        // An empty id sends the row as a new entry, using the row's own date,
                        // hour, repeat and title.
                        if (id == -1) {
                            activity.saveRequest.id = ""
                            activity.saveRequest.startDate = item.startDateStr
                            activity.saveRequest.topHour = item.topHourStr ?: ""
                            activity.saveRequest.repeat = item.repeat.toString()
                            activity.saveRequest.title = item.titleStr ?: ""
                        }
                        else {
                            // For a saved row, the top hour or title typed in this row wins. The
                            // row's stored value fills in only when none was entered, since
                            // isEmpty is true for both null and "". For example, typed title "A"
                            // over stored "B" sends "A".
                            activity.saveRequest.id = item.id.toString()
                            activity.saveRequest.startDate = item.startDateStr
                            activity.saveRequest.topHour = item.topHourStr ?: ""
                            if (TextUtils.isEmpty(activity.saveRequest.topHour)) {
                                activity.saveRequest.topHour = item.topHour ?: ""
                            }
                            activity.saveRequest.repeat = item.repeat.toString()
                            activity.saveRequest.title = item.titleStr ?: ""
                            if (TextUtils.isEmpty(activity.saveRequest.title)) {
                                activity.saveRequest.title = item.title ?: ""
                            }
                        }

                        // The presenter receives the shared request object itself.
                        when(activity.type) {
                            1 -> {
                                activity.presenter?.saveOrUpdateAutoTop(activity, activity.saveRequest)
                            }
                            2 -> {
                                activity.presenter?.saveOrUpdateAutoRecommend(activity, activity.saveRequest)
                            }
                        }
                    }
                }
                R.id.tvDelete -> {
                    // An unsaved row exists only in the adapter, so it is removed locally with no
                    // server call.
                    if (id == -1) {
                        // 删除列表
                        adapter.data.removeAt(p)
                        adapter.notifyDataSetChanged()

                        // Removing the last row, for example the only one, switches back to the
                        // empty view.
                        if (adapter.data.isEmpty()) {
                            activity.loadingLayout?.showEmpty()
                        }
                        else {
                            activity.loadingLayout?.showContent()
                        }
                    }
                    else {
                        // 确认后删除已保存的定时任务
                        PopupDialogs.showFollowWithTitle(activity, "删除定时任务", "确定要删除吗？", "确定", "取消", {
                            // Runs only after the user confirms. Cancelling does nothing, and a
                            // success then reloads through onDeleteSuccess.
                            val tempBean = DelAutoTopHttpBeen()
                            tempBean.id = id.toString()
                            when(activity.type) {
                                1 -> activity.presenter?.deleteAutoTop(activity, tempBean)
                                2 -> activity.presenter?.deleteAutoRecommend(activity, tempBean)
                            }
                        }, {

                        })
                    }
                }
            }
        }

        private fun onAddClick(activity: TimeTopAndRecommendationActivity, v: View) {
            // Adds a row for the current mode, then scrolls toward the end of the list.
            activity.adapter?.addNewItem(activity.type)
            val pos = activity.adapter?.data?.size ?: 0
            activity.recyclerView?.smoothScrollToPosition(pos)

            // Needed because the empty view may still be showing from an empty index.
            activity.loadingLayout?.showContent()
        }
    }

    private fun showExplainPopup(title: String) {
        // Opens the explanation popup with no dimmed background, and the back key closes it.
        val builder = com.lxj.xpopup.XPopup.Builder(context).hasShadowBg(false).dismissOnBackPressed(true)
        val topAndRecommendationPop = TopAndRecommendationPop(context, title)
        builder.asCustom(topAndRecommendationPop).show()
    }
}
