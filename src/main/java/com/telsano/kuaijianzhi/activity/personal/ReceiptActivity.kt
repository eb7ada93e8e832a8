/*
 * Shows the user's accepted tasks as four tabs, each a ReceiptFragment whose "status" argument is
 * 1 to 4, with a MagicIndicator tab strip bound to a NoScrollViewPager. initView dereferences
 * viewPager and magicIndicator with !!, so initToolbar, which looks them up, must have run first.
 * While the navigator builds its tab titles, it records each BadgePagerTitleView in
 * badgeTitleViews, and showNoticeBadges later shows or hides their red dots by tab index. EventBus
 * events either switch tabs through a delayed main-thread message or reload the notice data.
 */
package com.telsano.kuaijianzhi.activity.personal

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.base.BaseBackActivity
import com.telsano.kuaijianzhi.model.bus.ReadRecStatusRefreshBus
import com.telsano.kuaijianzhi.model.bus.ReceiptListPosBus
import com.telsano.kuaijianzhi.model.json.MyRecNoticeBeen
import com.telsano.kuaijianzhi.widget.NoScrollViewPager

import app.adapter.TabPagerAdapter
import app.presenter4.NotificationPresenter
import app.receipt.ReceiptFragment
import app.util.PopupDialogs

import net.lucode.hackware.magicindicator.ViewPagerHelper

import net.lucode.hackware.magicindicator.buildins.UIUtil

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

import app.view.NotificationView

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeRule

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ReceiptActivity : BaseBackActivity<NotificationView, NotificationPresenter>(), NotificationView {
    var magicIndicator: MagicIndicator? = null
    var viewPager : NoScrollViewPager? = null
    var pagerAdapter: TabPagerAdapter? = null
    /**
     * Tab shown once setup finishes; it stays 0 (the first tab) unless the "ReceiptPos" extra is
     * present.
     */
    private var initialPos: Int = 0
    val titles = mutableListOf<String>()
    val fragments = mutableListOf<Fragment>()
    /**
     * Read by index alongside titles, so there must be no more than four titles or createFragments
     * goes out of bounds.
     */
    val statuses = intArrayOf(1,2,3,4)
    /**
     * Filled in the order the navigator requests title views; showNoticeBadges assumes that entry
     * i belongs to tab i.
     */
    private val badgeTitleViews = mutableListOf<BadgePagerTitleView>()
    /**
     * Bound to the main looper, so the delayed tab switch runs on the UI thread; onDestroy drops
     * any pending message.
     */
    private val handler = object : Handler(Looper.getMainLooper()){

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // arg1 carries the tab to select
            if (msg.what == 131073){
                viewPager?.currentItem = msg.arg1
            }
        }
    };

    /**
     * Appends one fragment per title, taking its status from the same index, so the second title
     * "待审核" gets status 2.
     */
    fun createFragments(){
        titles.forEachIndexed { index, _ ->
            val bundle = Bundle()
            bundle.putInt("status", statuses[index])
            val receiptFragment = ReceiptFragment()
            receiptFragment.arguments = bundle
            fragments.add(receiptFragment)
        }
    }

    /**
     * Must run before the pager adapter and navigator are built, because both read titles and
     * fragments.
     */
    fun initTitles(){
        titles.add("进行中")
        titles.add("待审核")
        titles.add("已通过")
        titles.add("未通过")
        createFragments()
    }

    override fun createPresenter(): NotificationPresenter {
        return NotificationPresenter()
    }

    /**
     * Maps status1HasNotice through status4HasNotice onto tabs 0 to 3, and a false flag hides the
     * dot. If no title views exist yet, the loop does nothing.
     */
    override fun showNoticeBadges(been: MyRecNoticeBeen) {
        for (index in 0 until badgeTitleViews.size){
            val titleView = badgeTitleViews[index]
            if (index == 0 && titleView.badgeView != null){
                titleView.badgeView.visibility = if (been.status1HasNotice) View.VISIBLE else View.GONE
            }
            if (index == 1 && titleView.badgeView != null){
                titleView.badgeView.visibility = if (been.status2HasNotice) View.VISIBLE else View.GONE
            }
            if (index == 2 && titleView.badgeView != null){
                titleView.badgeView.visibility = if (been.status3HasNotice) View.VISIBLE else View.GONE
            }
            if (index == 3 && titleView.badgeView != null){
                titleView.badgeView.visibility = if (been.status4HasNotice) View.VISIBLE else View.GONE
            }
        }
    }

    override fun showToast(msg: String) {
        showToast3(msg)
    }

    override fun getLayoutId(): Int {
        setStatusBarColor(R.color.f5)
        return R.layout.activity_receipt_task
    }

    override fun initView() {
        super.initView()
        if (intent.hasExtra("ReceiptPos")){
            initialPos = intent.getIntExtra("ReceiptPos", 0)
        }
        initTitles()
        // The adapter receives the same title and fragment lists the navigator reads, so tabs and
        // pages line up by index.
        pagerAdapter = TabPagerAdapter(supportFragmentManager, titles, fragments)
        viewPager!!.adapter = pagerAdapter
        val commonNavigator = CommonNavigator(this)
        magicIndicator!!.setBackgroundResource(R.drawable.shape_white_25)
        // Adjust mode spreads the tab titles evenly across the strip's width.
        commonNavigator.setAdjustMode(true)
        commonNavigator.adapter = object : CommonNavigatorAdapter(){
            override fun getCount(): Int {
                return titles.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                val dimension = context.resources.getDimension(R.dimen.dp_50)
                // The line fills the strip height less 1dp top and bottom; for example, if dp_50
                // is 100px and 1dp is 2px, the height is 96px and the radius is 48px.
                indicator.lineHeight = dimension - 2f *  UIUtil.dip2px(context, 1.0)
                indicator.roundRadius = indicator.lineHeight / 2.0f
                indicator.yOffset = UIUtil.dip2px(context, 1.0).toFloat()
                indicator.setColors(Color.parseColor("#FFFAE5"))
                indicator.lineWidth = UIUtil.dip2px(context, 1.0).toFloat() / titles.size
                return indicator
            }

            override fun getTitleView(
                context: Context,
                index: Int
            ): IPagerTitleView {
                val badgePagerTitleView = BadgePagerTitleView(context)
                val simpleTitleView = ColorTransitionPagerTitleView(context)
                simpleTitleView.text = titles[index]
                simpleTitleView.normalColor = Color.parseColor("#999999")
                simpleTitleView.selectedColor = Color.parseColor( "#333333")
                simpleTitleView.typeface = Typeface.DEFAULT_BOLD
                // Tapping a title selects its page, and ViewPagerHelper then moves the indicator.
                simpleTitleView.setOnClickListener {
                    viewPager!!.currentItem = index
                }
                badgePagerTitleView.innerPagerTitleView = simpleTitleView
                val dot = LayoutInflater.from(context).inflate(R.layout.layout_red_dot_badge, null) as ImageView
                badgePagerTitleView.badgeView = dot
                // The dot starts hidden; only showNoticeBadges makes it visible.
                badgePagerTitleView.badgeView.visibility = View.GONE
                badgePagerTitleView.xBadgeRule = BadgeRule(BadgeAnchor.CONTENT_RIGHT, UIUtil.dip2px(context, 5.0))
                badgePagerTitleView.yBadgeRule = BadgeRule(BadgeAnchor.CONTENT_TOP, 0)
                // With auto-cancel off, selecting a tab leaves its dot in place, and only fresh
                // notice data clears it.
                badgePagerTitleView.isAutoCancelBadge = false
                badgeTitleViews.add(badgePagerTitleView)
                return badgePagerTitleView
            }

        }
        magicIndicator!!.navigator = commonNavigator
        // Binding forwards pager scrolls and page changes to the indicator.
        ViewPagerHelper.bind(magicIndicator, viewPager)
        // The page is set after binding so that the indicator also starts on initialPos.
        viewPager?.currentItem = initialPos
        presenter?.loadMyNotices()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun message(event: ReceiptListPosBus){
        val message = Message()
        message.arg1 = event.pos
        message.what = 131073
        handler.sendMessageDelayed(message, 200)
    }

    override fun initToolbar() {
        super.initToolbar()
        setTitleText("我的接单")
        setRightText("一键已读")
        setRightTextSize(14f)
        // Shows a confirmation dialog first; confirming asks the presenter to mark all notices
        // read, and cancelling does nothing.
        setRightClickListener(View.OnClickListener {
            PopupDialogs.showFollowWithCancel(this, "确定清除所有未读接单消息通知吗？", {
                presenter.markAllNoticesRead()
            }, {})
        })
        // These lookups feed the non-null assertions in initView.
        viewPager = findViewById(R.id.vp)
        magicIndicator = findViewById(R.id.magic_indicator)
    }

    override fun onDestroy() {
        badgeTitleViews.clear()
        // Removing pending messages prevents a delayed tab switch from running after the activity
        // is destroyed.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first.
        presenter!!.requestNotifyPermission(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun message(event: ReadRecStatusRefreshBus){
        if (event.isRefresh){
            presenter?.loadMyNotices()
        }
    }
}
