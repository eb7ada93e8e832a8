/*
 * Adds a separate error text display next to the plain message display.
 */
package app.view.contract

import app.view.base.MessageView

interface ErrorView : MessageView{
    fun showError(msg: String)
}
