/*
 * Shows a popup explaining the bonus. onCreate binds a WebView and a confirm button that
 * dismisses, then requests /bonus/bonusInfo. On success, the html field of BonusInfoBeen is
 * wrapped by HtmlUtils.wrapInViewportHtml and loaded into the WebView.
 */
package com.telsano.kuaijianzhi.widget.pop

import android.content.Context
import android.view.View
import android.webkit.WebView
import android.widget.Button
import com.alibaba.fastjson.JSON
import com.lxj.xpopup.core.CenterPopupView
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.model.json.BonusInfoBeen
import app.helper.HtmlUtils
import app.http.HttpClient
import app.http.JsonCallback

/**
 * 发红包说明弹框
 */
class IntegralBonusExplainPop(context: Context) : CenterPopupView(context) {

    // 大概描述
    private var webView: WebView? = null
    private var confirmButton: Button? = null

    override fun getImplLayoutId(): Int {
        return R.layout.xpop_integral_bonus_explain
    }

    override fun onCreate() {
        super.onCreate()
        webView = findViewById<View>(R.id.tvPopIntegralBonusTop) as WebView?

        confirmButton = findViewById<View>(R.id.btnSubmit) as Button?


        confirmButton?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dismiss()
            }
        })

        getBonusInfo()

    }

    private fun getBonusInfo() {
        HttpClient.getInstance().requestJson(context, "/bonus/bonusInfo", "", object : JsonCallback(context) {
            override fun onSuccess(str: String?) {
                val dataBean = JSON.parseObject(str, BonusInfoBeen::class.java)
                // loadData treats its text as URL data, so "%" and "#" must be escaped. "%" is
                // replaced first so the "%" added for "#" is not escaped again. For example, "50%
                // #1" becomes "50%25 %231"; in the other order "#" would end up as "%2523".
                webView?.loadData(HtmlUtils.wrapInViewportHtml(dataBean.html).replace("%", "%25").replace("#", "%23"), "text/html; charset=UTF-8", null);
            }
        })
    }
}
