/*
 * Screen callbacks for a parsed violation record list, its empty state and messages.
 */
package app.view

import app.adapter.base.BaseView
import com.telsano.kuaijianzhi.model.json.violation_record.ViolationDataBeen

interface ViolationView : BaseView {
    fun showViolationList(data: ViolationDataBeen)
    fun showEmpty()
    fun showMessage(msg: String)
}
