/*
 * Shows the withdrawal screen with one fragment in a TabLayout-linked NoScrollViewPager.
 * initToolbar reads intent extras that pick type 1, which uses WithdrawalBalanceFragment, or type
 * 2, which uses WithdrawalFragment; it also looks up the views. initView then builds the fragment
 * and its arguments from that state. Account name, account and the rule-confirmed flag are kept on
 * the activity behind public getters and setters.
 */
package com.telsano.kuaijianzhi.activity.use

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.base.BaseBackActivity
import com.telsano.kuaijianzhi.widget.NoScrollViewPager

import app.adapter.TabPagerAdapter
import app.withdrawal.WithdrawalBalanceFragment
import app.withdrawal.WithdrawalFragment

import app.presenter.EmptyPresenter

/**
 * 提现页面
 */
@Route(path = "/userWork/WithdrawalActivity")
class WithdrawalActivity : BaseBackActivity<Any, EmptyPresenter>() {
    private var tabLayout: TabLayout? = null
    private var viewPager: NoScrollViewPager? = null
    private var pagerAdapter: TabPagerAdapter? = null


    override fun getLayoutId() = R.layout.activity_withdrawal
    override fun createPresenter(): EmptyPresenter {
        return EmptyPresenter()
    }

    /**
     * 1 selects the balance fragment and 2 the task-balance fragment; any other value adds no
     * fragment.
     */
    private var withdrawalType = 1
    private var withdrawalModeType = 1
    private var tabTitles = arrayOf("提现余额", "任务余额")

    //提现规则是否确认
    private var ruleChecked: Boolean = false
    private var isHaveWithdrawalRule: Boolean = false

    //账户信息
    private var accountName: String = ""

    private var account: String = ""

    fun getAccountName(): String {

        return accountName
    }

    fun getAccount(): String {
        return account
    }

    fun isRuleChecked(): Boolean {
        return ruleChecked
    }

    fun setAccountInfo(accountName: String, account: String) {
        this.account = account
        this.accountName = accountName
    }


    fun setRuleChecked(ruleChecked: Boolean) {
        this.ruleChecked = ruleChecked
    }

    private var fragments: MutableList<Fragment> = mutableListOf()
    /**
     * Uses withdrawalType, tabLayout and viewPager, which initToolbar sets, so initToolbar must
     * run first. Otherwise type 1 is used and the null-safe pager calls do nothing.
     */
    override fun initView() {
        super.initView()
        if (withdrawalType == 1) {
            val fragment = WithdrawalBalanceFragment()
            val bundle = Bundle()
            // WithdrawalType goes into the bundle as a String and WithdrawalModeType as an Int, so
            // the fragment must read each with the matching getter.
            bundle.putString("WithdrawalType", withdrawalType.toString() + "")
            bundle.putInt("WithdrawalModeType", withdrawalModeType)
            bundle.putBoolean("IsHaveWithdrawalRule", isHaveWithdrawalRule)
            fragment.arguments = bundle
            fragments!!.add(fragment)

        }


        if (withdrawalType == 2) {
            val fragment = WithdrawalFragment()
            val bundle = Bundle()
            bundle.putString("WithdrawalType", withdrawalType.toString() + "")
            bundle.putInt("WithdrawalModeType", withdrawalModeType)
            bundle.putBoolean("IsHaveWithdrawalRule", isHaveWithdrawalRule)
            fragment.arguments = bundle
            fragments!!.add(fragment)
        }
        // Type 2 uses only tabTitles[1], the task-balance title; any other type passes both
        // titles.
        val titles = if (withdrawalType == 2) listOf(tabTitles[1]) else tabTitles.toList()
        pagerAdapter = TabPagerAdapter(supportFragmentManager, titles, fragments)
        viewPager?.adapter = pagerAdapter
        tabLayout?.tabGravity = TabLayout.GRAVITY_FILL
        tabLayout?.tabMode = TabLayout.MODE_FIXED
        tabLayout?.setTabIndicatorFullWidth(false)
        tabLayout?.setupWithViewPager(viewPager)
        viewPager?.setNoScroll(true)
        viewPager?.offscreenPageLimit = 1
        if (withdrawalType == 1) viewPager?.currentItem = 0
        if (withdrawalType == 2) viewPager?.currentItem = 0


    }

    override fun initToolbar() {
        super.initToolbar()
        // Each field keeps its default unless its extra is present.
        if (intent.hasExtra("WithdrawalType")) {
            withdrawalType = intent.getIntExtra("WithdrawalType", 1)
        }
        if (intent.hasExtra("WithdrawalModeType")) {
            withdrawalModeType = intent.getIntExtra("WithdrawalModeType", 0)
        }
        if (intent.hasExtra("OrderTarget")) {
            intent.getIntExtra("OrderTarget", 1)
        }
        if (intent.hasExtra("IsHaveWithdrawalRule")) {
            isHaveWithdrawalRule = intent.getBooleanExtra("IsHaveWithdrawalRule", false)
        }
        setStatusBarColor(R.color.white)
        if (withdrawalType == 1) {
            setTitleText("余额提现")
        } else {
            setTitleText("任务余额提现")
        }
        // The views are looked up here, so they are still null until initToolbar has run.
        tabLayout = findViewById(R.id.tabPage)
        viewPager = findViewById(R.id.vp)

    }

}
