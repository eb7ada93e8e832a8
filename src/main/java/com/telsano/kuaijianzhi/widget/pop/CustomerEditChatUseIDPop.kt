/*
 * Asks for a user ID in a centered popup and passes the trimmed entry to the confirm callback.
 */
package com.telsano.kuaijianzhi.widget.pop

import android.content.Context
import android.text.TextUtils
import android.widget.Button
import android.widget.EditText
import app.util.ToastUtils2
import com.lxj.xpopup.core.CenterPopupView
import com.weltevia.kuaijianzhi.R

class CustomerEditChatUseIDPop(context: Context) : CenterPopupView(context) {
    private var editText: EditText? = null;
    private var cancelButton: Button? = null;
    private var confirmButton: Button? = null;

    private var confirmCallback: ((String) -> Unit)? = null

    override fun getImplLayoutId(): Int = R.layout.xpop_edit_chat_user

    override fun onCreate() {
        super.onCreate()
        editText = findViewById(R.id.ed_top_taskNum)
        cancelButton = findViewById(R.id.btn_cancel)
        confirmButton = findViewById(R.id.btn_ok)

        cancelButton?.setOnClickListener { dismiss() }
        confirmButton?.setOnClickListener {
            //处理拿到的value
            if (confirmCallback != null) {
                val id = editText?.text.toString().trim()
                // An empty or all-whitespace entry shows a throttled toast and keeps the popup
                // open for another try.
                if (TextUtils.isEmpty(id)) {
                    ToastUtils2.showToastThrottled(context, "请输入用户ID")
                    return@setOnClickListener
                }
                // The field is locked before the callback runs, so the entered ID cannot be edited
                // while the caller handles it; dismiss comes after the callback.
                editText?.isFocusable = false
                editText?.isEnabled = false
                confirmCallback?.invoke(id)
                dismiss()
            }
        }
    }

    fun setOnConfirmListener(confimCall: (String) -> Unit) {
        this.confirmCallback = confimCall
    }
}
