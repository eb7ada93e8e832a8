/*
 * Callbacks a screen implements to receive the current page index, a mutable list of complaint
 * entries and message text.
 */
package app.view

import app.adapter.base.BaseView
import com.telsano.kuaijianzhi.model.json.appeal_complain.AppealComplainPageListBeen

interface AppealComplainView : BaseView {
    fun setPageIndex(pageIndex: Int)

    fun showComplainList(complainList: MutableList<AppealComplainPageListBeen>)

    fun showMessage(msg: String)
}
