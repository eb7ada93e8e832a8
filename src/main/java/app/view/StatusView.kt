/*
 * Callbacks to set a count and a loading state, and to show message or error text.
 */
package app.view

import app.adapter.base.BaseView

interface StatusView :BaseView {

    fun setCount(count: Int)

    fun setLoading(loading: Boolean)

    fun showMessage(msg: String)

    fun showError(error: String)
}
