/*
 * Callbacks to show a list of task types taken from TaskTypesModel.DataBean and message text.
 */
package app.view

import app.adapter.base.BaseView
import com.telsano.kuaijianzhi.model.TaskTypesModel

interface TaskTypesView : BaseView {
    fun showTaskTypes(taskTypes: List<TaskTypesModel.DataBean.TypesBean>)
    fun showMessage(msg: String)
}
