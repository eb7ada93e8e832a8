/*
 * Callbacks to show a mutable list of common reply phrases and message text, and to set an enabled
 * state.
 */
package app.view

import app.adapter.base.BaseView
import com.telsano.kuaijianzhi.model.json.ReplyCommonPhrasesBeen

interface CommonPhrasesView : BaseView {
    fun showPhraseList(phraseList: MutableList<ReplyCommonPhrasesBeen>)

    fun showMessage(msg : String)

    fun setEnabled(b: Boolean)
}
