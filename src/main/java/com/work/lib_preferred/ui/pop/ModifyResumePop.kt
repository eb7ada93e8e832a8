/*
 * Centred popup for editing a single text value. onCreate finds the views and fills in the title,
 * hint and current content. OK hands the edited text to callback and then closes the popup, while
 * cancel only closes it.
 */
package com.work.lib_preferred.ui.pop

import android.content.Context
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import app.util.view.setOnClick
import app.res.LayoutIds
import com.weltevia.kuaijianzhi.R
import com.lxj.xpopup.core.CenterPopupView

class ModifyResumePop(context: Context, var title: String, var content: String, var hint: String, var index: Int, var callback: (cont: String) -> Unit) :
    CenterPopupView(context) {

    private var cancelButton: Button? = null
    private var okButton: Button? = null

    private var contentInput: EditText? = null

    private var titleView: TextView? = null

    /**
     * The layout comes from LayoutIds, not from R.layout.
     */
    override fun getImplLayoutId(): Int {
        return LayoutIds.xpop_setp_modify_resume
    }

    override fun onCreate() {
        super.onCreate()
        cancelButton = findViewById<Button>(R.id.btn_cancel)
        okButton = findViewById<Button>(R.id.btn_ok)
        contentInput = findViewById<EditText>(R.id.editResumeContent)
        titleView = findViewById<TextView>(R.id.tvPopTitle)
        titleView?.setText(title)

        contentInput?.setHint(hint)
        // The hint only shows while the input is empty, so a non-empty content hides it.
        contentInput?.setText(content)
        okButton?.setOnClick {
            // The callback runs before dismiss(). If the input view was not found, it receives an empty
            // string.
            callback.invoke(contentInput?.text?.toString() ?: "")
            dismiss()
        }
        // Cancel closes the popup without invoking callback, so the caller sees no change.
        cancelButton?.setOnClick {
            dismiss()
        }
    }
}
