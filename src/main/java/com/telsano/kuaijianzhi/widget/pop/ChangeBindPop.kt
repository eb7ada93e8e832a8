/*
 * A centered confirmation dialog for changing a bound WeChat account, Alipay account or real-name
 * identity. It is titled by changeBindType and shows tipContent as HTML. Cancel just closes;
 * confirm passes the type to sureCallback and then closes.
 */
package com.telsano.kuaijianzhi.widget.pop

import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.weltevia.kuaijianzhi.R
import app.helper.HtmlUtils
import app.util.ResourceUtil

class ChangeBindPop(context: Context, val changeBindType: Int, val tipContent: String, var sureCallback: (type: Int) -> Unit) : CenterPopupView(context) {
    var contentText: TextView? = null
    var cancelText: TextView? = null
    var sureText: TextView? = null
    var titleText: TextView? = null
    override fun onCreate() {
        super.onCreate()
        contentText = findViewById(R.id.tvContent)
        cancelText = findViewById(R.id.tvCancel)
        sureText = findViewById(R.id.tvSure)
        titleText = findViewById(R.id.tipTitle)
        // Types 1, 2 and 3 map to the WeChat, Alipay and real-name titles; any other value leaves
        // the title empty, but the dialog still works.
        val title = when(changeBindType) {
            1 -> {
                "更改绑定微信"
            }
            2 -> {
                "更换支付宝"
            }
            3 -> {
                "更改绑定实名"
            }
            else -> {""}
        }
        titleText?.text = title
        HtmlUtils.setHtmlText(contentText, tipContent)
        // Cancel is wired through ResourceUtil.setClickListener, while confirm uses a plain
        // listener.
        cancelText?.let {
            ResourceUtil.setClickListener(it) {
                dismiss()
            }
        }
        sureText?.setOnClickListener {
            onSureClicked(it)
        }
    }
    private fun onSureClicked(view: View) {
        // The callback gets the same type the popup was built with, and it runs before dismiss().
        sureCallback(changeBindType)
        dismiss()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.xpop_change_bind
    }
}
