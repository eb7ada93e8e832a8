/*
 * Screen callbacks for a loaded blacklist page, an empty view and messages.
 */
package app.view.user

import app.adapter.base.BaseView
import com.telsano.kuaijianzhi.model.json.black_list.BlackListDataBeen

interface BlackListView : BaseView {
    fun onDataLoaded(data: BlackListDataBeen)
    fun showMessage(msg: String)
    fun showEmptyView()
}
