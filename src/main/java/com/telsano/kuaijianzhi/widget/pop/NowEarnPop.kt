/*
 * Shows a popup offering tasks that earn a given amount. The caller passes the task list and
 * amount through setData; showing the popup then runs onCreate, which stamps the show time into
 * MMKV, fills the title and tip with the amount and lists the tasks in a two-column grid. Because
 * onCreate reads taskList and moneyText only when it runs, setData has to be called before the
 * popup is created, and later calls do not update the views. Tapping a task opens
 * TaskDetailActivity with that task's id.
 */
package com.telsano.kuaijianzhi.widget.pop

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.NowEarnAdapter
import app.decor.SpaceItemDecoration
import app.util2.MmkvStore
import com.lxj.xpopup.core.CenterPopupView
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.activity.TaskDetailActivity
import com.telsano.kuaijianzhi.model.json.IndexPopTasksListBeen

class NowEarnPop(context: Context) : CenterPopupView(context) {
    var closeIcon: ImageView? = null
    var moneyTipText: TextView? = null
    var titleMoneyText: TextView? = null
    var taskRecyclerView: RecyclerView? = null
    var adapter: NowEarnAdapter? = null
    var taskList: MutableList<IndexPopTasksListBeen> = mutableListOf()
    /**
     * Amount text without currency marks; onCreate wraps it, e.g. "5" becomes "￥5元".
     */
    var moneyText = ""

    override fun getImplLayoutId(): Int {
        return R.layout.xpop_home_now_earn
    }

    override fun onCreate() {
        super.onCreate()

        /** 记录弹窗显示时间（秒） */
        MmkvStore.getMmkv().putLong("ShowNowEarnPop", System.currentTimeMillis() / 1000)

        closeIcon = findViewById<ImageView>(R.id.ivClose)
        closeIcon?.setOnClickListener { v: View? -> dismiss() }
        moneyTipText = findViewById<TextView>(R.id.tvHomeNowEranMoneyTip)
        titleMoneyText = findViewById<TextView>(R.id.tvTitleMoney)
        taskRecyclerView = findViewById<RecyclerView>(R.id.rvNowEarnTask)
        val tvTime = findViewById<TextView>(R.id.tvNowEarnTime)

        titleMoneyText?.text = "￥" + moneyText + "元"  /** 设置任务钱数 */
        // The tip text from the layout serves as the format pattern, so its placeholder receives
        // the amount; with no placeholder the text stays as it is.
        moneyTipText?.text = String.format(moneyTipText?.text.toString(), moneyText) /** 把金额填入提示文案 */

        adapter = NowEarnAdapter()
        // Two columns with both scroll directions turned off, so the list cannot be scrolled
        // within the popup.
        var layoutManager: GridLayoutManager = object : GridLayoutManager(context, 2) {
            override fun canScrollVertically(): Boolean {
                return false // 禁用垂直滚动
            }

            override fun canScrollHorizontally(): Boolean {
                return false // 禁用水平滚动
            }
        }

        taskRecyclerView?.adapter = adapter
        taskRecyclerView?.layoutManager = layoutManager
        adapter?.setList(taskList)
        var itemDecoration: SpaceItemDecoration = SpaceItemDecoration(10, 10) // 设置间距
        taskRecyclerView?.addItemDecoration(itemDecoration)

        adapter?.setOnItemClickListener { adapter, view, position ->
            if (taskList.size > 0) {
                // Reads the tapped item from the adapter's data rather than taskList, and sends
                // taskId as a string extra.
                val task: IndexPopTasksListBeen = adapter.data[position] as IndexPopTasksListBeen
                val intent = Intent(context, TaskDetailActivity::class.java)
                intent.putExtra("TaskId", "" + task.taskId)
                context.startActivity(intent)
            }
        }
    }

    public fun setData(data: MutableList<IndexPopTasksListBeen>, moneyText: String) {
        this.taskList = data
        this.moneyText = moneyText
    }
}
