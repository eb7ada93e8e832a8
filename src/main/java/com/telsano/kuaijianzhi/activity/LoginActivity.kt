/*
 * Runs a phone login screen that offers SMS-code login, password login and a WeChat entry, with a
 * consent checkbox that must be ticked before a login is sent. Text watchers keep phone and secret
 * up to date and turn the login button on or off. onViewClicked routes each tap: it switches
 * loginType between "1" and "4" and asks the presenter to send a code or log in. The presenter
 * answers through the view callbacks: showUpdateNotice starts the resend countdown on the Handler,
 * and showSettingError parses the login result, saves the session and moves on. realm (set in
 * onCreate) and loginHelper (set in initToolbar) must both exist before a successful login result
 * arrives.
 */
package com.telsano.kuaijianzhi.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import cn.net.shoot.sharetracesdk.AppData
import cn.net.shoot.sharetracesdk.ShareTrace
import cn.net.shoot.sharetracesdk.ShareTraceInstallListener

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.pelverex.libcommon.been.BaseModel
import com.pelverex.libcommon.been.bus.LoginResultBus
import com.pelverex.libcommon.been.json.UserLoginModel
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.MainActivity
import com.telsano.kuaijianzhi.SampleApplicationLike
import com.telsano.kuaijianzhi.activity.use.ForgetPasswordActivity
import com.telsano.kuaijianzhi.activity.use.RegisterActivity
import com.telsano.kuaijianzhi.activity.use.SetPasswordActivity
import com.telsano.kuaijianzhi.activity.use.UseProtocolActivity
import com.telsano.kuaijianzhi.activity.use.WXAuthActivity
import com.telsano.kuaijianzhi.activity.use.WXLoginActivity
import com.telsano.kuaijianzhi.activity.web.WebRuleActivity
import com.telsano.kuaijianzhi.base.BaseActivity
import com.telsano.kuaijianzhi.model.MessageCodeModel
import com.telsano.kuaijianzhi.model.bus.NewUserLoginGetConfigBus
import com.telsano.kuaijianzhi.service.LoginJgService

import app.view.SettingsView
import app.presenter.LoginPresenter
import app.activity2.ActivityStack
import app.chat.view.UserLoginClickListener
import app.util.AppUtils2
import app.util.SimpleTextWatcher
import app.util.UserSession
import io.realm.Realm
import pay.LoadingView

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

import org.greenrobot.eventbus.EventBus

class LoginActivity : BaseActivity<SettingsView, LoginPresenter>(), SettingsView,
    LoadingView, View.OnClickListener {

    /**
     * Parses the UserLoginModel JSON and acts only when code is 1; any other code just shows msg
     * as a toast. loginStatus -1 sends the user to WXAuthActivity with the userId and saves
     * nothing. Any other status saves the token and the Realm login record, then reaches
     * navigateAfterLogin, which the not-new branch reaches through showLoading. A JSON that parses
     * to null is ignored, and with code 1 a missing data throws on the !! calls.
     */
    override fun showSettingError(s: String) {
        Log.i("xyz --------------->", "doLoginSuccess: ")
        val model: UserLoginModel? = JSON.parseObject(s, UserLoginModel::class.java)
        if (model == null) {
            return
        }
        if (model.code == 1) {
            val showNewUserRedPacket = model.data!!.showNewUserRedPacket
            UserSession.setShowNewUserRedPacket(showNewUserRedPacket)
            // The red-packet flag is stored before the branch, so it is kept even when the user
            // must bind WeChat first.
            if (model.data!!.loginStatus == -1){//需要绑定微信
                val intent = Intent(this, WXAuthActivity::class.java)
                intent.putExtra("UserId",model.data!!.userId)
                startActivity(intent)
                showToast3("请绑定微信")
            }else{
                UserSession.saveToken(model.data!!.token)
                // The stored loginStatus and userId are read later by navigateAfterLogin to choose
                // between the set-password screen and finishing the login.
                loginHelper!!.saveLogin(model, realm)
                loginStatus = model.data!!.loginStatus
                userId = model.data!!.userId
                showToast3("登录成功")
                val isNew = model.data!!.userInfo!!.isNewReg
                val UId = model.data!!.userInfo!!.id
                //登录极光标签
                val intentJG = Intent(context, LoginJgService::class.java)
                intentJG.putExtra("UserId", UId.toString() + "")
                startService(intentJG)
                if (isNew) {
                    navigateAfterLogin()
                } else {
                    UId.toString() + ""
                    showLoading()
                }
            }
            // Runs after either branch. finishToActivity with false closes the activities above
            // MainActivity and leaves MainActivity open.
            if (showNewUserRedPacket) {
                ActivityUtils.finishToActivity(MainActivity::class.java, false)
            }
        } else {
            showToast3(model.msg)
        }
    }


    /**
     * Filled from the ShareTrace install callback in initToolbar. It stays null if no callback
     * arrives before login and becomes "" when paramsData is null.
     */
    private var inviteCode: String? = null

    /**
     * Holds the phone with spaces removed. Both the SMS and the password phone fields write here,
     * so the last one edited wins.
     */
    private var phone: String? = null
    /**
     * Shared by the SMS-code field and the password field through SecretWatcher, so it holds
     * whichever of the two was typed in last.
     */
    private var secret: String? = null
    var oaid: String? = null

    /**
     * Enables the button only when both phone and secret are non-empty. For example, phone
     * "13800138000" with an empty secret leaves it disabled with the grey text.
     */
    private fun updateLoginButtonState() {
        if (TextUtils.isEmpty(secret) || TextUtils.isEmpty(phone)) {
            loginButton!!.isEnabled = false
            loginButton!!.setTextColor(Color.parseColor("#333333"))
        } else {
            loginButton!!.isEnabled = true
            loginButton!!.setTextColor(Color.parseColor("#604E02"))
        }
    }

    override fun createPresenter(): LoginPresenter {
        return LoginPresenter()
    }


    override fun clearCache() {
        // Both callbacks are empty, so this call only requests the permission. On a full grant,
        // the callback inside requestPhonePermission loads the sec configs.
        requestPhonePermission({}) {}
    }

    override fun showVersion(s: String) {
        showToast3(s)
    }

    private fun requestPhonePermission(onGranted: () -> Unit, onDenied: () -> Unit) {
        // Any denial, whether permanent or not, and any partial grant mark the permission tip as
        // shown. Only a full grant that isGranted confirms calls loadSecConfigs and then
        // onGranted.
        XXPermissions.with(this).permission("android.permission.READ_PHONE_STATE").request(object :
            OnPermissionCallback {
            override fun onDenied(perms: List<String>, never: Boolean) {
                if (never) {
                    markPermissionTipShown()
                } else {
                    markPermissionTipShown()
                }
                onDenied()
            }

            override fun onGranted(granted: List<String>, all: Boolean) {
                if (all) {
                    if (XXPermissions.isGranted(this@LoginActivity, "android.permission.READ_PHONE_STATE")) {
                        presenter?.loadSecConfigs()
                        onGranted()
                    }
                } else {
                    markPermissionTipShown()
                }
            }
        })
    }

    /**
     * loginStatus -3 opens SetPasswordActivity with the userId and leaves the login screen open.
     * Any other status posts a LoginResultBus(true) and a config-refresh bus, clears the
     * new-install flag and finishes every activity in ActivityStack, this one included, since
     * initToolbar pushed it there.
     */
    private fun navigateAfterLogin() {
        if (loginStatus == -3) {
            val intent = Intent(this, SetPasswordActivity::class.java)
            intent.putExtra("UserId",userId)
            startActivity(intent)
            showToast3("为了你的资金安全，请设置账户密码")
        } else {
            EventBus.getDefault().post(LoginResultBus(true))
            UserSession.setNewUserInstallApp(false)
            EventBus.getDefault().post(NewUserLoginGetConfigBus())
            ActivityStack.getInstance().finishActivityStack()
        }
    }
    /**
     * "4" is password login and "1" is SMS login, as the two tab branches of onViewClicked set
     * them. Password login is the starting value.
     */
    private var loginType = "4"

    /**
     * Blocks the request until the consent box is ticked. A null secret is sent as "", and the
     * phone, oaid and inviteCode go as they are, so they may still be null.
     */
    private fun submitLogin() {
        if (!this.isAgree) {
            showToast3("您还未选择《用户协议》及《隐私政策》")
            return
        }
        presenter!!.login(this, phone, if (secret == null) "" else secret!!, loginType, oaid, inviteCode)
    }

    private fun setupProtocolText() {
        // The colour and click spans use fixed ranges: characters 3 to 8 open the user agreement
        // and 10 to 15 open the privacy page, each end being exclusive. These indices must match
        // the text of login_protocol_tip, and setSpan throws if that text is shorter than 16
        // characters.
        val protocolText = SpannableString(resources.getString(R.string.login_protocol_tip))
        val userAgreementClick = object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivity(Intent(this@LoginActivity, WebRuleActivity::class.java)
                    .putExtra("PageType", 4)
                    .putExtra("WebType", "1")
                    .putExtra("WebTitle", "用户协议"))
            }

            // Removes the default underline so the link shows only by its colour.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }
        val privacyPolicyClick = object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivity(Intent(this@LoginActivity, UseProtocolActivity::class.java)
                    .putExtra("UserProtocol", "-1"))
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }
        val color1 = ForegroundColorSpan(Color.parseColor("#604E02"))
        val color2 = ForegroundColorSpan(Color.parseColor("#604E02"))
        protocolText.setSpan(color1, 3, 9, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        protocolText.setSpan(color2, 10, 16, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        protocolText.setSpan(userAgreementClick, 3, 9, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        protocolText.setSpan(privacyPolicyClick, 10, 16, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // LinkMovementMethod is what lets taps on the ClickableSpans reach their onClick. The
        // white highlight hides the tap highlight on the pressed link.
        protocolCheck!!.movementMethod = LinkMovementMethod.getInstance()
        protocolCheck!!.highlightColor = Color.parseColor("#ffffff")
        protocolCheck!!.text = protocolText
        // The starting state comes from UserSession, while each later change is written through
        // SPUtils under LoginAgreementOfConsent.
        isAgree = UserSession.isLoginAgreementConsented()
        protocolCheck!!.isChecked = isAgree
        protocolCheck!!.setOnCheckedChangeListener { view, isChecked ->
            // LinkMovementMethod leaves a tapped link selected: that tap only opens its page.
            if (view.selectionStart != -1) { view.isChecked = !isChecked; return@setOnCheckedChangeListener }
            isAgree = isChecked
            SPUtils.getInstance().put("LoginAgreementOfConsent", isAgree)
        }
    }

    /**
     * Sets the application-wide flag once. After that, calls leave it true.
     */
    private fun markPermissionTipShown() {
        if (!SampleApplicationLike.isAndPermissionTipPop) {
            SampleApplicationLike.isAndPermissionTipPop = true
        }
    }


    override fun showUpdateNotice(s: String) {
        // The JSON is parsed as MessageCodeModel and used only through BaseModel's code and
        // message. Code 1 starts the countdown by sending message 1 to the handler, and any other
        // code shows the server message.
        val model: BaseModel? = JSON.parseObject(s, MessageCodeModel::class.java)
        if (model == null) {
            return
        }
        if (model.getCode() == 1) {
            showToast3("验证码已发送")
            val message = Message.obtain()
            message.what = 1
            handler.sendMessage(message)
        } else {
            showToast3(model.getMsg())
        }
    }

    /**
     * Called from showSettingError for users who are not new, so here it finishes the login rather
     * than showing a loading state.
     */
    override fun showLoading() {
        navigateAfterLogin()
    }

    override fun setSwitchState(`val`: Int) {
        // The integer is shown as text through showError.
        showError(`val`.toString())
    }

    override fun setLoading(isLoading: Boolean) {

    }

    var userNameEdit: EditText? = null
    private var smsCodeEdit: EditText? = null
    var codeView: TextView? = null
    private var loginButton: Button? = null
    private var loginHelper: UserLoginClickListener? = null
    private var wxLoginIcon: ImageView? = null
    private var closeIcon: ImageView? = null
    private var customerServiceView: TextView? = null
    private var protocolCheck: CheckBox? = null
    private var passwordLoginTab: TextView? = null
    private var smsLoginTab: TextView? = null
    private var smsLoginLayout: FrameLayout? = null
    private var passwordLoginLayout: FrameLayout? = null
    private var registerView: TextView? = null
    private var forgetPasswordView: TextView? = null
    var phonePasswordEdit: EditText? = null
    private var passwordEdit: EditText? = null



    /**
     * Binds the views, sends every clickable one to onClick and attaches the input watchers. It
     * then builds the consent text and starts two async lookups that fill inviteCode and oaid
     * later. The activity is pushed onto ActivityStack so navigateAfterLogin can close it.
     */
    override fun initToolbar() {
        super.initToolbar()
        val activityStack = ActivityStack.getInstance()
        activityStack.pushActivity(this)

        findViewById<View>(R.id.view)
        val userLogo = findViewById<ImageView>(R.id.login_userLogo)
        userNameEdit = findViewById(R.id.login_userName)
        smsCodeEdit = findViewById(R.id.login_sms)
        codeView = findViewById(R.id.tv_get_code)
        loginButton = findViewById(R.id.btn_login)
        val tvAreaCode = findViewById<LinearLayout>(R.id.translate)
        var ivPassword = findViewById<LinearLayout>(R.id.ll_name_psw)
        wxLoginIcon = findViewById(R.id.ivWxLogin)
        closeIcon = findViewById(R.id.ivClose)
        customerServiceView = findViewById(R.id.tvChatCustomerService)
        protocolCheck = findViewById(R.id.tvLoginUseProtocol)
        passwordLoginTab = findViewById(R.id.tvPasswordLogin)
        smsLoginTab = findViewById(R.id.tvSmsLogin)
        smsLoginLayout = findViewById(R.id.flSmsLogin)
        passwordLoginLayout = findViewById(R.id.flPasswordLogin)
        registerView = findViewById(R.id.tvRegister)
        forgetPasswordView = findViewById(R.id.tvForgetPassword)
        phonePasswordEdit = findViewById(R.id.login_phone_password)
        passwordEdit = findViewById(R.id.login_passWord)

        codeView?.setOnClickListener(this)
        loginButton?.setOnClickListener(this)
        wxLoginIcon?.setOnClickListener(this)
        closeIcon?.setOnClickListener(this)
        customerServiceView?.setOnClickListener(this)
        passwordLoginTab?.setOnClickListener(this)
        smsLoginTab?.setOnClickListener(this)
        forgetPasswordView?.setOnClickListener(this)
        registerView?.setOnClickListener(this)
        // loginHelper is created here and is needed by showSettingError to save a successful
        // login.
        loginHelper = UserLoginClickListener(this)
        userNameEdit?.addTextChangedListener(UserNameWatcher())
        // The SMS code field and the password field share SecretWatcher, so both write to secret.
        smsCodeEdit?.addTextChangedListener(SecretWatcher())
        phonePasswordEdit?.addTextChangedListener(PhonePasswordWatcher())
        passwordEdit?.addTextChangedListener(SecretWatcher())
        SampleApplicationLike.isInvitationShow = false
        setupProtocolText()

        ShareTrace.getInstallTrace(object : ShareTraceInstallListener {
            override fun onInstall(appData: AppData) {
                inviteCode = appData.paramsData ?: ""
            }

            override fun onError(code: Int, message: String) {}
        })
        //OAID
        SampleApplicationLike.initMinSdk(this) { ids ->
            Log.e("OaidGet", "SampleApplicationLike initMinSdk =  $ids")
            oaid = ids
        }
    }

    override fun onClick(view: View) {
        onViewClicked(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setStatusBarColor(R.color.white)
        //创建realm
        realm = Realm.getDefaultInstance()
    }


    override fun onDestroy() {
        // Clears pending countdown messages so the handler stops posting and no longer touches
        // codeView after the activity is destroyed.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }


    private var realm: Realm? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_login
    }

    override fun onResume() {
        super.onResume()
    }


    /**
     * 验证码倒计时秒数
     */
    private var countdown = 0

    //定义handler
    @SuppressLint("HandlerLeak")
    val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == 1) {
                // Each tick lowers the count, reschedules itself one second later and shows the
                // count with the button disabled. Starting from 60, the first tick shows 59s. The
                // tick that reaches 0 shows 0s and schedules one more tick, and that last tick
                // takes the else branch and enables the button again, so the button is disabled
                // for about 60 seconds.
                if (countdown > 0) {
                    countdown--
                    val msg1 = Message()
                    msg1.what = 1
                    sendMessageDelayed(msg1, 1000) //间隔1s, 回调handler
                    codeView!!.text = "重新获取($countdown"+"s)"
                    codeView!!.setTextColor(resources.getColor(R.color.color_hint))
                    codeView!!.isEnabled = false
                } else {
                    codeView!!.text = "重新获取"
                    codeView!!.isEnabled = true
                    codeView!!.setTextColor(resources.getColor(R.color.colorAccent))
                }
            }
        }
    }
    var loginStatus = 0
    var userId:String ?= null
    /**
     * Default before setupProtocolText reads the saved consent. After that it follows the
     * checkbox, and submitLogin checks it.
     */
    private var isAgree = true

    fun onViewClicked(view: View) {
        when (view.id) {
            // Both tab branches copy phone into both phone fields, which fires their watchers, so
            // the number carries over between modes. Each branch then sets loginType, scales the
            // active tab to full size and the other to 0.8, and shows only the matching layout.
            R.id.tvSmsLogin->{
                //短信登录
                userNameEdit!!.setText(phone)
                phonePasswordEdit!!.setText(phone)
                loginType = "1"
                smsLoginTab!!.scaleX = 1.0f
                smsLoginTab!!.scaleY = 1.0f
                passwordLoginTab!!.setTextColor(Color.parseColor("#999999"))
                smsLoginTab!!.setTextColor(Color.parseColor("#604D01"))
                passwordLoginTab!!.scaleY = 0.8f
                passwordLoginTab!!.scaleX = 0.8f
                smsLoginLayout!!.visibility = View.VISIBLE
                passwordLoginLayout!!.visibility = View.GONE
            }
            R.id.tvPasswordLogin->{
                ///密码登录
                userNameEdit!!.setText(phone)
                phonePasswordEdit!!.setText(phone)
                loginType = "4"
                smsLoginTab!!.scaleX = 0.8f
                smsLoginTab!!.scaleY = 0.8f
                smsLoginTab!!.setTextColor(Color.parseColor("#999999"))
                passwordLoginTab!!.setTextColor(Color.parseColor("#604D01"))
                passwordLoginTab!!.scaleY = 1f
                passwordLoginTab!!.scaleX = 1f
                smsLoginLayout!!.visibility = View.GONE
                passwordLoginLayout!!.visibility = View.VISIBLE
            }
            R.id.ivClose->{
                finish()
            }
            R.id.tvRegister->{
                ActivityUtils.startActivity(RegisterActivity::class.java)
            }
            R.id.tvForgetPassword->{
                ActivityUtils.startActivity(ForgetPasswordActivity::class.java)
            }
            R.id.tvChatCustomerService->{
                // Customer service goes through the presenter, and the activity does nothing more
                // here.
                presenter?.loadCusQq()
            }
            R.id.ivWxLogin->{
                val intent = Intent(
                    context,
                    WXLoginActivity::class.java
                )
                startActivity(intent)
            }
            R.id.btn_login -> submitLogin()
            // Checks that the phone is present and valid before setting countdown to 60 and asking
            // for the code. The countdown starts only when showUpdateNotice reports success.
            R.id.tv_get_code -> {
                if (TextUtils.isEmpty(phone)) {
                    showToast3("请输入手机号码")
                    return
                }
                if (!AppUtils2.isValidPhoneNumber(phone)) {
                    showToast3("请输入正确手机号码")
                    return
                }
                countdown = 60
                presenter!!.sendCode(this, phone)
            }

        }
    }

    fun setView(view: View?) {
    }


    // 去掉首尾空白及所有空格
    inner class UserNameWatcher : SimpleTextWatcher() {
        /**
         * Formats the digits as they are typed. afterTextChanged then strips every space, so for
         * example "138 0013 8000" is stored as "13800138000".
         */
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            AppUtils2.formatPhoneInput(userNameEdit, s, start, before)
        }

        override fun afterTextChanged(s: Editable?) {
            // Trims first and then removes all remaining spaces before checking the button state.
            phone = Regex(" ").replace(s.toString().trim(), "")
            updateLoginButtonState()
        }
    }

    inner class PhonePasswordWatcher : SimpleTextWatcher() {
        /**
         * Same handling as UserNameWatcher, but for the phone field of the password layout. It
         * writes to the same phone property.
         */
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            AppUtils2.formatPhoneInput(phonePasswordEdit, s, start, before)
        }

        override fun afterTextChanged(s: Editable?) {
            phone = Regex(" ").replace(s.toString().trim(), "")
            updateLoginButtonState()
        }
    }

    inner class SecretWatcher : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            // Only leading and trailing whitespace is removed, so spaces inside the code or
            // password are kept.
            secret = s.toString().trim()
            updateLoginButtonState()
        }
    }

    /**
     * The agreement text from the presenter is shown as a toast.
     */
    override fun showAgreement(s: String) {
        showToast3(s)
    }
}
