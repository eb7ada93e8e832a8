/*
 * View contract for a screen that shows master-worker data and a bind result message.
 */
package app.contract

import app.adapter.base.BaseView
import com.telsano.kuaijianzhi.model.json.MasterWorkerDataBeen

interface MasterBindView : BaseView {
    fun showMasterWorker(data: MasterWorkerDataBeen)
    fun showBindMessage(msg: String)
}
