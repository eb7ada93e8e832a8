/*
 * Shows a tabbed screen of zones. initView finds the pager and tab strip, reads the auto-refresh
 * flag from the intent, and asks the presenter to load the config. showZoneList then builds one
 * SearchResultFragment page per zone name, links a colored tab strip to the pager, and opens the
 * second page. showZoneList relies on initView having run first, because it force-unwraps
 * viewPager.
 */
package com.telsano.kuaijianzhi.activity.use

import android.content.Context
import android.graphics.Color
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import app.member.SearchResultFragment
import app.presenter.NoviceTaskPresenter
import app.view.NoviceZoneView
import pager.adapter.FragmentPageAdapter

import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.base.BaseBackActivity
import com.telsano.kuaijianzhi.model.json.NoviceZoneMainBeen

import net.lucode.hackware.magicindicator.ViewPagerHelper

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * 新手专区
 */

class NoviceZoneActivity : BaseBackActivity<NoviceZoneView, NoviceTaskPresenter>(), NoviceZoneView {
    /**
     * Tab titles in zone order. The page adapter and the tab strip both read this list, so title i
     * always labels page i.
     */
    private val titles: MutableList<String> = ArrayList()

    private var viewPager: ViewPager? = null

    private var magicIndicator: MagicIndicator? = null

    override fun createPresenter(): NoviceTaskPresenter {
        return NoviceTaskPresenter()
    }

    /**
     * Appends each zone name and then one page per title. For example, zones A, B and C give three
     * pages with PriceIndex 1, 2 and 3.
     */
    override fun showZoneList(beenList: MutableList<NoviceZoneMainBeen>) {
        for (been in beenList) {
            titles.add(been.name)
        }
        for (index in 0 until titles.size) {
            val fragment: Fragment = SearchResultFragment()
            val bundle = Bundle()
            // The index passed to each page is one-based, so the page at position 0 receives 1.
            bundle.putInt("PriceIndex", index + 1)
            // Each page gets the flag read in initView; if the intent had no extra, it stays
            // false.
            bundle.putBoolean("IsAutoRefresh", isAutoRefresh)
            fragment.arguments = bundle
            fragments.add(fragment)
        }
        val fragmentPagerAdapter = FragmentPageAdapter(supportFragmentManager, fragments, titles)
        viewPager?.adapter = fragmentPagerAdapter

        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = if (titles == null) 0 else titles.size

            override fun getIndicator(context: Context): IPagerIndicator {
                val linePagerIndicator = LinePagerIndicator(context)
                linePagerIndicator.mode = 1
                linePagerIndicator.setColors(Color.parseColor("#FECB00"))
                return linePagerIndicator
            }

            override fun getTitleView(context: Context, i: Int): IPagerTitleView {
                val pagerTitleView = ColorTransitionPagerTitleView(context)
                pagerTitleView.normalColor = Color.parseColor("#333333")
                pagerTitleView.selectedColor = Color.parseColor("#FECB00")
                pagerTitleView.text = titles[i]
                // Tapping tab i moves the pager to page i, and the binding below then moves the
                // indicator to match.
                pagerTitleView.setOnClickListener {
                    viewPager!!.currentItem = i
                }
                pagerTitleView.textSize = 14f
                return pagerTitleView
            }
        }
        commonNavigator.isEnablePivotScroll = false
        commonNavigator.isAdjustMode = true
        magicIndicator?.navigator = commonNavigator
        // Binding forwards the pager's page changes to the indicator, so swiping also updates the
        // highlighted tab.
        ViewPagerHelper.bind(magicIndicator, viewPager!!)
        // The screen opens on the second page (position 1), not the first.
        viewPager?.currentItem = 1
    }

    /**
     * Holds the auto-refresh setting; initView sets it before the presenter loads the zone list.
     */
    private var isAutoRefresh: Boolean = false

    override fun showMessage(msg: String) {
        showToast3(msg)
    }

    override fun getLayoutId(): Int {
        setStatusBarColor(R.color.colorPrimary)
        return R.layout.activity_novice_zone
    }

    override fun initView() {
        super.initView()
        setTitleText("新手专区")
        viewPager = findViewById(R.id.vp)
        magicIndicator = findViewById(R.id.magic_indicator)
        // The default is replaced only when the caller actually supplied the extra.
        if (intent.hasExtra("IsAutoRefresh"))
            isAutoRefresh = intent.getBooleanExtra("IsAutoRefresh", false)
        // Loading starts only after the views are found and the flag is read, because showZoneList
        // uses both.
        presenter?.loadNoviceTaskConfig()
    }

    /**
     * Pages in the same order as titles; the adapter pairs them by position.
     */
    private val fragments = java.util.ArrayList<Fragment>()

}
