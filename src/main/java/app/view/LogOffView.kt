/*
 * Callbacks to show account log-off index data and message text, and to set a loading state.
 */
package app.view

import app.adapter.base.BaseView
import com.telsano.kuaijianzhi.model.json.LogOffIndexBeen

interface LogOffView : BaseView {
    fun showLogOffIndex(logOffIndexBeen: LogOffIndexBeen)

    fun showMessage(msg: String)

    fun setLoading(loading: Boolean)

}
