/*
 * Callbacks to set a page count, show a read-only list of pending release entries and show message
 * text.
 */
package app.view

import app.adapter.base.BaseView
import com.telsano.kuaijianzhi.model.json.pending_release.PendingReleasePageListBeen

interface PendingReleaseView :BaseView{

    fun setPageCount(pageCount: Int)


    fun showPendingList(pendingReleasePageList : List<PendingReleasePageListBeen>)

    fun showMessage(msg: String)

}
