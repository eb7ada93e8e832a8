/*
 * Popup for changing the nickname, built on the xpop_alipay_auth_modify layout, whose title, rule
 * text, button label and hint are overwritten in onCreate. The edit box starts with the current
 * nickname. Confirm hands its text to the constructor callback and leaves closing to the caller,
 * while cancel dismisses.
 */
package com.telsano.kuaijianzhi.widget.pop

import android.content.Context
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import com.lxj.xpopup.core.CenterPopupView
import com.weltevia.kuaijianzhi.R

class ModifyNickNamePop(
    context: Context,
    currentNickName: String,
    callback: (String) -> Unit
) : CenterPopupView(context) {

    /**
     * Set in init and read once in onCreate to prefill the edit box.
     */
    var currentNickName = ""

    var callback: (String) -> Unit

    private var cancelText: TextView? = null

    private var sureText: TextView? = null

    private var contentText: TextView? = null

    private var titleText: TextView? = null


    private var nickNameEdit: AppCompatEditText? = null

    override fun onCreate() {
        super.onCreate()
        cancelText = findViewById(R.id.tvCancel)
        sureText = findViewById(R.id.tvSure)
        contentText = findViewById(R.id.tvContent)
        titleText = findViewById(R.id.tvTaskManageTitleTip)
        titleText?.text = "昵称禁止设置"
        contentText?.text = "涉嫌冒充本平台APP的\n一切昵称任何形式的联系方式\n一切违反法律规定的昵称"
        sureText?.text = "更换"
        nickNameEdit = findViewById(R.id.editAliPayAccount)
        nickNameEdit?.hint = "请输入新昵称"
        nickNameEdit?.setText(currentNickName)
        sureText?.setOnClickListener {
            // The text is passed untrimmed and may be empty; dismiss() is not called here, unlike on
            // cancel.
            callback.invoke(nickNameEdit?.text?.toString() ?: "")
        }
        cancelText?.setOnClickListener {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.xpop_alipay_auth_modify
    }

    /**
     * Needed because callback has no initializer; Kotlin runs this block in declaration order,
     * after the property initializers above.
     */
    init {
        this.currentNickName = currentNickName
        this.callback = callback
    }
}
