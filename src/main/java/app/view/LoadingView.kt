/*
 * Callbacks to set a loading state and a count, and to show message or error text.
 */
package app.view

import app.adapter.base.BaseView

interface LoadingView: BaseView {

    fun setLoading(loading: Boolean)

    fun showMessage(msg : String)

    fun setCount(count: Int)

    fun showError(error : String)

}
