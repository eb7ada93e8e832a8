/*
 * Single callback that receives a SearchModel search result for display.
 */
package app.view

import app.adapter.base.BaseView
import com.telsano.kuaijianzhi.model.SearchModel

interface SearchView:BaseView {

    fun showSearchResult(mSearchModel: SearchModel)

}
