/*
 * Callbacks to show daily task data and message text, and to clear the displayed list.
 */
package app.view

import app.adapter.base.BaseView
import com.telsano.kuaijianzhi.model.json.every_day_task.EveryDayTaskDataBeen

interface EveryDayTaskView : BaseView {
    fun showEveryDayTask(everyDayTaskDataBeen: EveryDayTaskDataBeen)

    fun showMessage(msg:String)

    fun clearList()
}
