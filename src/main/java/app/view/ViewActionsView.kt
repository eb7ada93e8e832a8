/*
 * Callbacks to hide a loading indicator, show a titled dialog and show message text.
 */
package app.view

import app.adapter.base.BaseView

interface ViewActionsView : BaseView {
    /** 隐藏加载圈 */
    fun hideLoading()

    /** 显示Dialog */
    fun showDialog(title: String, ms: String)

    /** 显示Toast */
    fun showMessage(ms: String)
}
