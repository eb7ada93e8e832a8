/*
 * Callbacks to show top task usage data and message text, and to set a loading state.
 */
package app.view

import app.adapter.base.BaseView
import com.telsano.kuaijianzhi.model.json.use_top_task.UseTopTaskBeen

interface UseTopTaskView : BaseView {
    /** 显示数据*/
    fun showTopTask(topTaskBeen: UseTopTaskBeen)

    fun showMessage(msg: String)

    fun setLoading(loading: Boolean)
}
