/*
 * Shows a rule page inside a WebView, with its title and back button bound in onCreate. It loads
 * the HTTP client's baseUrl plus /rule?pageType=N and adds contentType only when that extra is
 * given. Its client keeps every link inside the same view.
 */
package com.telsano.kuaijianzhi.activity.web

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import app.http.HttpClient
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.base.BiBaseActivity
import app.presenter.EmptyPresenter

/**
 * 规则/协议页面：PageType 选规则，WebContentType 选其中一节，WebTitle 为标题；页面在服务器地址下。
 */
class WebRuleActivity: BiBaseActivity<EmptyPresenter>(){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_rule)
        findViewById<TextView>(R.id.tv_title).text = intent.getStringExtra("WebTitle") ?: ""
        findViewById<View>(R.id.iv_back).setOnClickListener { finish() }
        val webView = findViewById<WebView>(R.id.webUrl)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = UrlOverrideClient()
        // -1 means the extra is absent. For example, PageType 3 with contentType 1 loads
        // "<base>/rule?pageType=3&contentType=1", and with no contentType it loads
        // "<base>/rule?pageType=3".
        val contentType = intent.getIntExtra("WebContentType", -1)
        webView.loadUrl(HttpClient.getInstance().baseUrl + "/rule?pageType=" + intent.getIntExtra("PageType", 0) +
                if (contentType < 0) "" else "&contentType=$contentType")
    }

    private class UrlOverrideClient : WebViewClient() {

        /**
         * Loads every link in place, whatever its host, and throws on a null url because of url!!.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            view?.loadUrl(url!!)
            return true
        }
    }
}
