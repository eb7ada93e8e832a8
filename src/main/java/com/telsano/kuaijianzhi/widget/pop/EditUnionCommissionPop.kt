/*
 * Lets the user edit a commission percentage in a centered popup. setUnionProportion stores a
 * prefill string before the popup is built, and onCreate writes that string into the field with
 * the cursor at the end. The OK handler checks the text before handing it to the listener from
 * setOnConfirmListener. The text must be non-empty and, read as a whole number, lie between 1 and
 * 40 inclusive; each failed check shows a throttled toast and stops there. Cancel dismisses, but a
 * passing OK only calls the listener and does not dismiss the popup itself.
 */
package com.telsano.kuaijianzhi.widget.pop

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.widget.Button
import android.widget.EditText
import app.util.ToastUtils2
import com.lxj.xpopup.core.CenterPopupView
import com.weltevia.kuaijianzhi.R

class EditUnionCommissionPop(context: Context) : CenterPopupView(context) {

    private var confirmCallback: ((proportion: String) -> Unit)? = null
    private var cancelButton: Button? = null
    private var okButton: Button? = null
    private var editProportion: EditText? = null
    /**
     * Read only in onCreate, so setUnionProportion takes effect only if called before the popup is
     * created; empty by default, which gives an empty field.
     */
    private var unionProportion: String = ""

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()

        okButton = findViewById(R.id.btn_ok)
        cancelButton = findViewById(R.id.btn_cancel)
        editProportion = findViewById(R.id.ed_commissionTextProportion)

        editProportion?.setText(unionProportion)
        editProportion?.setSelection(unionProportion.length)

        okButton?.setOnClickListener {
            val proportion = editProportion?.text?.toString() ?: ""
            if (TextUtils.isEmpty(proportion)) {
                ToastUtils2.showToastThrottled(context, "请输入佣金百分比")
                return@setOnClickListener
            }
            // 佣金百分比须在 1% ~ 40% 之间
            if (proportion.toInt() < 1) {
                ToastUtils2.showToastThrottled(context, "佣金百分比不能低于1%")
                return@setOnClickListener
            }
            if (proportion.toInt() > 40) {
                ToastUtils2.showToastThrottled(context, "佣金百分比不能高于40%")
                return@setOnClickListener
            }
            // Reached only for values 1 to 40: for example "1" and "40" get here, while "0" and
            // "41" stop earlier with a toast.
            confirmCallback?.invoke(proportion)
        }

        cancelButton?.setOnClickListener { dismiss() }
    }

    /**
     * 设置佣金百分比
     */
    fun setUnionProportion(proportion: String) {
        unionProportion = proportion
    }

    fun setOnConfirmListener(listener: (proportion: String) -> Unit) {
        confirmCallback = listener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.xpop_edit_commission
    }
}
