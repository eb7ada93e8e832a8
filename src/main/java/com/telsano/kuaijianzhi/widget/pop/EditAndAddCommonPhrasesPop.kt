/*
 * Lets the user write or edit a common phrase in a centered popup. It shows a live character count
 * and passes the text to the constructor callback on save. Text given to setEditContentData before
 * onCreate is placed in the field in advance.
 */
package com.telsano.kuaijianzhi.widget.pop

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import app.util.SimpleTextWatcher
import app.util.view.setOnClick
import com.lxj.xpopup.core.CenterPopupView
import com.weltevia.kuaijianzhi.R

class EditAndAddCommonPhrasesPop(context: Context, var contentCallback: (String) -> Unit) : CenterPopupView(context) {


    private var closeView: ImageView? = null


    private var saveButton: Button? = null
    private var editText: EditText? = null
    private var phrasesNumView: TextView? = null

    private var editContentData: String = ""


    override fun getImplLayoutId(): Int = R.layout.xpop_task_add_common_phrases
    override fun onCreate() {
        super.onCreate()
        closeView = findViewById(R.id.iv_close)
        closeView?.setOnClick({ dismiss() })
        editText = findViewById(R.id.editReply)
        phrasesNumView = findViewById(R.id.tvPhrasesNum)
        // The watcher is attached before the field is filled below, so setting the starting text
        // also updates the counter; for example, a 12-character phrase shows 12/100.
        editText?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                val len = (editText?.text?.toString() ?: "")
                phrasesNumView?.text = "${len.length}/100"
            }
        })
        // When the stored content is empty the field is left blank, and the counter keeps whatever
        // text the layout gives it.
        if (!TextUtils.isEmpty(editContentData)) {
            editText?.setText(editContentData)
        }

        saveButton = findViewById(R.id.btnSave)
        saveButton?.setOnClick({
            // The text is passed exactly as typed, without trimming and even when empty, and the
            // popup dismisses right after the callback.
            val text = (editText?.text?.toString() ?: "")
            contentCallback.invoke(text)
            dismiss()
        })


    }

    fun setEditContentData(content: String) {
        this.editContentData = content
    }
}
