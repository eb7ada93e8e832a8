/*
 * Can show an empty state, toggle an enabled state and show messages.
 */
package app.view.contract

import app.view.base.MessageView

interface StateView : MessageView{
    fun showEmpty()
    fun setEnabledState(enabled: Boolean)
}
