/*
 * Shows the friend-management screen with two tabs, first-level and second-level friends, each
 * backed by its own ApprenticeListFragment in a ViewPager bound to a TabLayout. It reuses the
 * activity_apprentice layout, so bindViews must find the tabPage and vp views before initView
 * wires up the adapter.
 */
package com.telsano.kuaijianzhi.activity.invitation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.base.BaseBackActivity
import app.presenter.ApprenticePresenter
import app.adapter.TabPagerAdapter
import fragment.ApprenticeListFragment

class ApprenticeActivity : BaseBackActivity<Any,ApprenticePresenter>(){
    private var tabLayout:TabLayout? = null
    private var viewPager:ViewPager? = null
    private var pagerAdapter:TabPagerAdapter? = null
    var tabTitles = arrayOf(
        "一级好友",
        "二级好友"
    )
    private val fragments:MutableList<Fragment> = ArrayList()

    override fun getLayoutId(): Int {
        setStatusBarColor(R.color.white)
        return R.layout.activity_apprentice
    }

    override fun initView() {
        super.initView()
        setTitleText("好友管理")
        val oneFragment = ApprenticeListFragment()
        val bundle1 = Bundle()
        // The fragment gets this ApprenticeType argument; "1" pairs with the first title and "2"
        // with the second, so the tab order and the argument values must stay aligned.
        bundle1.putString("ApprenticeType", "1")
        oneFragment.arguments = bundle1
        fragments.add(oneFragment)

        val twoFragment = ApprenticeListFragment()
        val bundle2 = Bundle()
        bundle2.putString("ApprenticeType", "2")
        twoFragment.arguments = bundle2
        fragments.add(twoFragment)

        pagerAdapter = TabPagerAdapter(supportFragmentManager, tabTitles.toList(),fragments)
        viewPager?.adapter = pagerAdapter
        tabLayout?.tabGravity = TabLayout.GRAVITY_FILL
        tabLayout?.tabMode = TabLayout.MODE_FIXED
        tabLayout?.isTabIndicatorFullWidth = false
        // setupWithViewPager takes its tab labels from the adapter, which gets tabTitles in the
        // same order as fragments.
        tabLayout?.setupWithViewPager(viewPager)
    }

    override fun bindViews() {
        super.bindViews()
        tabLayout = findViewById(R.id.tabPage)
        viewPager = findViewById(R.id.vp)
    }
    override fun createPresenter(): ApprenticePresenter {
        return ApprenticePresenter()
    }
}
