/*
 * Runs the WeChat sign-in screen. A tap on the WeChat row checks that WeChat is installed and that
 * the agreement box is ticked, then asks LoginPresenter2 to send an auth request. The auth code
 * returns as a WeiXin event and goes to the presenter along with Realm, the install parameters and
 * the device ids gathered here. The presenter answers through onWxBindSuccess or showWxBindError.
 * Success either routes to a binding or password page, or stores the session and closes the login
 * stack.
 */
package com.telsano.kuaijianzhi.activity.use

import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.BindView

import cn.net.shoot.sharetracesdk.AppData
import cn.net.shoot.sharetracesdk.ShareTrace
import cn.net.shoot.sharetracesdk.ShareTraceInstallListener

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.pelverex.libcommon.been.bus.LoginResultBus
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.MainActivity
import com.telsano.kuaijianzhi.SampleApplicationLike
import com.telsano.kuaijianzhi.activity.LoginActivity
import com.telsano.kuaijianzhi.activity.web.WebRuleActivity
import com.telsano.kuaijianzhi.base.BaseActivity
import com.telsano.kuaijianzhi.model.been.WXLoginBeen
import com.telsano.kuaijianzhi.model.bus.NewUserLoginGetConfigBus
import com.telsano.kuaijianzhi.model.bus.WeiXin
import com.telsano.kuaijianzhi.service.LoginJgService

import app.activity2.ActivityStack
import app.chat.view.SimpleController
import app.presenter.LoginPresenter2
import app.util.AppEnvironment
import app.util.UserSession
import app.view.WxBindView

import io.realm.Realm

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 微信登录
 */
class WXLoginActivity : BaseActivity<WxBindView, LoginPresenter2>(), WxBindView, View.OnClickListener {

    @JvmField
    @BindView(R.id.ivClose)
    var ivClose: ImageView? = null

    @JvmField
    @BindView(R.id.ivHead)
    var ivHead: ImageView? = null

    @JvmField
    @BindView(R.id.llWxLogin)
    var llWxLogin: LinearLayout? = null

    @JvmField
    @BindView(R.id.tvLoginUseProtocol)
    var tvLoginUseProtocol: CheckBox? = null

    @JvmField
    @BindView(R.id.tvPhoneLogin)
    var tvPhoneLogin: TextView? = null

    @JvmField
    @BindView(R.id.tvChatCustomerService)
    var tvChatCustomerService: TextView? = null

    /**
     * Starts true, but setupProtocolText replaces it with the stored consent, and after that it
     * follows the checkbox.
     */
    private var protocolAgreed: Boolean = true
    /**
     * Filled by the initMinSdk callback; if that callback has not run yet, login is sent with it
     * empty.
     */
    private var deviceIds: String = ""
    private var wxApi: IWXAPI? = null
    private var realm: Realm? = null
    /**
     * Set when the user leaves for phone login and cleared in onResume; while it is set, WeChat
     * codes are ignored.
     */
    private var phoneLoginClicked: Boolean = false
    /**
     * Install parameters from ShareTrace; they stay empty when none arrive, and they are forwarded
     * with each login.
     */
    private var installParams: String = ""
    override fun createPresenter(): LoginPresenter2 {
        return LoginPresenter2()
    }

    override fun initView() {
        super.initView()
        ActivityStack.getInstance().pushActivity(this@WXLoginActivity)
        SPUtils.getInstance().put("SignKey", "YOUR_SIGN_KEY")
        // Opened here and closed in onDestroy; login needs it non-null.
        realm = Realm.getDefaultInstance()

        //仅构造，不保留实例
        SimpleController(this)

        // startWeChatLogin sends the auth request only when wxApi is non-null, so the API must be
        // created here first.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
        wxApi?.registerApp("YOUR_WECHAT_APP_ID")

        // The !! calls depend on ButterKnife having bound these fields before initView; a missing
        // view throws NullPointerException here.
        ivClose!!.setOnClickListener(this)
        tvPhoneLogin!!.setOnClickListener(this)
        llWxLogin!!.setOnClickListener(this)
        tvChatCustomerService!!.setOnClickListener(this)
        setupProtocolText()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_wx_login
    }

    override fun initToolbar() {
        super.initToolbar()
        setStatusBarColor(R.color.white)
        UserSession.getConfigData()
    }

    /**
     * With no threadMode given, EventBus calls this on the posting thread. Type 1 carries a login
     * code, type 2 a share result and type 3 a payment result; any other type is ignored.
     */
    @Subscribe
    fun onEventMainThread(weiXin: WeiXin) {
        if (weiXin.type == 1) {
            val code = weiXin.code
            if (!TextUtils.isEmpty(code)) {
                val presenter = presenter
                if (presenter != null) {
                    // Each guard returns silently. A code that arrives after a switch to phone
                    // login, while no login is in progress, or after realm was closed starts
                    // nothing.
                    if (phoneLoginClicked) return
                    if (!loginInProgress) return
                    if (realm == null) return
                    presenter.login(this@WXLoginActivity, code, realm!!, installParams, deviceIds)
                }
            } else {
                // An empty code ends the attempt, so later codes are dropped until
                // startWeChatLogin sets the flag again.
                loginInProgress = false
            }
        } else if (weiXin.type == 2) {
            when (weiXin.errCode) {
                // Only these three codes are logged; any other errCode does nothing.
                BaseResp.ErrCode.ERR_AUTH_DENIED -> Log.i("dorin", "微信分享被拒绝.....")
                BaseResp.ErrCode.ERR_USER_CANCEL -> Log.i("dorin", "微信分享取消.....")
                BaseResp.ErrCode.ERR_OK -> Log.i("dorin", "微信分享成功.....")
            }
        } else if (weiXin.type == 3) {
            if (weiXin.errCode == BaseResp.ErrCode.ERR_OK) {
                Log.i("dorin", "微信支付成功.....")
            }
        }
    }

    //微信登录失败
    override fun showWxBindError(msg: String) {
        showToast3(msg)
    }

    override fun onResume() {
        super.onResume()
        //初始化值 处理登录中的切换跳转的情况
        phoneLoginClicked = false
    }

    override fun onDestroy() {
        // Nulled as well as closed, so the realm check in onEventMainThread stops any later login.
        realm?.close()
        realm = null
        super.onDestroy()
    }


    //微信登录成功
    override fun onWxBindSuccess(wxLoginBeen: WXLoginBeen) {
        // Results that arrive when no WeChat login is in progress are ignored.
        if (!loginInProgress) return
        SampleApplicationLike.isAndPermissionTipPop = false
        //未绑定手机号，进入绑定手机号页面
        if (wxLoginBeen.data.loginStatus == -2) {
            val intent = Intent(this@WXLoginActivity, BindPhoneActivity::class.java)
            intent.putExtra("UserId", wxLoginBeen.data.userId)
            startActivity(intent)
            showToast3("请绑定手机号")
            return
        } else if (wxLoginBeen.data.loginStatus == -1) {
            //未绑定微信登录，进入绑定微信登录页面
            val intent = Intent(this@WXLoginActivity, WXAuthActivity::class.java)
            intent.putExtra("UserId", wxLoginBeen.data.userId)
            startActivity(intent)
            showToast3("请绑定微信")
            return
        } else if (wxLoginBeen.data.loginStatus == -3) {
            val intent = Intent(this, SetPasswordActivity::class.java)
            intent.putExtra("UserId", wxLoginBeen.data.userId)
            startActivity(intent)
            showToast3("为了你的资金安全，请设置账户密码")
            return
        } else {

            // Stored in UserSession and also checked at the end to decide whether to unwind to
            // MainActivity.
            val toMain = wxLoginBeen.data.isShowNewUserRedPacket


            UserSession.setShowNewUserRedPacket(toMain)

            //保存Token
            UserSession.saveToken(wxLoginBeen.data.token)
            //保存用户登录信息
            UserSession.saveUserInfoFromWx(wxLoginBeen)
            val aBoolean = wxLoginBeen.data.userInfo.isNewReg
            val userId = wxLoginBeen.data.userInfo.id.toString() + ""
            showToast3("登录成功")
            val intent = Intent(
                this, LoginJgService::class.java
            )
            intent.putExtra("UserId", userId.toString() + "")
            startService(intent)
            // Both branches post the same two events and close the stack, but in opposite order.
            // New users post LoginResultBus first; returning users post NewUserLoginGetConfigBus
            // first, inside finishNewUserLogin.
            if (aBoolean) {
                //新用户登录
                EventBus.getDefault().post(LoginResultBus(true))
                UserSession.setNewUserInstallApp(false)
                EventBus.getDefault().post(NewUserLoginGetConfigBus())
                ActivityStack.getInstance().finishActivityStack()
            } else {
                finishNewUserLogin(userId.toString() + "", userId.toString() + "")
            }
            // Runs after the stack is finished. With false, finishToActivity closes the activities
            // above MainActivity but keeps MainActivity itself.
            if (toMain) {
                ActivityUtils.finishToActivity(MainActivity::class.java, false)
            }
        }

    }

    fun finishNewUserLogin(key: String?, maskKey: String?) {
        UserSession.setNewUserInstallApp(false)
        //获取配置信息
        EventBus.getDefault().post(NewUserLoginGetConfigBus())
        EventBus.getDefault().post(LoginResultBus(true))
        ActivityStack.getInstance().finishActivityStack()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivClose -> finish()
            R.id.llWxLogin ->
                //微信登陆
                startWeChatLogin()
            R.id.tvPhoneLogin -> {
                // Set before LoginActivity opens, so a WeChat code arriving meanwhile is dropped.
                phoneLoginClicked = true
                ActivityUtils.startActivity(LoginActivity::class.java)

            }
            R.id.tvChatCustomerService ->
                //联系客服
                presenter?.loadCusQQ()
        }
    }

    private var loginInProgress = false

    //微信登录
    fun startWeChatLogin() {
        // The checks run in order: WeChat installed, then agreement ticked. Either failure shows a
        // toast and sends nothing.
        if (!AppEnvironment.isWeChatInstalled(this@WXLoginActivity)) {
            showToast3("请先安装微信APP")
            return
        }
        if (protocolAgreed.not()) {
            showToast3("您还未选择《用户协议》及《隐私政策》")
            return
        }
        // Requested on every attempt; the callback overwrites deviceIds whenever it runs.
        SampleApplicationLike.initMinSdk(this) { ids ->
            deviceIds = ids
        }
        if (wxApi != null) {
            val presenter = presenter
            if (presenter != null) {
                // Set just before sending, so the returning WeiXin event and the presenter's
                // success callback are accepted.
                loginInProgress = true
                presenter.sendWeChatAuth(this@WXLoginActivity, wxApi)

            }
        }
    }

    /**
     * Builds the agreement text with two tappable ranges, binds the checkbox to the stored
     * consent, and asks ShareTrace for install parameters.
     */
    fun setupProtocolText() {
        val span = SpannableString(resources.getString(R.string.login_protocol_tip))
        val userRule: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                val intent = Intent(this@WXLoginActivity, WebRuleActivity::class.java)
                intent.putExtra("PageType", 4)
                intent.putExtra("WebType", "1")
                intent.putExtra("WebTitle", "用户协议")
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false // 去掉下划线

            }
        }

        val rulePri: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(this@WXLoginActivity, UseProtocolActivity::class.java)
                intent.putExtra("UserProtocol", "-1")
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false // 去掉下划线

            }
        }

        val colorSpan1 = ForegroundColorSpan(Color.parseColor("#604E02"))
        val colorSpan2 = ForegroundColorSpan(Color.parseColor("#604E02"))
        // Ranges are end-exclusive character indices. 3 to 9 covers characters 3–8 for the user
        // agreement, and 10 to 16 covers 10–15 for the privacy page, leaving index 9 plain. The
        // colour and click spans use the same ranges, so the coloured text is exactly the tappable
        // text. The string must be at least 16 characters long or setSpan throws.
        span.setSpan(colorSpan1, 3, 9, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        span.setSpan(colorSpan2, 10, 16, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        span.setSpan(userRule, 3, 9, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        span.setSpan(rulePri, 10, 16, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        //TextView通过调用setMovementMethod(LinkMovementMethod.getInstance()方法来使所设置的链接可以点击)
        tvLoginUseProtocol!!.movementMethod = LinkMovementMethod.getInstance()
        // 设置点击事件后，文本颜色(设置高亮颜色为白色)
        tvLoginUseProtocol!!.highlightColor = Color.parseColor("#ffffff")

        tvLoginUseProtocol!!.text = span
        protocolAgreed = UserSession.isLoginAgreementConsented()
        // Set before the listener is attached, so loading the stored state does not write it back.
        tvLoginUseProtocol!!.isChecked = protocolAgreed
        tvLoginUseProtocol!!.setOnCheckedChangeListener { view, isChecked: Boolean ->
            // LinkMovementMethod leaves a tapped link selected: that tap only opens its page.
            if (view.selectionStart != -1) { view.isChecked = !isChecked; return@setOnCheckedChangeListener }
            protocolAgreed = isChecked
            // Each real toggle is saved under LoginAgreementOfConsent.
            SPUtils.getInstance().put("LoginAgreementOfConsent", protocolAgreed)

        }
        ShareTrace.getInstallTrace(object : ShareTraceInstallListener {
            override fun onInstall(appData: AppData) {
                // Null or empty paramsData becomes ""; onError leaves the previous value.
                installParams = if (appData.paramsData.isNullOrEmpty()) "" else appData.paramsData
            }
            override fun onError(code: Int, msg: String) {}
        })
    }
}
