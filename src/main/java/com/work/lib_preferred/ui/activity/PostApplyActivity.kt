/*
 * Shows the user's applications as a row of tabs over a pager, with one list fragment per tab.
 * Each PreferredListFragment gets its tab position through the "ApplyTypeIndex" argument. The
 * fragments and titles go into a FragmentPageAdapter, and setupWithViewPager links the TabLayout
 * to that pager. The title bar views are found by id after the binding setup, and the back button
 * closes the activity.
 */
package com.work.lib_preferred.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.preferred.PreferredListFragment
import com.weltevia.kuaijianzhi.R
import com.google.android.material.tabs.TabLayout
import com.mimelia.base.ui.activity.BaseViewBindingActivity
import com.work.lib_preferred.databinding.ActivityPostApplyBinding
import pager.adapter.FragmentPageAdapter
import app.util.view.setOnClick

class PostApplyActivity: BaseViewBindingActivity<ActivityPostApplyBinding>() {

    /**
     * Kept in parallel with fragments: index i of each list is passed to the adapter as one page
     * and its title.
     */
    private val tabTitles = ArrayList<String>()
    private val fragments = ArrayList<Fragment>()

    private var titleView:TextView? = null
    private var backView:ImageView?=null

    private var pagerAdapter: FragmentPageAdapter? = null

    override fun handleIntent(intent: Intent) {

    }

    override fun onMvpCreate(savedInstanceState: Bundle?) {

    }

    override fun initParams() {
        setTransparentStatusBar()
    }
    override fun initViews() {
        tabTitles.add("全部")
        tabTitles.add("已报名")
        tabTitles.add("已录用")
        tabTitles.add("已到岗")
        tabTitles.add("已结束")
        // The size is read after every title is added, so there is exactly one fragment per title.
        // Five titles give indexes 0 to 4.
        val max = tabTitles.size
        for (i in 0 until max ){
            val chatFragment = PreferredListFragment()
            val bundle = Bundle()
            // The index is the only thing that differs between the fragments. Page 0 gets 0 and
            // matches the first title, "全部".
            bundle.putInt("ApplyTypeIndex",i)
            chatFragment.arguments = bundle
            fragments.add(chatFragment)
        }

        // If binding is null, no adapter is created and the pager and tabs stay empty.
        binding?.apply {
            pagerAdapter = FragmentPageAdapter(supportFragmentManager,fragments, tabTitles)
            vp.adapter = pagerAdapter
            // 设置tab的填充方式
            tabPage.tabGravity = TabLayout.GRAVITY_FILL
            //设置tab固定，不可滑动
            tabPage.tabMode = TabLayout.MODE_FIXED
            //设置tab的指示器的宽和tab的内容的宽一样。
            tabPage.isTabIndicatorFullWidth = false
            // 让TabLayout和ViewPager联动
            tabPage.setupWithViewPager(vp)
        }

        titleView = findViewById(R.id.tv_title)
        backView = findViewById(R.id.iv_back)
        titleView?.text = "我的申请"
        backView?.apply {
            setOnClick{finish()}
        }
    }


}
