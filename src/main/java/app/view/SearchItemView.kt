/*
 * Callbacks to show one search item and message text; showSearchItem has the same signature as in
 * SearchDataView.
 */
package app.view

import app.adapter.base.BaseView
import com.telsano.kuaijianzhi.model.SearchModel

interface SearchItemView : BaseView {
    fun showSearchItem(item: SearchModel.DataBean)

    /** 显示Toast */
    fun showMessage(msg : String)
}
