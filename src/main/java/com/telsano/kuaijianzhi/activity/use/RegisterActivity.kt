/*
 * Collects a phone number, SMS code, password and confirmation on a registration screen, hands
 * them to RegisterPresenter, and reacts to its replies through the RegisterView callbacks. Each
 * text watcher copies its field into a private string and then re-evaluates the submit button, so
 * the button always reflects the latest values of all four inputs. A successful code request in
 * showMessage starts a one-second countdown on countdownHandler that keeps the code button
 * disabled until it reaches zero. Install parameters from ShareTrace and a share id from
 * SampleApplicationLike arrive asynchronously in initView, and registration sends whatever values
 * they hold at click time.
 */
package com.telsano.kuaijianzhi.activity.use

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import cn.net.shoot.sharetracesdk.AppData
import cn.net.shoot.sharetracesdk.ShareTrace
import cn.net.shoot.sharetracesdk.ShareTraceInstallListener
import com.alibaba.fastjson.JSON
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.SampleApplicationLike
import com.telsano.kuaijianzhi.base.BaseActivity
import com.telsano.kuaijianzhi.model.MessageCodeModel
import com.telsano.kuaijianzhi.model.json.sign.RegisterBeen
import com.telsano.kuaijianzhi.widget.ClearWriteEditText
import app.view.RegisterView
import app.presenter.RegisterPresenter
import app.activity2.ActivityStack
import app.util.AppUtils2
import app.util.SimpleTextWatcher

/*
 * 注册页面
 */
class RegisterActivity : BaseActivity<RegisterView, RegisterPresenter>(), RegisterView, View.OnClickListener {
    internal var phoneInput: ClearWriteEditText? = null
    internal var smsInput: ClearWriteEditText? = null
    internal var passwordInput: ClearWriteEditText? = null
    internal var rePasswordInput: ClearWriteEditText? = null

    internal var getCodeButton: TextView? = null
    internal var loginButton: Button? = null
    internal var closeButton: ImageView? = null

    /**
     * Seconds left before another code can be requested; the handler decrements it and resets it
     * to 60 once it reaches zero.
     */
    private var countdownSeconds = 60

    private var phone = ""
    private var password = ""
    private var rePassword = ""
    private var smsCode = ""
    private var installParams = ""
    private var shareId = ""

    // 验证码倒计时
    @SuppressLint("HandlerLeak")
    private val countdownHandler = object : Handler() {
        // Each what=1 message ticks once and queues the next tick one second later. Trace: the
        // first tick turns 60 into 59 and disables the button, the tick about 59 seconds later
        // shows 0s, and the next one finds 0, restores 60 and re-enables the button, which ends
        // the chain.
        override fun handleMessage(msg: Message) {
            if (msg.what == 1) {
                if (countdownSeconds > 0) {
                    countdownSeconds--
                    val message = Message()
                    message.what = 1
                    this.sendMessageDelayed(message, 1000)
                    getCodeButton?.text = "重新获取(" + countdownSeconds + "s)"
                    getCodeButton?.setTextColor(resources.getColor(R.color.color_hint))
                    getCodeButton?.setEnabled(false)
                } else {
                    countdownSeconds = 60
                    getCodeButton?.text = "重新获取"
                    getCodeButton?.setEnabled(true)
                    getCodeButton?.setTextColor(resources.getColor(R.color.colorAccent))
                }
            }
        }
    }

    /**
     * Enables submission only when all four cached values are non-empty; only emptiness is checked
     * here.
     */
    private fun updateLoginButton() {//变更按钮状态
        if (TextUtils.isEmpty(password) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(smsCode) || TextUtils.isEmpty(rePassword)) {
            loginButton?.setEnabled(false)
            loginButton?.setTextColor(Color.parseColor("#333333"))
        } else {
            loginButton?.setEnabled(true)
            loginButton?.setTextColor(Color.parseColor("#ffffff"))
        }
    }

    override fun createPresenter(): RegisterPresenter {
        return RegisterPresenter()
    }

    override fun showMessage(response: String) {
        // A null parse result drops the response silently. Code 1 starts the countdown at once,
        // and any other code shows the server's msg.
        val messageCodeModel = JSON.parseObject(response, MessageCodeModel::class.java) ?: return
        if (1 == messageCodeModel.code) {
            showToast3("验证码已发送")
            val message = Message.obtain()
            message.what = 1
            countdownHandler.sendMessage(message)
        } else {
            showToast3(messageCodeModel.msg)
        }
    }

    override fun getLayoutId(): Int {
        setStatusBarColor(R.color.white)
        return R.layout.activity_register
    }

    override fun initView() {
        super.initView()
        phoneInput?.addTextChangedListener(PhoneWatcher())
        smsInput?.addTextChangedListener(SmsWatcher())
        passwordInput?.addTextChangedListener(PasswordWatcher())
        rePasswordInput?.addTextChangedListener(RePasswordWatcher())

        // If onError fires, installParams stays empty, and registration then sends an empty
        // string.
        ShareTrace.getInstallTrace(object : ShareTraceInstallListener {
            override fun onInstall(appData: AppData) {//appData：携带的动态衔接参数
                installParams = appData.paramsData ?: ""
            }

            override fun onError(i: Int, s: String) {

            }
        })
        // The callback may arrive after the user submits; until then shareId stays empty.
        SampleApplicationLike.initMinSdk(this) { s ->
            shareId = s
        }
    }

    override fun initToolbar() {
        super.initToolbar()
        // The view fields below stay null until this runs, and every later use of them is
        // null-safe.
        ActivityStack.getInstance().pushActivity(this)
        phoneInput = findViewById(R.id.register_phone)
        smsInput = findViewById(R.id.register_sms)
        passwordInput = findViewById(R.id.register_passWord)
        rePasswordInput = findViewById(R.id.register_re_passWord)

        getCodeButton = findViewById(R.id.tv_get_code)
        loginButton = findViewById(R.id.btn_login)
        closeButton = findViewById(R.id.ivClose)

        getCodeButton?.setOnClickListener(this)
        loginButton?.setOnClickListener(this)
        closeButton?.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_get_code -> {//获取验证码
                presenter?.sendVerifyCode(this, phone)
            }
            R.id.btn_login -> {//提交注册
                // Sends the cached strings kept by the watchers, not the live field text, so a
                // field the watchers have not yet reported is sent as empty.
                presenter?.register(smsCode, phone, password, rePassword, installParams, shareId)
            }
            R.id.ivClose -> {
                finish()
            }
        }
    }

    override fun showError(msg: String) {
        showToast3(msg)
    }

    override fun onDestroy() {
        // Drops pending countdown ticks so the handler does not update the button after the screen
        // is destroyed.
        countdownHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun setCount(count: Int) {

    }

    override fun showRegister(userLoginModel: RegisterBeen) {
        // A missing loginStatus counts as 0 and takes the success branch. Only -1 routes to WeChat
        // binding, passing UserId (an empty string if null) and leaving this screen open.
        if ((userLoginModel.loginStatus ?: 0) == -1) {
            val intent = Intent(RegisterActivity@ this, WXAuthActivity::class.java)
            intent.putExtra("UserId", userLoginModel.userId ?: "")
            startActivity(intent)
            showToast3("请绑定微信")
        } else {
            showToast3("注册成功")
            finish()
        }
    }

    internal inner class PhoneWatcher : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            // Trims control and space characters at both ends, then removes inner spaces, so "12
            // 34 56" is stored as "123456" whatever spacing formatPhoneInput shows in the field.
            phone = s.toString().trim { it <= ' ' }.replace(" ", "")//去除空格
            updateLoginButton()

        }

        override fun onTextChanged(s: CharSequence?, i: Int, i1: Int, i2: Int) {
            AppUtils2.formatPhoneInput(phoneInput, s, i, i1)
        }
    }

    internal inner class SmsWatcher : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            // Values are stored trimmed, so a field holding only spaces counts as empty for
            // updateLoginButton.
            smsCode = s.toString().trim()
            updateLoginButton()
        }
    }

    internal inner class PasswordWatcher : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            password = s.toString().trim()
            updateLoginButton()
        }
    }


    internal inner class RePasswordWatcher : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            rePassword = s.toString().trim()
            updateLoginButton()
        }
    }
}
