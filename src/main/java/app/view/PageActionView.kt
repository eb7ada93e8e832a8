/*
 * Callbacks to show messages, errors and titled dialogs, and to clear a list.
 */
package app.view

import app.adapter.base.BaseView

interface PageActionView : BaseView {
    /** 显示Toast */
    fun showMessage(msg: String)

    fun showDialog(title: String, ms: String)

    /** 清空列表 */
    fun clearList()

    fun showError(error:String)
}
