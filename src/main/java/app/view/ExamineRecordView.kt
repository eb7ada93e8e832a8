/*
 * Callbacks to show examine record data and message text; both must be implemented.
 */
package app.view

import app.adapter.base.BaseView
import com.telsano.kuaijianzhi.model.json.examine.record_all.ExamineRecordData

interface ExamineRecordView : BaseView {
    /** 显示消息*/
    fun showMessage(msg: String)

    fun showExamineRecord(examineRecordData: ExamineRecordData)
}
