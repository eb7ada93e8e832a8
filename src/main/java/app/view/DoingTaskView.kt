/*
 * Callbacks to show the users of in-progress tasks as a mutable list, show message text and set a
 * count.
 */
package app.view

import app.adapter.base.BaseView
import com.telsano.kuaijianzhi.model.json.doing_task.DoingTaskUserBeen

interface DoingTaskView : BaseView {
    /** 显示正在做的任务名称项*/
    fun showDoingTaskUsers(doingTaskUserBeen: MutableList<DoingTaskUserBeen>)

    fun showMessage(msg : String)

    fun setCount(count: Int)
}
