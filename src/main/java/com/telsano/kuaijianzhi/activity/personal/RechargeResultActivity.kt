/*
 * Displays the outcome of a recharge, read from the boolean "RechargeResult" extra, by showing
 * either a check-mark view or a cross view with matching text, then finishes itself three seconds
 * later. initToolbar looks up the three views, and initView updates them through safe calls.
 */
package com.telsano.kuaijianzhi.activity.personal

import android.os.Handler
import android.view.View
import android.widget.TextView

import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.base.BaseBackActivity
import com.telsano.kuaijianzhi.widget.view.DrawCheckMarkView
import com.telsano.kuaijianzhi.widget.view.DrawCrossMarkView

import app.presenter.EmptyPresenter

class RechargeResultActivity : BaseBackActivity<Any, EmptyPresenter>() {
    private var successView: DrawCheckMarkView? = null
    private var failView: DrawCrossMarkView? = null
    private var tipView: TextView? = null
    /**
     * Stays false when the extra is absent, so a missing result is shown as a failure.
     */
    private var rechargeSuccess: Boolean = false

    override fun getLayoutId(): Int {
        setStatusBarColor(R.color.white)
        return R.layout.activity_recharge_result
    }

    override fun initView() {
        super.initView()
        setTitleText("充值结果")
        if (intent != null && intent.hasExtra("RechargeResult")) {
            rechargeSuccess = intent.getBooleanExtra("RechargeResult", false)
        }
        if (rechargeSuccess) {
            successView?.visibility = View.VISIBLE
            failView?.visibility = View.GONE
            tipView?.text = "充值成功"
        } else {
            successView?.visibility = View.GONE
            failView?.visibility = View.VISIBLE
            tipView?.text = "充值失败"
        }
        // The close is scheduled once, 3000 ms after initView, whichever result is shown.
        Handler().postDelayed({ finish() }, 3000)
    }

    override fun initToolbar() {
        super.initToolbar()
        successView = findViewById(R.id.viewSuccess)
        failView = findViewById(R.id.viewFail)
        tipView = findViewById(R.id.tvRechargeResultTip)
    }

    override fun createPresenter(): EmptyPresenter {
        return EmptyPresenter()
    }
}
