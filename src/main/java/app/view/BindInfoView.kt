/*
 * Callbacks to show bind info and message text, and to set a loading state.
 */
package app.view

import app.adapter.base.BaseView
import com.telsano.kuaijianzhi.model.json.SetBindInfoBeen

interface BindInfoView : BaseView {
    fun showBindInfo(setBindInfoBeen: SetBindInfoBeen)

    fun showMessage(msg : String)

    fun setLoading(loading: Boolean)
}
