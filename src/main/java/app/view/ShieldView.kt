/*
 * Callbacks to show shield list data, clear the list, show message text and set a loading state.
 */
package app.view

import app.adapter.base.BaseView
import com.telsano.kuaijianzhi.model.json.shield_list.ShieldDataBeen

interface ShieldView : BaseView {
    fun showShieldList(shieldListData: ShieldDataBeen)

    fun clearList()

    fun showMessage(msg : String)
    fun setLoading(loading : Boolean)
}
