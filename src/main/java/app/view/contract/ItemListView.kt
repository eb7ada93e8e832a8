/*
 * Shows a list of plain strings and messages to the user.
 */
package app.view.contract

import app.view.base.MessageView

interface ItemListView : MessageView{
    fun showItems(items: List<String>)
}
