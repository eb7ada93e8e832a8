/*
 * Callbacks for a task detail screen covering task detail, the bubble page and top tasks, share
 * config, links, dialogs and toasts, counts and countdowns, plus Boolean states for apply,
 * enabled, refreshing, reported, subscribed and favorite. None of the seventeen methods has a
 * default body, so an implementer must supply every one. The countdown callback receives a show
 * flag, a countdown string and a Long total in seconds together.
 */
package app.view

import app.adapter.base.BaseView
import com.telsano.kuaijianzhi.model.TaskDetailBeen
import com.telsano.kuaijianzhi.model.json.HomeIndexTopTaskListBeen
import com.telsano.kuaijianzhi.model.json.ShareConfigDataBeen
import com.telsano.kuaijianzhi.model.json.task_detail_ev.TaskDetailEvPageBeen

interface TaskDetailView : BaseView {
    /** 设置报名按钮是否可点击 */
    fun setApplyEnabled(enabled: Boolean)

    /** 显示数据*/
    fun showTaskDetail(TaskDetailBeen: TaskDetailBeen)

    /** 冒泡任务处理 **/
    fun showEvPage(evPage: TaskDetailEvPageBeen)


    /** 显示站内信 */
    fun showLink(link: String)

    /** 显示置顶任务项 **/
    fun showTopTasks(topTasks: MutableList<HomeIndexTopTaskListBeen>)


    fun showShareConfig(mShareConfigDataBeen: ShareConfigDataBeen)

    /** 隐藏加载圈 */
    fun hideLoading()

    /**
     * Receives a plain Int count; this view names the method showCount where other views in this
     * document use setCount.
     */
    fun showCount(count: Int)

    /** 显示Dialog */
    fun showDialog(title: String, ms: String)

    /** 显示Toast2 */
    fun showToast2(ms: String)

    /** 改变刷新状态 */
    fun setRefreshing(refreshing: Boolean)

    /** 设置启用 **/
    fun setEnabled(enabled: Boolean)

    /** 刷新数据 **/
     fun onRefresh()

    /** 设置举报 **/
    fun setReported(reported: Boolean)

    /** 设置订阅 **/
    fun setSubscribed(subscribed: Boolean)

    /** 显示倒计时 **/
    fun showCountdown(showTimer: Boolean, countdown: String, totalSecond: Long)

    /** 设置收藏 **/
    fun setFavorite(subscribed: Boolean)
}
