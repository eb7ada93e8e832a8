/*
 * Centered XPopup confirmation dialog: tipStr is rendered as HTML in the content view, cancel only
 * dismisses, and confirm dismisses and then runs sureCallback. onCreate also creates and registers
 * a WeChat API instance held in wxApi.
 */
package com.telsano.kuaijianzhi.widget.pop

import android.content.Context
import android.view.View
import android.widget.TextView
import app.helper.HtmlUtils
import com.lxj.xpopup.core.CenterPopupView
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.weltevia.kuaijianzhi.R

class WXAuthModifyPop(

    context: Context,
    /*
    信息
    */
    var tipStr: String="",

    /*
    确定回调
    */
    var sureCallback:() -> Unit): CenterPopupView(context) {

    private var cancelView: TextView? = null
    private var sureView: TextView? = null
    private var contentView: TextView? = null

    private var wxApi : IWXAPI? = null

    override fun getImplLayoutId(): Int {
        return R.layout.xpop_wx_auth_modify
    }

    override fun onCreate() {
        super.onCreate()

        wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true)
        wxApi!!.registerApp("YOUR_WECHAT_APP_ID")

        cancelView = findViewById(R.id.tvCancel)
        sureView = findViewById(R.id.tvSure)
        contentView = findViewById(R.id.tvContent)
        // contentView is force-unwrapped, so the layout must contain tvContent or onCreate throws.
        HtmlUtils.setHtmlText(contentView!!, tipStr)

        sureView?.setOnClickListener {
            onSureClick(it)
        }

        cancelView?.setOnClickListener {
            onCancelClick(it)
        }
    }

    /**
     * Dismisses first, then invokes sureCallback once for each click.
     */
    private fun onSureClick(view: View){
        dismiss()
        sureCallback.invoke()
    }

    private fun onCancelClick(view: View){
        dismiss()
    }
}
