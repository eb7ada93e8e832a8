/*
 * Settings screen that shows and clears the cache size and keeps three on/off switches in SPUtils
 * preferences. It also opens the password, account-cancel and about screens, and logs out through
 * BindWxPresenter. initView uses the view fields that initToolbar fills; because every call uses
 * ?., any view not yet found is skipped silently. The presenter reports back through BindInfoView:
 * setLoading(true) ends the session locally, and showBindInfo records the WeChat binding flag.
 * Main-thread EventBus handlers reload bind info after a successful Alipay or WeChat
 * authorization, rebind WeChat when a code arrives, and close the screen when the account is
 * cancelled.
 */
package com.telsano.kuaijianzhi.activity.use

import android.content.Intent
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView
import app.util.CacheUtils
import app.util.LoadingManager
import app.util.PopupDialogs
import app.util.UserSession
import app.view.BindInfoView
import app.presenter.BindWxPresenter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.kyleduo.switchbutton.SwitchButton
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.activity.AboutActivity
import com.telsano.kuaijianzhi.base.BaseBackActivity
import com.telsano.kuaijianzhi.model.bus.AlipayAuthResultBus
import com.telsano.kuaijianzhi.model.bus.CancelAccountBus
import com.telsano.kuaijianzhi.model.bus.SignIntentHallBus
import com.telsano.kuaijianzhi.model.bus.WXAuthResultBus
import com.telsano.kuaijianzhi.model.bus.WeiXin
import com.telsano.kuaijianzhi.model.json.SetBindInfoBeen
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SetActivity : BaseBackActivity<BindInfoView, BindWxPresenter>(), BindInfoView {
    private var passwordLayout: LinearLayout? = null
    private var wxApi: IWXAPI? = null
    private var logoutButton: Button? = null
    private var voiceSwitch: SwitchButton? = null
    private var cacheSizeText: TextView? = null
    private var clearCacheLayout: LinearLayout? = null
    /**
     * Set by showBindInfo. It gates the WeChat code handler, so changeBindWx runs only when an
     * account is already bound.
     */
    private var isWxBound = false

    private var voicePlaySwitch: SwitchButton? = null
    private var shockSwitch: SwitchButton? = null
    private var cancelAccountLayout: LinearLayout? = null
    private var aboutLayout: LinearLayout? = null

    override fun getLayoutId(): Int {
            setStatusBarColor(R.color.white)
            return R.layout.activity_set
        }



    override fun initView() {
        super.initView()

        // Creates the WeChat API object and registers it with the same app id string; the object
        // is kept in wxApi.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true)
        wxApi!!.registerApp("YOUR_WX_APP_ID")

        setTitleText("设置")
        showCacheSize()
        clearCacheLayout?.setOnClickListener { onClearCacheClick(it) }

        logoutButton?.setOnClickListener { onLogoutClick(it) }

        // Each switch is set from its stored key before its listener is attached, so restoring the
        // saved state does not write the preference back. A missing key reads as false.
        val isUseListener = SPUtils.getInstance().getBoolean("VoicePlayMode", false)
        voiceSwitch?.isChecked = isUseListener
        voiceSwitch?.setOnCheckedChangeListener { buttonView, isChecked ->
            onVoicePlayModeChanged(buttonView, isChecked)
        }

        val isUseVoice = SPUtils.getInstance().getBoolean("VoicePlay", false)
        voicePlaySwitch?.isChecked = isUseVoice
        voicePlaySwitch?.setOnCheckedChangeListener { buttonView, isChecked ->
            onVoicePlayChanged(buttonView, isChecked)
        }

        val shockPlay = SPUtils.getInstance().getBoolean("ShockPlay", false)
        shockSwitch?.isChecked = shockPlay
        shockSwitch?.setOnCheckedChangeListener { buttonView, isChecked ->
            onShockChanged(buttonView, isChecked)
        }

        passwordLayout?.setOnClickListener { onPasswordClick(it) }
        cancelAccountLayout?.setOnClickListener { onCancelAccountClick(it) }
        aboutLayout?.setOnClickListener { onAboutClick(it) }

    }

    override fun initToolbar() {
        super.initToolbar()

        passwordLayout = findViewById(R.id.llSetModifyPassword)
        val llListenerPlay: LinearLayout? = findViewById(R.id.llListenerPlay)
        logoutButton = findViewById(R.id.btn_login)
        voiceSwitch = findViewById(R.id.sb_use_listener)
        cacheSizeText = findViewById(R.id.tvCacheSize)
        clearCacheLayout = findViewById(R.id.llCleanData)
        val llImVoice: LinearLayout? = findViewById(R.id.llImVoice)
        voicePlaySwitch = findViewById(R.id.sb_use_voice)
        val llImShock: LinearLayout? = findViewById(R.id.llImShock)
        shockSwitch = findViewById(R.id.sb_use_shock)
        cancelAccountLayout = findViewById(R.id.llSetCancelAccount)
        aboutLayout = findViewById(R.id.llSetAbout)

    }

    /**
     * 清理缓存
     */
    private fun onClearCacheClick(argView: View) {
        // The loading view shows while the cache is cleared, and refreshCacheSize hides it 1500 ms
        // later.
        LoadingManager.instance.showLoading(mContext)
        CacheUtils.clearCache(mContext)
        // Handler() binds to the looper of the thread running this click handler, which is the
        // main thread, so the delayed refresh can update views.
        Handler().postDelayed({ refreshCacheSize() }, 1500)
    }

    private fun refreshCacheSize() {
        showToast3("清除成功")
        // Writes a fixed zero value instead of measuring the cache again.
        cacheSizeText?.text = "0.00KB"
        LoadingManager.instance.dismissAll()
    }



    /**
     * 退出登录
     */
    private fun onLogoutClick(argView: View) {
        // Logout runs only after the user confirms in the dialog; the local sign-out steps are in
        // setLoading below.
        PopupDialogs.showFollowSimple(context, "是否确认退出当前账户？") { logoutConfirmed() }
    }

    private fun logoutConfirmed() {
        presenter?.logout()
    }

    private fun onVoicePlayModeChanged(buttonView: CompoundButton, isChecked: Boolean) {
        SPUtils.getInstance().put("VoicePlayMode", isChecked)
    }

    private fun onVoicePlayChanged(buttonView: CompoundButton, isChecked: Boolean) {
        SPUtils.getInstance().put("VoicePlay", isChecked)
    }

    private fun onShockChanged(buttonView: CompoundButton, isChecked: Boolean) {
        SPUtils.getInstance().put("ShockPlay", isChecked)
    }

    private fun onPasswordClick(argView: View) {
        startActivity(Intent(context, ModifyPasswordActivity::class.java))
    }

    private fun onCancelAccountClick(argView: View) {
        startActivity(Intent(context, CancelAccountActivity::class.java))
    }

    private fun onAboutClick(argView: View) {
        ActivityUtils.startActivity(AboutActivity::class.java)
    }


    private fun showCacheSize() {
        // If measuring the cache throws, the label falls back to 0KB instead of the screen
        // failing.
        try {
            val size = CacheUtils.getCacheSize(mContext)
            cacheSizeText?.text = size
        } catch (e: Exception) {
            cacheSizeText?.text = "0KB"
        }

    }




    override fun createPresenter(): BindWxPresenter {
        return BindWxPresenter()
    }

    /**
     * A true value is treated as a finished logout: the session is cleared, SignIntentHallBus(0)
     * is posted to subscribers, a toast shows and the screen closes. A false value does nothing.
     */
    override fun setLoading(b: Boolean) {
        if (b) {
            UserSession.logout()
            EventBus.getDefault().post(SignIntentHallBus(0))
            showToast3("退出成功")
            finish()
        }
    }

    override fun showMessage(message: String) {
        showToast3(message)
    }

    override fun showBindInfo(been: SetBindInfoBeen) {
        isWxBound = been.isBindWx
        val isAlipayBound = been.isBindZfb

    }

    /**
     * 支付宝授权回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun message(aliPayResult: AlipayAuthResultBus) {
        // Only a successful result reloads the bind info; a failed result is ignored.
        if (aliPayResult.result) {
            presenter.loadBindInfo()
        }
    }

    /**
     * 微信授权回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun message(wxResult: WXAuthResultBus) {
        if (wxResult.result) {
            presenter.loadBindInfo()
        }
    }

    /**
     * 微信授权码回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun message(event: WeiXin) {
        // Requires a non-empty code and an existing WeChat binding; otherwise the event is
        // dropped.
        if (!TextUtils.isEmpty(event.getCode()) && isWxBound) {
            presenter?.changeBindWx(event.getCode())
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun message(event: CancelAccountBus) {
        // When the account is cancelled, this settings screen closes as well.
        finish()
    }

}
