/*
 * Shows one web page in a WebView, taking its URL, title and page type from intent extras, and
 * lets the page pick an image from the device. initViews sets up the title bar and then the
 * WebView, and initWebView loads the page once both clients are attached. When the page opens a
 * file input, its callback is kept in filePathCallback and the system image picker is launched.
 * onActivityResult later answers that callback with the picked image, or with null on any failure.
 * The back key steps through the WebView's history before leaving the screen.
 */
package com.work.lib_preferred.ui.activity

import android.content.Intent
import android.net.Uri
import android.view.KeyEvent
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.blankj.utilcode.util.UriUtils
import app.presenter2.EmptyPresenter
import app.view.base.MessageView
import com.work.lib_preferred.base.BasePreferredMvpVBActivity
import com.work.lib_preferred.databinding.ActivityWebPreferredBinding

class WebPreferredActivity : BasePreferredMvpVBActivity<ActivityWebPreferredBinding, MessageView, EmptyPresenter>() {
    /**
     * Set by onShowFileChooser and cleared once answered, either with the picked image in
     * onActivityResult or with null by cancelFileChooser.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Values 1 and 2 choose fixed titles in loadWebPage; any other value, including the default 0
     * when the extra is missing, shows title instead.
     */
    private var webType: Int = 0
    /**
     * Ties onActivityResult back to openImagePicker; results carrying any other request code are
     * ignored.
     */
    private val requestCode: Int = 1000
    private var url: String = ""
    private var title: String = ""

    // Keeps every followed link inside this WebView
    private class InlineWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            view?.apply { loadUrl(url!!) }
            return true
        }
    }


    override fun initParams() {
        setTransparentStatusBar()
    }

    override fun initViews() {
        super.initViews()
        initTitleBar()
        initWebView()
    }

    override fun handleIntent(intent: Intent) {
    }

    override fun getPresenter(): EmptyPresenter {
        return EmptyPresenter()

    }

    private fun initWebView() {
        // Each extra is read only when present, so missing keys keep the defaults of "" and 0, and
        // a present but null string also falls back to "".
        getIntent()?.let { intent ->
            if (intent.hasExtra("LoadUrl")) {
                url = intent.getStringExtra("LoadUrl") ?: ""
            }
            if (intent.hasExtra("WebTitle")) {
                title = intent.getStringExtra("WebTitle") ?: ""
            }
            if (intent.hasExtra("WebType")) {
                webType = intent.getIntExtra("WebType", 0)
            }
        }
        getBinding()?.run {
            configureWebSettings(webUrl.getSettings())
            webUrl.setWebViewClient(InlineWebViewClient())
            webUrl.setWebChromeClient(object : WebChromeClient() {
                override fun onShowFileChooser(
                    webView: WebView?,
                    callback: ValueCallback<Array<Uri>>?,
                    fileChooserParams: FileChooserParams?
                ): Boolean {
                    // Any earlier pending callback is answered with null before it is replaced,
                    // and returning true tells the WebView that the activity will answer the new
                    // one.
                    cancelFileChooser()
                    filePathCallback = callback
                    openImagePicker()
                    return true
                }
            })
        }
        loadWebPage()
    }

    private fun loadWebPage() {
        // Every branch loads the same url; only the title shown differs.
        when (webType) {
            1 -> {
                setTitleText("用户隐私协议")
                getBinding()?.webUrl?.loadUrl(url)
            }

            2 -> {
                setTitleText("用户协议")
                getBinding()?.webUrl?.loadUrl(url)
            }

            else -> {
                setTitleText(title)
                getBinding()?.webUrl?.loadUrl(url)
            }
        }
    }

    private fun configureWebSettings(settings: WebSettings) {
        settings.run {
            javaScriptEnabled = true
            builtInZoomControls = false
            setSupportZoom(true)
            domStorageEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            loadsImagesAutomatically = true
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
            textZoom = 100
            domStorageEnabled = true
            blockNetworkImage = false
            // File URLs are blocked, and with LOAD_NO_CACHE each load is fetched from the network
            // rather than from the cache.
            allowFileAccess = false
            defaultZoom = WebSettings.ZoomDensity.FAR
            setAppCacheEnabled(false)
            javaScriptCanOpenWindowsAutomatically = true
            cacheMode = WebSettings.LOAD_NO_CACHE
        }
    }

    private fun cancelFileChooser() {
        filePathCallback?.apply {
            // A null value tells the WebView the chooser was cancelled, so the page's file input
            // can be used again.
            onReceiveValue(null)
            filePathCallback = null
        }
    }

    private fun openImagePicker() {
        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "image/*"
        }
        startActivityForResult(Intent.createChooser(intent, "Image Chooser"), requestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The left side is the field (1000); the parameter of the same name shadows it inside this
        // method.
        if (this@WebPreferredActivity.requestCode != requestCode) {
            return
        }
        if (RESULT_OK != resultCode) {
            cancelFileChooser()
            return
        }
        // Every early exit still answers the pending callback with null rather than leaving it
        // open.
        if (null == filePathCallback || data == null) {
            cancelFileChooser()
            return
        }
        val uris: Uri = data.data ?: run {
            cancelFileChooser()
            return
        }

        filePathCallback?.let { callback ->
            val fileOrUri = UriUtils.file2Uri(UriUtils.uri2File(uris))
            val uri = arrayOf(fileOrUri)
            callback.onReceiveValue(uri)
        }
        // Cleared so that a later cancelFileChooser does not answer the same callback a second
        // time.
        filePathCallback = null
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        getBinding()?.webUrl?.let { webView ->
            if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                webView.goBack()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }


}
