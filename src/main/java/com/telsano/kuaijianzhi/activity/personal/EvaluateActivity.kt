/*
 * Hosts two EvaluateListFragment tabs in a ViewPager with a TabLayout. initToolbar finds the tab
 * and pager views, and initView builds the fragments, the TabPagerAdapter and the tab binding. If
 * those views are still null when initView runs, the ?. calls skip the wiring without any error.
 */
package com.telsano.kuaijianzhi.activity.personal

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import receipt.EvaluateListFragment
import com.google.android.material.tabs.TabLayout
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.base.BaseBackActivity
import app.adapter.TabPagerAdapter
import app.presenter.EmptyPresenter

/**
 * 评价管理
 */
class EvaluateActivity : BaseBackActivity<Any, EmptyPresenter>() {

    private var tabLayout: TabLayout? = null
    private var viewPager: ViewPager? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_my_evaluate
    }

    override fun createPresenter(): EmptyPresenter {
        return EmptyPresenter()
    }

    private var pagerAdapter: TabPagerAdapter? = null
    /**
     * Titles pair with fragments by index: the first title goes with EvaluateType "2" (received)
     * and the second with "1" (evaluating others), as the comment in initView describes.
     */
    private var titles = arrayOf("收到的评价", "我的评价")
    private var fragments: MutableList<Fragment> = mutableListOf()


    override fun initView() {
        super.initView()
        //EvaluateList --- 1:评价他人, 2:收到评价
        //传递两个类型
        var staticFragment = EvaluateListFragment()
        var bundle = Bundle()
        bundle.putString("EvaluateType", "2")
        staticFragment.arguments = bundle
        fragments.add(staticFragment)

        // Each fragment gets its own new Bundle, so the two fragments do not share argument
        // objects.
        staticFragment = EvaluateListFragment()
        bundle = Bundle()
        bundle.putString("EvaluateType", "1")
        staticFragment.arguments = bundle
        fragments.add(staticFragment)

        pagerAdapter = TabPagerAdapter(supportFragmentManager, titles.toList(), fragments)

        viewPager?.adapter = pagerAdapter
        tabLayout?.tabGravity = TabLayout.GRAVITY_FILL
        // Fixed mode with fill gravity spreads the two tabs evenly across the width.
        tabLayout?.tabMode = TabLayout.MODE_FIXED
        tabLayout?.setTabIndicatorFullWidth(false)
        // setupWithViewPager builds the tabs from the pager adapter's page titles and keeps the
        // selected tab and the current page in sync.
        tabLayout?.setupWithViewPager(viewPager)

    }

    override fun initToolbar() {
        super.initToolbar()
        setStatusBarColor(R.color.white)
        setTitleText("评价管理")
        tabLayout = findViewById(R.id.tabPage)
        viewPager = findViewById(R.id.vp)
    }

}
