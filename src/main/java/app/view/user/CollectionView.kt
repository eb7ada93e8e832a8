/*
 * Screen callbacks for loaded collection data, an empty view, messages, and ending a refresh with
 * its success flag.
 */
package app.view.user

import app.adapter.base.BaseView
import com.telsano.kuaijianzhi.model.json.collection.CollectionDataBeen

interface CollectionView : BaseView {
    fun onDataLoaded(data: CollectionDataBeen)
    fun showEmptyView()
    fun showMessage(msg: String)
    fun finishRefresh(isSuccess: Boolean)
}
