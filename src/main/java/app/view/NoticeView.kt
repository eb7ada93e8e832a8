/*
 * Single callback, with no default body, that shows message text.
 */
package app.view

import app.adapter.base.BaseView

interface NoticeView : BaseView {
    /** 显示提示项信息*/
    fun showMessage(msg : String)
}
