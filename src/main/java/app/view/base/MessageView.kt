/*
 * Base contract that lets presenters show a plain text message.
 */
package app.view.base

interface MessageView {
    fun showMessage(msg: String)
}
