/*
 * Shows a notice in a centered popup with a title, a body and a confirm button that dismisses it.
 * The title and body come from private preset fields, which onCreate copies into the views.
 */
package com.telsano.kuaijianzhi.widget.pop

import android.content.Context
import android.graphics.Typeface
import android.widget.Button
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.weltevia.kuaijianzhi.R

class RealNameAuthExplainPop(context: Context) : CenterPopupView(context) {
    private var title: String? = "温馨提示"
    /**
     * The numbered points are joined with \n, so the content view shows them as a single
     * multi-line block.
     */
    private var mContent: String? =
        "1、根据《网络安全法》的相关规定，涉及到资金的相关操作，必须要进行实名认证，仅需认证一次。\n" +
                "2、为避免提现失败，请提交正确的微信、支付宝实名认证及电话号码、以便通过验证。提现账号，姓名，身份证三者必须一致，否则绑定不了提现账号。绑定成功后不支持修改信息，请知悉。\n" +
                "3、多趣赚承诺：该信息只用作提现时使用，并保证不会泄漏您的个人信息。"
    private var titleTv: TextView? = null
    private var contentTv: TextView? = null
    private var btc_confirm: Button? = null
    override fun onCreate() {
        super.onCreate()
        titleTv = findViewById(R.id.tvTitle)
        contentTv = findViewById(R.id.tvContent)
        btc_confirm = findViewById(R.id.btn_comfirm)
        // The button label is set in code, so it replaces any text the layout gives that button.
        btc_confirm?.setText("确定")
        titleTv?.setText(title)
        // The title is made bold in code rather than in the layout.
        titleTv?.setTypeface(Typeface.DEFAULT_BOLD)
        contentTv?.setText(mContent)
        btc_confirm?.setOnClickListener {
            dismiss()
        }


    }

    override fun getImplLayoutId(): Int {
        return R.layout.xpop_info_explain
    }
}
