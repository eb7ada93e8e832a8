/*
 * Callbacks to show a string list, top tasks, a count, and message or error text; messages and
 * errors go through separate methods.
 */
package app.view

import app.adapter.base.BaseView
import com.telsano.kuaijianzhi.model.json.HomeIndexTopTaskListBeen

interface HomeTopTaskView : BaseView {
     fun showStringList(taskString : MutableList<String>)

    /** 显示Toast */
    fun showMessage(msg : String)

    /** 显示Toast */
    fun showError(msg: String)

    fun showTopTasks(topTasks:MutableList<HomeIndexTopTaskListBeen>)

    fun setCount(count: Int)
}
