/*
 * Callbacks to show message text and to switch a loading state.
 */
package app.view

import app.adapter.base.BaseView

interface FlagView : BaseView {
    fun showMessage(msg: String)

    fun setLoading(b: Boolean)

}
