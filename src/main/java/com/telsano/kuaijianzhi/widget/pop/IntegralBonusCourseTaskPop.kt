/*
 * Shows a centered popup listing recommended tasks, loaded from one of two endpoints chosen by
 * indexPop: 2 uses the simple-task endpoint and any other value uses the course-task one. onCreate
 * binds the views and restyles the title and tip when indexPop is 2. It then sets up a
 * non-scrolling list whose item clicks open TaskDetailActivity, configures the loading and empty
 * views, and schedules the first fetch 500 ms later. Both fetch paths parse the response into
 * SearchModel.DataBean, give page.list to the adapter and switch the LoadingLayout to content or
 * empty by the list size.
 */
package com.telsano.kuaijianzhi.widget.pop

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BonusCourseTaskAdapter
import app.decor.LoadingHttpCallback
import com.alibaba.fastjson.JSON
import com.lxj.xpopup.core.CenterPopupView
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.activity.TaskDetailActivity
import com.telsano.kuaijianzhi.model.SearchModel
import com.telsano.kuaijianzhi.model.SearchModel.DataBean.PageBean.ListBean
import ezy.ui.layout.LoadingLayout
import app.http.HttpClient

/**
 * indexPop picks the endpoint and the styling. msg is only shown when indexPop is 2; otherwise it
 * is ignored.
 */
class IntegralBonusCourseTaskPop
/**
 * 显示调用
 */
(context: Context, var indexPop: Int = 1,var msg:String ="") :
    CenterPopupView(context) {

    private var closeIcon: ImageView? = null
    private var titleView: TextView? = null
    private var changeButton: Button? = null
    private var taskList: RecyclerView? = null
    private var loadingLayout: LoadingLayout? = null
    // The adapter is created in onCreate, before the delayed first fetch, so fetch callbacks
    // normally find it set.
    private var adapter: BonusCourseTaskAdapter? = null

    override fun getImplLayoutId(): Int {
        return R.layout.xpop_get_integral_bonus_course_task
    }

    // The getter of this Unit-typed property sends the request, so every read of courseTask, as in
    // getHttp, starts a new network call.
    private val courseTask: Unit
        get() {
            HttpClient.getInstance().request(context, "/task/getReTopTask", "", object : LoadingHttpCallback(context) {
                override fun onSuccess(str: String?) {
                    // A null response body makes str!! throw here instead of showing the empty
                    // state.
                    val dataBean = JSON.parseObject(str!!, SearchModel.DataBean::class.java)
                    adapter?.setList(dataBean.page.list)
                    // A list of size 0 shows the empty view with its custom tip; any rows show the
                    // list.
                    if (dataBean.page.list.size > 0) {
                        loadingLayout?.showContent()
                    } else {
                        loadingLayout?.showEmpty()
                    }
                }
            })
        }

    // Sends indexPop 2 to the simple-task endpoint; the default 1, or any other value, goes to the
    // course-task endpoint.
    private fun getHttp() {
        if (indexPop == 2) {
            getSimpleTask()
        } else {
            courseTask
        }
    }

    // Handles the response the same way as courseTask and differs only in the endpoint path.
    private fun getSimpleTask() {
        HttpClient.getInstance().request(context, "/task/getSimpleTopTask", "", object : LoadingHttpCallback(context) {
            override fun onSuccess(str: String?) {
                val dataBean = JSON.parseObject(str!!, SearchModel.DataBean::class.java)
                adapter?.setList(dataBean.page.list)
                if (dataBean.page.list.size > 0) {
                    loadingLayout?.showContent()
                } else {
                    loadingLayout?.showEmpty()
                }
            }
        })
    }

    override fun onCreate() {
        super.onCreate()
        val recommendTipView = findViewById<TextView>(R.id.tvRecommendTaskPopTip)
        titleView = findViewById<View>(R.id.tvTitle) as TextView?
        if (indexPop == 2) {
            recommendTipView.text = msg
            titleView?.text = "温馨提示"
            titleView?.setTextColor(Color.parseColor("#80666666"))
            recommendTipView.setTextColor(Color.parseColor("#ff2424"))
            recommendTipView.textSize = 16f
        }
        closeIcon = findViewById<View>(R.id.ivClosePop) as ImageView?
        closeIcon?.setOnClickListener { v ->
            dismiss() }
        changeButton = findViewById<View>(R.id.butChangeTaskList) as Button?
        taskList = findViewById<View>(R.id.rvCourseTask) as RecyclerView?
        changeButton?.setOnClickListener { v ->
            adapter?.data?.clear()
            // The adapter's backing list is cleared first, and setList in the success callback
            // supplies the new rows.
            getHttp()
        }
        adapter = BonusCourseTaskAdapter()

        // canScrollVertically returns false, so the list cannot be scrolled, and rows beyond the
        // visible area cannot be reached.
        val linearLayoutManager: LinearLayoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean {
                //禁止滚动
                return false
            }
        }

        // Position i indexes the adapter data, which is cast to ListBean. Its taskId is passed to
        // TaskDetailActivity as a string under the "TaskId" extra.
        adapter?.setOnItemClickListener { baseQuickAdapter, view, i ->
            if (baseQuickAdapter.data != null && !baseQuickAdapter.data.isEmpty()) {
                val datas = baseQuickAdapter.data
                val intent: Intent
                intent = Intent(context, TaskDetailActivity::class.java)
                intent.putExtra("TaskId", (datas[i] as ListBean).taskId.toString())
                context.startActivity(intent)
            }
        }

        taskList?.adapter = adapter
        taskList?.layoutManager = linearLayoutManager

        loadingLayout = findViewById<View>(R.id.loadContent) as LoadingLayout?
        loadingLayout?.setLoading(R.layout.include_empty_loading)
        loadingLayout?.setEmpty(R.layout.include_empty_layout)
        // Runs each time the empty layout is inflated and replaces the tip text on the inflated
        // view.
        loadingLayout?.setOnEmptyInflateListener { view ->
            val emptyTip = view.findViewById<TextView>(R.id.textTip)
            emptyTip.setText("当前无推荐任务")
        }

        // A no-argument Handler posts to the looper of the thread running onCreate, so the first
        // fetch runs on that thread 500 ms after creation.
        Handler().postDelayed(object : Runnable {
            override fun run() {
                getHttp();
            }
        },500)
    }
}
