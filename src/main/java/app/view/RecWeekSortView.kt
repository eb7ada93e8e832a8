/*
 * Callbacks to show weekly ranking data and message text.
 */
package app.view

import app.adapter.base.BaseView
import com.telsano.kuaijianzhi.model.json.RecWeekSortBeen

interface RecWeekSortView : BaseView {
    fun showWeekSort(evEveryDayTaskMegListBeen: RecWeekSortBeen)

    /** 显示消息*/
    fun showMessage(msg: String)
}
