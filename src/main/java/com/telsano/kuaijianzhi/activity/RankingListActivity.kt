/*
 * Shows a two-tab ranking screen, with the order ranking and the invitation ranking each held as a
 * fragment in a ViewPager linked to a TabLayout. initView builds both fragments with the current
 * monthMode, and an intent flag can open the screen straight on the invitation tab. The toolbar's
 * second right text toggles monthMode between 1 and 2 and pushes the new value to each fragment.
 * The question icon opens a rule popup chosen by the visible tab.
 */
package com.telsano.kuaijianzhi.activity

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import rankinglist.RankingListPresenter
import invitationranking.InvitationRankingFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.lxj.xpopup.XPopup
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.base.BaseBackActivity
import com.telsano.kuaijianzhi.widget.pop.RankingRulePop
import app.adapter.TabPagerAdapter
import fragment.OrderRankingFragment

@Route(path = "/Ranking/RankingListActivity")
class RankingListActivity : BaseBackActivity<Any, RankingListPresenter>() {
    private var tabLayout: TabLayout? = null
    private var viewPager: ViewPager? = null
    private var pagerAdapter: TabPagerAdapter? = null
    /**
     * Set from the intent extra of the same name in initView; only when true does the pager start
     * on index 1.
     */
    var isInvitationHegemony = false
    /**
     * Order must match fragments: index 0 is the order ranking and index 1 the invitation ranking,
     * and the rule popup uses the same index.
     */
    var tabTitles = arrayOf(
        "接单榜",
        "邀请榜"
    )
    private val fragments: MutableList<Fragment> = ArrayList()

    override fun getLayoutId(): Int {
        setStatusBarColor(R.color.white)
        return R.layout.activity_apprentice
    }

    override fun initView() {
        super.initView()
        if (intent !=null && intent.hasExtra("isInvitationHegemony")) {
            isInvitationHegemony=intent.getBooleanExtra("isInvitationHegemony",false)
        }
        setTitleText("排行榜")
        setRightIcon(R.drawable.icon_invitation_question) {
            onRuleClick(it)
        }
        setSecondRightText("上月")
        setSecondRightTextClick {
            onMonthToggleClick(it)
        }
        val orderFragment = OrderRankingFragment()
        // monthMode is already 1 here because property initializers run at construction, so both
        // fragments start in the 上月 mode; these calls pass false, while the toggle passes true.
        orderFragment.setMonthMode(monthMode, false)
        fragments.add(orderFragment)

        val invitationFragment = InvitationRankingFragment()
        invitationFragment.setMonthMode(monthMode, false)
        fragments.add(invitationFragment)

        pagerAdapter = TabPagerAdapter(supportFragmentManager, tabTitles.toList(), fragments)
        // viewPager and tabLayout are assigned in bindViews; if either is still null, these safe
        // calls skip the setup without error.
        viewPager?.adapter = pagerAdapter
        tabLayout?.tabGravity = TabLayout.GRAVITY_FILL
        tabLayout?.tabMode = TabLayout.MODE_FIXED
        tabLayout?.isTabIndicatorFullWidth = false
        tabLayout?.setupWithViewPager(viewPager)
        if (isInvitationHegemony) {
            viewPager?.currentItem=1
        }
    }

    private var monthMode = 1

    // 顶部问号：按当前页打开对应的排行榜规则弹窗
    private fun onRuleClick(view: View) {
        val rulePop = XPopup.Builder(this)
            .asCustom(com.telsano.kuaijianzhi.widget.pop.RankingRulePop(this)) as RankingRulePop
        // Falls back to rule index 0 when the pager is missing.
        rulePop.setRuleIndex(viewPager?.currentItem ?: 0)
        rulePop.show()
    }



    /** 月份切换：monthMode 1 对应「上月」，2 对应「本月」 */
    private fun onMonthToggleClick(view: View) {
        // Any value other than 1 is treated as 2, so the toggle flips it back to 1.
        if (monthMode == 1) {
            monthMode = 2
            setSecondRightText("本月")
        } else {
            monthMode = 1
            setSecondRightText("上月")
        }


        // 通知各页切换月份并刷新
        for (fragment in fragments) {
            if (fragment is OrderRankingFragment) {
                fragment.setMonthMode(monthMode, true)
            }
            if (fragment is InvitationRankingFragment) {
                fragment.setMonthMode(monthMode, true)
            }
        }
    }

    override fun bindViews() {
        super.bindViews()
        tabLayout = findViewById(R.id.tabPage)
        viewPager = findViewById(R.id.vp)
    }

    override fun createPresenter(): RankingListPresenter {
        return RankingListPresenter()
    }
}
