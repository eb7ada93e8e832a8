/*
 * Screen callbacks that show one parsed examine-detail result or an error message.
 */
package app.view.user

import app.adapter.base.BaseView
import com.telsano.kuaijianzhi.model.json.examine.NeedExaminesDataBeen

interface FailRecordView : BaseView {
    fun showFailDetail(needExamine: NeedExaminesDataBeen)
    fun showError(msg: String)
}
