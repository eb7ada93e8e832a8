/*
 * Shows two statistics pages in a ViewPager under two custom tabs and feeds both pages the data
 * that RevenuePresenter loads. initViews builds the fragment list, wires the pager and the tab
 * clicks, then asks the presenter to load; showRevenue later hands the result to each fragment by
 * type. Tab styling is set in two places, the tab click handlers and PageChangeListener, so a tap
 * and a swipe give the same look, and the two must be changed together.
 */
package com.telsano.kuaijianzhi.activity.use

import app.adapter.TabPagerAdapter
import android.graphics.Color
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.databinding.ActivityRevenueStatisticsBinding
import com.telsano.kuaijianzhi.model.json.RevenueStatisticsBeen
import com.telsano.weibang.base.vb_bind.BaseVBActivity
import app.view.RevenueView
import app.util.view.setOnClick
import consumer.statistics.ConsumerStatisticsFragment
import app.presenter.RevenuePresenter
import app.member.RevenueStatisticsFragment

class RevenueStatisticsActivity : BaseVBActivity<ActivityRevenueStatisticsBinding, RevenueView, RevenuePresenter>(),
    RevenueView {

    private val tabTitles: MutableList<String> = ArrayList()
    private var pagerAdapter: TabPagerAdapter? = null
    private val fragments: ArrayList<Fragment> = ArrayList()

    override fun initViews() {
        super.initViews()

        // Titles are empty because the tabs are custom views in the layout; the adapter still gets
        // one entry per fragment.
        tabTitles.add("")
        tabTitles.add("")
        // Reuses a fragment the FragmentManager already holds, such as one restored after
        // recreation, so the pager and showRevenue reach that instance instead of a new,
        // unattached one.
        fragments.add(supportFragmentManager.fragments.filterIsInstance<RevenueStatisticsFragment>().firstOrNull() ?: RevenueStatisticsFragment())
        fragments.add(supportFragmentManager.fragments.filterIsInstance<ConsumerStatisticsFragment>().firstOrNull() ?: ConsumerStatisticsFragment())

        pagerAdapter = TabPagerAdapter(supportFragmentManager, tabTitles, fragments)
        binding?.apply {
            ivBack.setOnClickListener {
                finish()
            }
            vp.setAdapter(pagerAdapter)
            vp.addOnPageChangeListener(PageChangeListener(this))

            llTabPromotionAward.setOnClick {
                tvTabPromotionAward.textSize = 18f
                tvTabPromotionAward.setTextColor(Color.parseColor("#604E02"))
                linePromotionAward.visibility = View.VISIBLE
                tvTabFissionAward.textSize = 16f
                tvTabFissionAward.setTextColor(Color.parseColor("#A88702"))
                lineFissionAward.visibility = View.GONE

                // Index 0 is the RevenueStatisticsFragment page, matching the order the fragments
                // were added.
                vp.currentItem = 0
            }

            llTabFissionAward.setOnClick {
                tvTabPromotionAward.textSize = 16f
                tvTabPromotionAward.setTextColor(Color.parseColor("#A88702"))
                linePromotionAward.visibility = View.GONE
                tvTabFissionAward.textSize = 18f
                tvTabFissionAward.setTextColor(Color.parseColor("#604E02"))
                lineFissionAward.visibility = View.VISIBLE

                // Index 1 is the ConsumerStatisticsFragment page.
                vp.currentItem = 1
            }
        }
        presenter?.loadRevenueStatistics()
    }

    override fun createPresenter(): RevenuePresenter {
        return RevenuePresenter()
    }

    override fun initData() {
        super.initData()
        setStatusBarColor(R.color.colorPrimary)
    }

    /**
     * Restyles the tabs whenever the page changes, by swipe or by setting currentItem; positions
     * other than 0 and 1 leave the styles untouched.
     */
    class PageChangeListener(private val binding: ActivityRevenueStatisticsBinding) : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(position: Int) {
            if (position == 0) {
                binding.apply {
                    tvTabPromotionAward.textSize = 18f
                    tvTabPromotionAward.setTextColor(Color.parseColor("#604E02"))
                    linePromotionAward.visibility = View.VISIBLE
                    tvTabFissionAward.textSize = 16f
                    tvTabFissionAward.setTextColor(Color.parseColor("#A88702"))
                    lineFissionAward.visibility = View.GONE
                }
            }

            if (position == 1) {
                binding.apply {
                    tvTabPromotionAward.textSize = 16f
                    tvTabPromotionAward.setTextColor(Color.parseColor("#A88702"))
                    linePromotionAward.visibility = View.GONE
                    tvTabFissionAward.textSize = 18f
                    tvTabFissionAward.setTextColor(Color.parseColor("#604E02"))
                    lineFissionAward.visibility = View.VISIBLE
                }
            }
        }

        override fun onPageScrollStateChanged(state: Int) {

        }
    }

    /**
     * Dispatches by runtime type because the list is typed as Fragment, and each fragment class
     * takes the same data through a differently named method.
     */
    override fun showRevenue(been: RevenueStatisticsBeen) {
        fragments.forEach {
            if (it is RevenueStatisticsFragment) it.showRevenue(been)
            if (it is ConsumerStatisticsFragment) it.bindRevenue(been)
        }
    }
}
