/*
 * Single callback that receives a whole SearchModel result for display.
 */
package app.view

import app.adapter.base.BaseView
import com.telsano.kuaijianzhi.model.SearchModel

interface SearchResultView : BaseView {
    fun showSearchModel(mSearchModel: SearchModel)
}
