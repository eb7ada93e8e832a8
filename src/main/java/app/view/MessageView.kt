/*
 * Callbacks to set a loading state and to show error or message text.
 */
package app.view

import app.adapter.base.BaseView

interface MessageView : BaseView {
    fun setLoading(v: Boolean)

    fun showError(error :String)

    fun showMessage(msg : String)


}
