/*
 * Changes the bound phone number: the user enters a new number, requests a code, and then submits
 * the number and code through BindPhonePresenter. The presenter drives the page through StateView
 * callbacks. showEmpty starts a 60-second resend countdown on the code label, and setEnabledState
 * closes the page. The old number arrives as the PhoneOld extra and is shown under the title.
 */
package com.work.lib_preferred.ui.activity

import android.content.Intent
import android.graphics.Color
import app.presenter2.BindPhonePresenter
import app.util.ResourceUtil
import app.util2.CountdownTimer
import app.view.contract.StateView
import com.work.lib_preferred.base.BasePreferredMvpVBActivity
import com.work.lib_preferred.databinding.ActivityPreferredChangePhoneBinding

class ChangePreferredPhoneActivity : BasePreferredMvpVBActivity<ActivityPreferredChangePhoneBinding, StateView, BindPhonePresenter>(), StateView {

    private var oldPhone = ""

    override fun createPresenter(): BindPhonePresenter {
        return BindPhonePresenter()
    }

    override fun initParams() {
        setTransparentStatusBar()
    }

    /**
     * Closes the page whatever value is passed.
     */
    override fun setEnabledState(enabled: Boolean) {
        finish()
    }

    override fun showEmpty() {
        // 调用倒计时方法
        CountdownTimer.startCountdown(60, { secondsUntilFinished ->
            // 在每一秒更新UI
            binding?.run {
                // The number shown is 60 minus the tick value, e.g. a tick of 45 shows "15s后可重发";
                // keep 60 equal to the count.
                tvSmsCode.text = "${60 - secondsUntilFinished}s后可重发"
                tvSmsCode.setTextColor(Color.parseColor("#dcdcdc"))
                // Removing the listener on every tick keeps the label untappable until the
                // countdown ends.
                tvSmsCode.setOnClickListener(null)
            }
        }, {
            binding?.run {
                // 在倒计时结束时更新UI
                tvSmsCode.text = "重新获取验证码"
                tvSmsCode.setTextColor(Color.parseColor("#FB8E00"))
                // When the countdown finishes, a plain listener replaces the one set in initViews
                // and sends a code for whatever number the field holds at that moment.
                tvSmsCode.setOnClickListener {
                    presenter.sendPhoneCode(this@ChangePreferredPhoneActivity, editPhone.text.toString())
                }
            }
        })
    }

    override fun handleIntent(intent: Intent) {
        if (intent.hasExtra("PhoneOld")) {
            oldPhone = intent.getStringExtra("PhoneOld") ?: ""
        }
    }

    override fun initViews() {
        super.initViews()
        initTitleBar()
        setTitleText("更改绑定手机号")

        binding?.run {
            ResourceUtil.setOnClick(tvSmsCode) {
                presenter.sendPhoneCode(
                    this@ChangePreferredPhoneActivity,
                    editPhone.text.toString()
                )
            }
            ResourceUtil.setOnClick(butBindPhone) {
                presenter.bindPhone(
                    this@ChangePreferredPhoneActivity,
                    editPhone.text.toString(),
                    editSmsCode.text.toString()
                )
            }

            // Shows oldPhone as it stands here, which is still empty unless handleIntent has
            // already read PhoneOld.
            tvTipChangePhone.text = oldPhone

        }
    }


}
