/*
 * Lets a presenter switch a loading state on or off and show messages.
 */
package app.view.contract

import app.view.base.MessageView

interface LoadingView : MessageView{
    fun setLoading(loading: Boolean)
}
