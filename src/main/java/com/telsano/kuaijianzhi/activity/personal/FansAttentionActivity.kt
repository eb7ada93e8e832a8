/*
 * Shows two FansAttentionFragment pages in a ViewPager linked to a TabLayout, with the title set
 * to the nickname from UserSession. initToolbar finds the tab and pager views. initView then
 * builds the two fragments, gives each a "FansAttentionType" argument, and connects them through
 * TabPagerAdapter. setTabTitles can replace the tab texts after setup.
 */
package com.telsano.kuaijianzhi.activity.personal

import app.adapter.TabPagerAdapter
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.base.BaseBackActivity
import app.presenter.EmptyPresenter
import app.receipt.FansAttentionFragment
import app.util.UserSession

class FansAttentionActivity : BaseBackActivity<Any, EmptyPresenter>() {

    private var tabLayout: TabLayout? = null
    private var viewPager: ViewPager? = null
    private var pagerAdapter: TabPagerAdapter? = null
    private var currentPage: Int = 0
    /**
     * Titles in page order: index 0 pairs with the type "1" fragment and index 1 with the type "2"
     * fragment.
     */
    private var tabTitles = arrayOf("关注", "粉丝")
    private var fragments: MutableList<Fragment> = ArrayList()


    /**
     * Uses activity_my_evaluate, where initToolbar looks up tabPage and vp.
     */
    override fun getLayoutId(): Int {
            setStatusBarColor(R.color.white)
            return R.layout.activity_my_evaluate
        }

    override fun initView() {
        super.initView()


        val fragment: FansAttentionFragment = FansAttentionFragment()
        val bundle = Bundle()
        bundle.putString("FansAttentionType", "1")
        fragment.arguments = bundle
        fragments.add(fragment)


        val myAttentionFragment: FansAttentionFragment = FansAttentionFragment()
        val bundle1 = Bundle()
        bundle1.putString("FansAttentionType", "2")
        myAttentionFragment.arguments = bundle1
        fragments.add(myAttentionFragment)



        pagerAdapter = TabPagerAdapter(supportFragmentManager, tabTitles.toList(), fragments)
        viewPager?.adapter = pagerAdapter

        tabLayout?.tabGravity = TabLayout.GRAVITY_FILL
        tabLayout?.tabMode = TabLayout.MODE_FIXED
        tabLayout?.setTabIndicatorFullWidth(false)
        // Passing false stops the tabs from being repopulated when the adapter's data changes, so
        // texts set through setTabTitles stay in place.
        tabLayout?.setupWithViewPager(viewPager, false)


        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Only this callback acts: it stores the selected index in currentPage.
            override fun onPageSelected(position: Int) {
                updateCurrentPage(position)


            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }


    /**
     * Overwrites the text of tabs 0 and 1. Each call is skipped if that tab does not exist.
     */
    fun setTabTitles(title: String, follow: String) {
        val fansTab: TabLayout.Tab? = tabLayout?.getTabAt(0)
        fansTab?.setText(title)
        val attentionTab: TabLayout.Tab? = tabLayout?.getTabAt(1)
        attentionTab?.setText(follow)
    }


    private fun updateCurrentPage(currentPage: Int) {
        this.currentPage = currentPage
    }


    override fun initToolbar() {
        super.initToolbar()
        setTitleText(UserSession.getUserInfo2().nickName)
        tabLayout = findViewById(R.id.tabPage)
        viewPager = findViewById(R.id.vp)
    }

    override fun createPresenter(): EmptyPresenter {
        return EmptyPresenter()
    }
}
