/*
 * Callbacks to show task user rec data and message text.
 */
package app.view

import app.adapter.base.BaseView
import com.telsano.kuaijianzhi.model.json.TaskUserRecData

interface TaskUserRecView : BaseView {
    fun showTaskUserRec(dataBeen: TaskUserRecData)

    fun showMessage(msg: String)
}
