package com.telsano.kuaijianzhi.activity.web

import android.webkit.WebView
import android.webkit.WebViewClient
import com.telsano.kuaijianzhi.base.BiBaseActivity
import app.presenter.EmptyPresenter as EmptyPresenter

class WebRuleActivity: BiBaseActivity<EmptyPresenter>(){

    private class UrlOverrideClient : WebViewClient() {

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            view?.loadUrl(url!!)
            return true
        }
    }
}
