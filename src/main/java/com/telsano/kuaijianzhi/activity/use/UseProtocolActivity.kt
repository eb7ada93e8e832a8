/*
 * Shows a text page in a WebView, chosen by the "UserProtocol" extra. Types "10" and "11" load
 * fixed addresses, types "9" and "12" load the "LoadUrl" extra and run a countdown, and the rest
 * ask the presenter for HTML, which comes back through showMessage. The countdown lives in
 * handler, which lowers countdown once a second and relabels readButton. When it reaches zero,
 * handler sets protocolRead, enables the button and reports newbieStep to the presenter. Views are
 * bound in initToolbar and used in initView, onKeyDown reads protocolRead and countdown to guard
 * leaving a type "9" page early, and onDestroy drops pending ticks.
 */
package com.telsano.kuaijianzhi.activity.use

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Message
import android.view.KeyEvent
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.base.BaseBackActivity
import com.telsano.kuaijianzhi.model.bus.ReadProtocolRefreshBus
import org.greenrobot.eventbus.EventBus
import app.presenter.NewbieGuidePresenter
import app.view.MessageView

class UseProtocolActivity : BaseBackActivity<MessageView, NewbieGuidePresenter>(), MessageView {

    /**
     * Both views are bound in initToolbar and may be null; each use goes through ?. except the
     * settings lookup in initView, which uses !!.
     */
    private var webView: WebView? = null
    private var readButton: Button? = null

    /** 显示时间  */
    private var countdown = 0
    //协议是否已读
    private var protocolRead = false
    //协议类型
    private var protocolType = ""
    //加载地址
    private var loadUrl = ""
    //新手任务步骤
    private var newbieStep = -1
    /**
     * Every tick sends its next message with its own what, one second later: 1 for type "9",
     * 2 for type "12".
     */
    @SuppressLint("HandlerLeak")
    private val handler: Handler = object : Handler() {
        // Trace with countdown 3: the first message arrives at once and shows 2s, then 1s, then
        // 0s, a second apart. The fourth message, three seconds in, finds 0 and takes the finish
        // branch, so the wait equals countdown in seconds.
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1, 2 -> {
                    if (countdown > 0) {//未到时间
                        countdown--
                        val ms = Message()
                        ms.what = msg.what
                        sendMessageDelayed(ms, 1000)
                        if (msg.what == 2) {
                            readButton.let {
                                it?.text = "再观看(${countdown}s)领取奖励"
                            }
                        } else {
                            readButton.let {
                                it?.text = "阅读倒计时(${countdown}s)"
                            }
                        }
                        readButton.let {
                            it?.setBackgroundResource(R.drawable.shape_text_gray_25)
                        }
                        // The button is disabled again on every tick, so its finish() click cannot
                        // close the page while time remains.
                        readButton.let {
                            it?.setEnabled(false)
                        }
                    } else {//到时间了
                        // No new message is sent in this branch, so the chain stops here and
                        // doNewUserTask runs once per countdown.
                        protocolRead = true

                        if (msg.what == 2) {
                            readButton.let {
                                it?.text = "已领取"
                            }
                        } else {
                            readButton.let {
                                it?.text = "已阅读"
                            }
                        }
                        readButton.let {
                            it?.setEnabled(true)
                        }
                        readButton.let {
                            it?.setBackgroundResource(R.drawable.shape_text_red_25)
                        }

                        // newbieStep is still -1 when the intent had no "NewbieTaskStep" extra,
                        // and it is passed on unchanged.
                        presenter?.doNewUserTask(newbieStep)
                    }
                }
                else -> {
                }
            }
        }
    }

    override fun createPresenter(): NewbieGuidePresenter {
        return NewbieGuidePresenter()
    }

    /**
     * JavaScript and DOM storage are on, file and file-URL access are off, and LOAD_NO_CACHE makes
     * each load fetch from the network instead of the cache.
     */
    fun configureWebSettings(set: WebSettings) {
        set.javaScriptEnabled = true
        set.builtInZoomControls = false //设置缩放
        set.setSupportZoom(true)
        set.domStorageEnabled = true
        set.allowContentAccess
        set.defaultTextEncodingName = "UTF-8"
        set.useWideViewPort = true //将图片调整到适合webview的大小
        set.loadWithOverviewMode = true// 缩放至屏幕的大小
        set.loadsImagesAutomatically = true //支持自动加载图片
        set.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS //支持内容重新布局
        set.textZoom = 100
        set.domStorageEnabled = true
        set.blockNetworkImage = false
        set.allowFileAccess = false //禁止访问本地文件
        set.allowFileAccessFromFileURLs = false
        set.allowUniversalAccessFromFileURLs = false
        set.defaultZoom = WebSettings.ZoomDensity.FAR //默认缩放模式
        set.setAppCacheEnabled(false)

        set.javaScriptCanOpenWindowsAutomatically = true
        set.cacheMode = WebSettings.LOAD_NO_CACHE
    }

    override fun showMessage(content: String) {
        // The presenter's content is loaded as an HTML string, not as a URL. '%' and '#' are
        // escaped so the data URL keeps them as text.
        if (webView != null) {
            webView?.loadData(content.replace("%", "%25").replace("#", "%23"), "text/html; charset=UTF-8", null)
        }
        if (protocolType == "9") {
        }
    }

    /**
     * Posts ReadProtocolRefreshBus(1) on every call, whether loading is true or false.
     */
    override fun setLoading(loading: Boolean) {
        EventBus.getDefault().post(ReadProtocolRefreshBus(1))
    }

    override fun getLayoutId(): Int {
        // Sets the status bar colour as a side effect before returning the layout id.
        setStatusBarColor(R.color.white)
        return R.layout.activity_use_protocol
    }

    override fun initView() {
        super.initView()
        if (intent != null) {
            // A missing extra gives "", which matches no title branch and falls through to
            // loadProtocol("") at the end of initView.
            protocolType = intent.getStringExtra("UserProtocol") ?: ""
            // LoadUrl is only loaded for types "9" and "12".
            if (intent.hasExtra("LoadUrl")) loadUrl = intent.getStringExtra("LoadUrl") ?: ""
        }

        when (protocolType) {
            "1" -> setTitleText("发布规则")
            "3" -> setTitleText("关于我们")
            "4" -> setTitleText("用户协议")
            "-1" -> setTitleText("隐私政策")
            "7" -> setTitleText("邀请攻略")
            "8" -> setTitleText("排行规则")
            "9" -> {
                if (intent.hasExtra("NewbieTaskStep")) newbieStep = intent.getIntExtra("NewbieTaskStep", -1)

                setTitleText("阅读攻略")
                // Without "LoadUrlTime" the wait is 20 seconds; the 60 default applies only when
                // the extra exists but is not an int.
                countdown = if (intent.hasExtra("LoadUrlTime")) intent.getIntExtra("LoadUrlTime", 60) else 20
                readButton.let {
                    it?.visibility = View.VISIBLE
                }
                readButton.let {
                    // handler disables this button on each tick and enables it at zero, after
                    // which a tap closes the page.
                    it?.setOnClickListener { finish() }
                }
            }
            "10" -> {
                setTitleText("用户协议")
                // Types "10" and "11" load fixed addresses and are excluded from the presenter
                // load in the final branch.
                webView?.loadUrl("http://www.parttime.example/userxieyi/index.html")
            }
            "11" -> {
                setTitleText("隐私政策")
                webView?.loadUrl("http://www.parttime.example/ys/index.html")
            }
            "12" -> {
                if (intent.hasExtra("NewbieTaskStep")) {
                    newbieStep = intent.getIntExtra("NewbieTaskStep", -1)
                }
                setTitleText("学习做单视频")
                countdown = if (intent.hasExtra("LoadUrlTime")) intent.getIntExtra("LoadUrlTime", 60) else 20
                readButton.let {
                    it?.visibility = View.VISIBLE
                }
                readButton.let {
                    it?.setOnClickListener { finish() }
                }
            }
            else -> {
            }
        }
        // The !! throws if initToolbar did not bind webUrl to a WebView.
        val settings = webView!!.settings
        configureWebSettings(settings)
        webView?.webViewClient = object : WebViewClient() {//接管Url加载
            // Each link is loaded in this same WebView, and returning true marks it as handled, so
            // links stay in this view. A null url throws at url!!.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (view != null) {
                    view.loadUrl(url!!)
                }
                return true
            }
        }
        if (protocolType == "9") {
            webView?.loadUrl(loadUrl)
            // The first tick is sent with no delay, so the label shows countdown minus one
            // straight away.
            val ms = Message.obtain()
            ms.what = 1
            handler.sendMessage(ms)
        } else if (protocolType == "12") {
            webView?.loadUrl(loadUrl)
            val ms = Message.obtain()
            ms.what = 2
            handler.sendMessage(ms)
        } else if ((protocolType != "10") and (protocolType != "11")) presenter?.loadProtocol(protocolType)
    }

    override fun showError(msg: String) {
        showToast3(msg)
    }

    override fun initToolbar() {
        super.initToolbar()
        webView = findViewById<View>(R.id.webUrl) as WebView?
        readButton = findViewById<View>(R.id.butReadNewbieTask) as Button?
    }

    override fun onDestroy() {
        // Removes the pending tick before teardown, so handler stops touching readButton and the
        // presenter once the activity is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only type "9" guards Back; a type "12" page closes at once, even mid-countdown.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN && protocolType == "9") {
            if (protocolRead) {
                return super.onKeyDown(keyCode, event)
            } else {
                // The dialog gets the seconds left, and finish() runs only if its callback is
                // invoked. Returning true consumes the key either way.
                presenter?.showExitDialog(countdown) { finish() }
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
