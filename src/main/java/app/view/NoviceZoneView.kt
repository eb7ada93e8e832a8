/*
 * Callbacks to show a mutable list of novice zone entries and message text.
 */
package app.view

import app.adapter.base.BaseView
import com.telsano.kuaijianzhi.model.json.NoviceZoneMainBeen

interface NoviceZoneView : BaseView {
    fun showZoneList(zoneList: MutableList<NoviceZoneMainBeen>)

    fun showMessage(error:String)
}
