/*
 * Lets the user enter the SMS code sent to a phone number and logs in with it. The phone number
 * arrives in the "Phone" extra. When the code input reports completion, LoginPresenter.login is
 * called, and a successful login comes back through showCommonUseInfo. That method saves the user,
 * announces the result and opens the home page. A 60-second countdown starts when the page opens
 * and again on each showLoading callback; when it ends, the status label becomes a resend link.
 */
package com.work.lib_preferred.ui.activity

import android.content.Intent
import android.graphics.Color
import app.activity.ActivityStack
import app.intent.IntentUtils
import app.presenter2.LoginPresenter
import com.weltevia.kuaijianzhi.R
import app.util2.CountdownTimer
import app.view.contract.CommonUseView
import app.util.view.setOnClick
import com.alibaba.android.arouter.launcher.ARouter
import com.mimelia.base.ui.activity.BaseMvpVBActivity
import com.pelverex.libcommon.been.bus.LoginResultBus
import com.pelverex.libcommon.been.json.CommonUseInfoBeen
import com.pelverex.libcommon.utils.aRoute.ISaveUserInfoService
import com.work.lib_preferred.HomePreferredActivity
import com.work.lib_preferred.databinding.ActivityLoginPreferredVerifyCodeBinding
import org.greenrobot.eventbus.EventBus

class LoginVerifyCodePreferredActivity : BaseMvpVBActivity<ActivityLoginPreferredVerifyCodeBinding, CommonUseView, LoginPresenter>(), CommonUseView {

    /**
     * Empty when the Phone extra is absent; used both for the login request and for resending the
     * code.
     */
    var phone = ""//手机号

    override fun initParams() {
        setStatusBarColor(R.color.white)
    }

    override fun handleIntent(intent: Intent) {
        phone = intent.getStringExtra("Phone") ?: ""
    }

    override fun initViews() {
        super.initViews()
        // Registered as temporary, so finishTempActivities in showCommonUseInfo closes this page
        // together with any other temporary pages.
        ActivityStack.getInstance().pushTempActivity(this)

        binding?.tvBack?.setOnClick { finish() }
        binding?.tvSendPhone?.text = "验证码已发送至：${phone}"//手机号

        //验证码输入完毕，请求获取详情
        binding?.smsCodeVerify?.setCompleteListener { isComplete ->
            if (isComplete) {
                // The listener only reports a boolean, so the code itself is read back from the
                // view.
                val smsCode = binding?.smsCodeVerify?.text.toString()
                newPresenter().login(this, phone, smsCode)
            }
        }

        startCountDown()
    }

    override fun showLoading() {
        // Restarts the 60-second countdown from the beginning whenever the presenter reports
        // loading.
        startCountDown()
    }

    override fun getPresenter(): LoginPresenter {
        return LoginPresenter()
    }

    /**
     * 登录成功
     */
    override fun showCommonUseInfo(been: CommonUseInfoBeen) {
        val saveUserInfoService = ARouter.getInstance().build("/UseInfo/SaveUserInfoService").navigation() as ISaveUserInfoService
        //保存用户信息
        saveUserInfoService.saveCommonUseInfo(been)

        // If userInfo is null, the saved id is the text "null", because toString on a null value
        // returns that string.
        saveUserInfoService.saveUserId(been.userInfo?.id.toString())

        // The user is saved before the event is posted, so subscribers reading stored user data
        // already find it. The temporary pages are closed before the home page starts.
        EventBus.getDefault().post(LoginResultBus(true))
        ActivityStack.getInstance().finishTempActivities()
        //跳转到首页
        IntentUtils.startActivity(this, HomePreferredActivity::class.java)
    }

    /**
     * 获取验证码倒计时
     */
    fun startCountDown() {
        CountdownTimer.startCountdown(60, {
            // The tick value is subtracted from 60, so a tick of 15 shows "45s". The click
            // listener is removed so the label cannot trigger a resend while counting.
            binding?.tvSmsCodeStatus?.text = "${60 - it}s后可重新发送"
            binding?.tvSmsCodeStatus?.setTextColor(Color.parseColor("#dcdcdc"))
            binding?.tvSmsCodeStatus?.setOnClickListener(null)
        }) {
            binding?.tvSmsCodeStatus?.text = "重新获取验证码"
            binding?.tvSmsCodeStatus?.setTextColor(Color.parseColor("#FB8E00"))

            // A resend only becomes possible once the countdown has finished.
            binding?.tvSmsCodeStatus?.setOnClickListener {
                //重新发送登录验证码
                newPresenter().sendLoginSms(this, phone)
            }
        }
    }
}
