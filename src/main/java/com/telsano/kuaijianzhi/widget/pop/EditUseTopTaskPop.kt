/*
 * Asks in a centered popup for the number of a task to pin, and hands the trimmed text to the
 * callback set by setTaskNumCallback. The OK handler does nothing until a callback is set. With a
 * callback set, empty input shows a throttled toast and keeps the popup open. Cancel just
 * dismisses.
 */
package com.telsano.kuaijianzhi.widget.pop

import android.content.Context
import android.text.TextUtils
import android.widget.Button
import android.widget.EditText
import app.util.ToastUtils2
import com.lxj.xpopup.core.CenterPopupView
import com.weltevia.kuaijianzhi.R

class EditUseTopTaskPop(context: Context) : CenterPopupView(context) {
    private var taskNumEdit: EditText? = null
    private var cancelButton: Button? = null
    private var okButton: Button? = null
    private var taskNumCallback: ((String) -> Unit)? = null

    override fun onCreate() {
        super.onCreate()

        taskNumEdit = findViewById(R.id.ed_top_taskNum)
        cancelButton = findViewById(R.id.btn_cancel)
        okButton = findViewById(R.id.btn_ok)

        cancelButton?.setOnClickListener { dismiss() }
        okButton?.setOnClickListener {
            //点击确定回调
            if (taskNumCallback != null) {
                // Trimming means "  12 " reaches the callback as "12", and input of only spaces
                // counts as empty.
                val taskNum = taskNumEdit?.text.toString().trim()
                if (TextUtils.isEmpty(taskNum)) {
                    ToastUtils2.showToastThrottled(context, "请输入需要置顶任务编号")
                    return@setOnClickListener
                }
                taskNumCallback?.invoke(taskNum)
                // dismiss() runs only after a non-empty number has gone to the callback; empty input
                // leaves the popup as it is.
                dismiss()
            }
        }
    }

    /**
     * 设置回调
     */
    fun setTaskNumCallback(editUseTaskNum: (String) -> Unit) {
        taskNumCallback = editUseTaskNum
    }

    override fun getImplLayoutId(): Int {
        return R.layout.xpop_edit_use_top_task
    }
}
