/*
 * Shows two tabs, labelled 15 and 30 minutes, each holding a FastExamineTaskFragment distinguished
 * by its "FastType" argument (1 or 2). A ViewPager pages the fragments and is linked to a
 * TabLayout. initToolbar finds the views, fills titles, builds the fragments and only then creates
 * the adapter, so both lists are ready and in the same order when the adapter is built. The close
 * icon finishes the activity, and the rule text opens a one-button tip dialog.
 */
package com.telsano.kuaijianzhi.activity.use

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.adapter.TabPagerAdapter
import app.member.FastExamineTaskFragment
import app.presenter.PlaceholderPresenter
import app.util.PopupDialogs
import com.google.android.material.tabs.TabLayout
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.base.BaseActivity

class SecondTrialZoneActivity : BaseActivity<Any, PlaceholderPresenter>() {

    private var tabLayout: TabLayout? = null
    private var viewPager: ViewPager? = null
    private var closeImage: ImageView? = null
    private var ruleText: TextView? = null
    private var pagerAdapter: TabPagerAdapter? = null

    private val titles: MutableList<String> = ArrayList()
    /**
     * Filled by initFragments in the same order as titles: the first entry belongs to the first
     * title.
     */
    private var fragments: ArrayList<Fragment>? = null


    override fun getLayoutId(): Int {
            // Runs as a side effect of getLayoutId, before the layout id is returned.
            window.setFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
            )

            return R.layout.activity_second_trial_zone
        }

    override fun initToolbar() {
        super.initToolbar()

        tabLayout = findViewById(R.id.tabSecondTrialZone)
        viewPager = findViewById(R.id.vp)
        closeImage = findViewById(R.id.ivClose)
        ruleText = findViewById(R.id.tvRule)

        titles.add("15分钟")
        titles.add("30分钟")

        initFragments()


        // Needs titles and fragments filled first; initFragments above leaves fragments as a
        // non-null list of two.
        pagerAdapter = TabPagerAdapter(supportFragmentManager, this.titles, this.fragments)
        viewPager!!.adapter = pagerAdapter
        tabLayout!!.tabGravity = TabLayout.GRAVITY_FILL
        tabLayout!!.tabMode = TabLayout.MODE_SCROLLABLE
        tabLayout!!.isTabIndicatorFullWidth = false
        // setupWithViewPager takes the tab labels from the pager adapter, so it must come after
        // the adapter is assigned.
        tabLayout!!.setupWithViewPager(viewPager)


        closeImage?.setOnClickListener { onCloseClick(it) }
        ruleText?.setOnClickListener { onRuleClick(it) }

    }


    private fun onRuleClick(it: View?) {
        // The button callback is a no-op, so the dialog only shows the rule text.
        PopupDialogs.showTipOneButDialog(this, "每天秒审时间为6-次日1点，其余时间段不参与秒审，次日1点后自动下架秒审专区，24点后暂停上架秒审专区，第二天6点请悬赏主自行上架秒审专区") {
            doNothing()
        }
    }

    private fun doNothing() {
    }

    private fun onCloseClick(it: View?) {
        finish()
    }




    override fun createPresenter(): PlaceholderPresenter {
        return PlaceholderPresenter()
    }

    private fun initFragments(){
        fragments = ArrayList()

        val f1 = FastExamineTaskFragment()
        val b1 = Bundle()
        // The first fragment gets FastType 1 for the 15-minute tab; the second fragment below gets
        // 2.
        b1.putInt("FastType", 1)
        f1.arguments = b1

        val f2 = FastExamineTaskFragment()
        val b2 = Bundle()
        b2.putInt("FastType", 2)
        f2.arguments = b2

        fragments!!.add(f1)
        fragments!!.add(f2)
    }

}
