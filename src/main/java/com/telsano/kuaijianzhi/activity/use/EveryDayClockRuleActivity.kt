/*
 * Shows the daily challenge rules, with two amounts from the launching intent filled into the rule
 * string resource.
 */
package com.telsano.kuaijianzhi.activity.use

import android.widget.TextView
import app.presenter.NullPresenter
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.base.BaseBackActivity

/**
 * 每日挑战规则页面
 */
class EveryDayClockRuleActivity : BaseBackActivity<Any, NullPresenter>() {

    var ruleTextView : TextView? = null
    var platformMoney = ""
    var clockMaxJoinMoney = ""

    override fun createPresenter() = NullPresenter()

    override fun getLayoutId(): Int {
        setStatusBarColor(R.color.white)
        return R.layout.activity_every_day_clock_rule
    }

    override fun initToolbar() {
        super.initToolbar()
        setTitleText("挑战规则")
        // A missing or null extra leaves the value empty, and the format then inserts an empty
        // string.
        if (intent.hasExtra("PlatformMoney")) {
            platformMoney = intent.getStringExtra("PlatformMoney") ?: ""
        }
        if (intent.hasExtra("ClockMaxJoinMoney")) {
            clockMaxJoinMoney = intent.getStringExtra("ClockMaxJoinMoney") ?: ""
        }
        ruleTextView = findViewById<TextView>(R.id.tv_every_day_clock_rule)
        ruleTextView?.text = resources.getString(R.string.every_day_clock_rule)
        val ruleFormat = ruleTextView!!.text.toString()
        // The resource text is the format pattern; platformMoney fills the first argument and
        // clockMaxJoinMoney the second.
        ruleTextView?.text = String.format(ruleFormat, platformMoney, clockMaxJoinMoney)
    }


}
