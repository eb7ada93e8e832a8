/*
 * Shows a user's profile page: a header with counts, a credit crown, an avatar and follow and
 * shield buttons, above a pager. The pager's first tab lists the user's tasks, and it gains follow
 * and fans tabs only when the viewed ID equals the signed-in user's. initData reads the intent
 * extras, builds the parallel titles and fragments lists, wires pull-to-refresh, load-more and the
 * tab navigator, then asks PersonalPagePresenter for the task list and user detail. The presenter
 * answers through the PersonalPageView callbacks, which fill the header, hand task pages to the
 * first fragment and flip the follow and shield buttons. pageIndex, total and followState are
 * shared by these callbacks and the click and paging handlers, and an EventBus subscriber keeps
 * the fans count and follow state in step with changes made elsewhere.
 */
package com.telsano.kuaijianzhi.activity.use

import app.adapter.TabPagerAdapter
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import chat.ChatMessageHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.activity.chat.ChatActivity
import com.telsano.kuaijianzhi.databinding.ActivityPersonalHomePageBinding
import com.telsano.kuaijianzhi.fragment.PersonalPageTaskFragment
import com.telsano.kuaijianzhi.model.UserInfoModel
import com.telsano.kuaijianzhi.model.been.PersonalPageBeen
import com.telsano.kuaijianzhi.model.bus.TaskFollowNumBus
import com.telsano.kuaijianzhi.model.http.CreateImMsgHttpBeen
import com.telsano.kuaijianzhi.widget.pop.FollowDialog
import com.telsano.weibang.base.vb_bind.BaseVBActivity
import app.decor.CreditLevelCrownBuilder
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import presenter.PersonalPagePresenter
import app.receipt.FansAttentionFragment
import app.util.ImageLoader
import app.util.UserSession
import app.view.PersonalPageView

@Route(path = "/UserCenter/PersonalCenter")
class PersonalPageActivity : BaseVBActivity<ActivityPersonalHomePageBinding, PersonalPageView, PersonalPagePresenter>(), PersonalPageView,
    View.OnClickListener {
    /**
     * Server-reported total of the viewed user's tasks, taken only from page 1 responses;
     * load-more compares it with the task fragment's count to decide whether another page exists.
     */
    private var total = 0
    private var userInfo: UserInfoModel? = null
    /**
     * True when the page shows the signed-in user; it hides the follow and shield row and makes
     * userId the own ID.
     */
    private var isPersonal = false
    private var needChatEntrance = false
    private var hasFollowHim = false
    private var userId: String? = null
    /**
     * Own user ID as text; initData turns a missing user info into "0", which the own-page check
     * excludes.
     */
    private var myUserId: String? = null
    /**
     * Chooses which presenter call the shield button makes: unshield when true, shield when false.
     */
    private var isShielded = false
    private var messageClicked = false
    /**
     * Avatar URL from the last profile response that had one, passed on when startChat saves the
     * chat list entry.
     */
    private var headImg: String? = null
    private var isRealName = false
    private var pagerAdapter: TabPagerAdapter? = null
    /**
     * titles and fragments are parallel lists: index 0 is always the task fragment, and indices 1
     * and 2 (own page only) are follow and fans; the casts in the callbacks and paging handlers
     * rely on this order.
     */
    private val titles: MutableList<String> = ArrayList()
    private val fragments: MutableList<Fragment> = ArrayList()

    override fun setAvatarVisible(visible: Boolean) {}

    override fun createPresenter(): PersonalPagePresenter = PersonalPagePresenter()

    override fun initParams() {
        super.initParams()
        setStatusBarColor(R.color.bg_color_f8f8f8)
    }

    override fun initViews() {
        super.initViews()
        binding?.apply {
            ivPersonalClose.setOnClickListener(this@PersonalPageActivity)
            tvFollow.setOnClickListener(this@PersonalPageActivity)
            tvShield.setOnClickListener(this@PersonalPageActivity)
            magicIndicator.visibility = View.GONE
            vp.setNoScroll(true)
            // Acts only if userInfo is already set; initData assigns it from UserSession.
            if (userInfo != null) {
                // Appending to an empty string turns the numeric id into its decimal text, e.g.
                // 1024 becomes "1024", so it can be compared with userId.
                myUserId = StringBuilder().append("").append(userInfo!!.id).toString()
                if (isPersonal) {
                    llFollowAndShield.visibility = View.GONE
                    userId = StringBuilder().append("").append(userInfo!!.id).toString()
                } else {
                    updateFollowButton()
                }
                // Own page: show the tab strip and allow swiping. Other users keep the strip
                // hidden and swiping off.
                if (!TextUtils.isEmpty(myUserId) && myUserId == userId) {
                    magicIndicator.visibility = View.VISIBLE
                    vp.setNoScroll(false)
                }
            }
            if (isPersonal) {
                // On the own page the VIP mark comes from the session; for other users
                // showPersonalPage sets it from the returned role.
                ivVipMark.visibility = if (UserSession.isVip()) View.VISIBLE else View.INVISIBLE
                if (UserSession.isVip()) ivVipMark.setImageResource(UserSession.getCurrentVipIcon())
            }
            // The message button shows only when the IsNeedChatEntrance extra asked for it.
            if (needChatEntrance) tvMessage.visibility = View.VISIBLE
            tvMessage.setOnClickListener { onMessageClick(it) }
        }
    }

    /**
     * Marks messageClicked and requests user detail with the third argument true; the chat itself
     * is opened by startChat, which showErrorCode calls.
     */
    private fun onMessageClick(view: View?) {
        messageClicked = true
        presenter?.loadUserDetail(this, userId, true)
    }

    /**
     * Presenter callback for shield state. true marks the user shielded and shows the unshield
     * label in white on grey; false restores the "屏蔽TA" label but leaves isShielded as it was.
     */
    override fun setEditable(shielded: Boolean) {
        if (shielded) {
            isShielded = true
            binding?.tvShield?.text = "取消屏蔽"
            binding?.tvShield?.setTextColor(Color.parseColor("#ffffff"))
            binding?.tvShield?.setBackgroundResource(R.drawable.shape_cccccc_25)
        } else {
            binding?.tvShield?.text = "屏蔽TA"
            binding?.tvShield?.setTextColor(Color.parseColor("#3d444d"))
            binding?.tvShield?.setBackgroundResource(R.drawable.shape_text_red_25)
        }
    }

    /**
     * setEditable with the meaning reversed: true clears isShielded and shows the shield label,
     * false shows the unshield label without changing the flag.
     */
    override fun setSaveEnabled(shielded: Boolean) {
        if (shielded) {
            isShielded = false
            binding?.tvShield?.text = "屏蔽TA"
            binding?.tvShield?.setTextColor(Color.parseColor("#3d444d"))
            binding?.tvShield?.setBackgroundResource(R.drawable.shape_text_red_25)
        } else {
            binding?.tvShield?.text = "取消屏蔽"
            binding?.tvShield?.setTextColor(Color.parseColor("#ffffff"))
            binding?.tvShield?.setBackgroundResource(R.drawable.shape_cccccc_25)
        }
    }

    /**
     * Keeps followState in step with hasFollowHim: "2" means already followed, "1" not. onClick
     * passes this value to toggleFollow and asks for confirmation only on "2".
     */
    fun updateFollowButton() {
        if (hasFollowHim) {
            followState = "2"
            binding?.tvFollow?.text = "已关注"
        } else {
            followState = "1"
            binding?.tvFollow?.text = "+关注"
        }
    }

    /**
     * Fills the header and the first task page from a profile response.
     */
    override fun showPersonalPage(personalPageData: PersonalPageBeen) {
        val data = personalPageData.data
        binding?.apply {
            tvResCount.text = data.recCount
            tvBeiShenSuCount.text = data.beiShenSuCount
            tvFansCount.text = "粉丝数：${data.fansCount}"
            (fragments[0] as PersonalPageTaskFragment).updateLoadingState(data.page.list)
            // A null good-evaluation percentage shows as "0".
            tvGoodEvPerc.text = if (data.goodEvPerc == null) "0" else data.goodEvPerc

            // Clearing first stops repeated responses from stacking crown views.
            llCreditLevelCrown.removeAllViews()
            llCreditLevelCrown.addView(CreditLevelCrownBuilder.createCrownView(this@PersonalPageActivity, data.levelMap, showText = true))
            // Copies singlePrice and img into the fields the task list reads and sets
            // recommandTopStatus to 1 for every item; showPageDetail does the same for later
            // pages.
            for (data1 in data.page.list) {
                data1.siglePrice = data1.singlePrice
                data1.headImgUrl = data1.img
                data1.recommandTopStatus = 1
            }
            (fragments[0] as PersonalPageTaskFragment).setTasks(data.page.list)
            nicName.text = data.nickName
            tvId.text = "ID:" + data.id
            isRealName = data.isRealName
            if (userInfo != null) {
                val roleStr = userInfo?.managerRole ?: ""
                // The real-name mark needs both managerRole "3" on the signed-in user and
                // isRealName on the viewed user.
                binding?.tvRealNameMark?.visibility = if ((roleStr == "3" && isRealName)) View.VISIBLE else View.GONE
            }
            // Long-pressing the ID copies it; returning false leaves the long press unconsumed.
            binding?.tvId?.setOnLongClickListener { v ->
                copyToClipboard(data.id)
                false
            }
            if (!isPersonal) {
                // Roles 2 through 5 get the matching icon from UserSession; any other role hides
                // the mark but keeps its space (INVISIBLE).
                if (data.role == 2 || data.role == 3 || data.role == 4 || data.role == 5) {
                    ivVipMark.visibility = View.VISIBLE
                    ivVipMark.setImageResource(UserSession.getVipIconForRole(data.role))
                } else {
                    ivVipMark.visibility = View.INVISIBLE
                }
            }
            // total is set only for page 1, so later pages do not overwrite it.
            if (pageIndex == 1) total = data.page.total
            hasFollowHim = data.isHasFollowHim
            updateFollowButton()
            // Avatar and banned views change only when a head image is present; both banned views
            // are reset to GONE before the status check.
            if (!TextUtils.isEmpty(data.headImg)) {
                headImg = data.headImg
                ImageLoader.loadWithIcon(hostContext, data.headImg, ivUserIcon)
                tvBanned.visibility = View.GONE
                flBanned.visibility = View.GONE
                // Any status other than 1 counts as banned here.
                if (data.status != 1) {
                    // Banned users get a grey avatar
                    tvBanned.visibility = View.VISIBLE
                    flBanned.visibility = View.VISIBLE
                    val matrix = ColorMatrix()
                    matrix.setSaturation(0f)
                    val filter = ColorMatrixColorFilter(matrix)
                    ivUserIcon.colorFilter = filter
                }
            }
            // Viewing your own ID hides follow and shield, even when the page was opened without
            // isPersonal.
            if (!TextUtils.isEmpty(myUserId) && myUserId == data.id) {
                tvFollow.visibility = View.GONE
                tvShield.visibility = View.GONE
            }
        }
    }

    override fun showNickname(nickName: String) {
        showToast(nickName)
    }

    /**
     * EventBus delivers on the main thread, so views are updated directly; a null bus or a missing
     * view skips the update.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun message(bus: TaskFollowNumBus?) {
        if (binding?.tvFansCount != null && null != bus) {
            binding?.tvFansCount?.text = "粉丝数：" + bus.followNum
            hasFollowHim = bus.isFollow
            updateFollowButton()
        }
    }

    /**
     * Handles paged task responses: page 1 replaces the list and resets total, later pages append.
     */
    override fun showPageDetail(personalPageData: PersonalPageBeen) {
        val data = personalPageData.data
        for (data1 in data.page.list) {
            data1.siglePrice = data1.singlePrice
            data1.headImgUrl = data1.img
            data1.recommandTopStatus = 1
        }
        if (pageIndex == 1) {
            total = data.page.total
            (fragments[0] as PersonalPageTaskFragment).setTasks(data.page.list)
        } else {
            (fragments[0] as PersonalPageTaskFragment).addTasks(data.page.list)
        }
    }

    /**
     * Every error code, whatever its value, opens the chat.
     */
    override fun showErrorCode(code: Int) {
        startChat()
    }

    /**
     * Hides nothing; it asks the presenter to fetch user info for userId.
     */
    override fun hideLoading() {
        presenter?.fetchUserInfo(this, userId)
    }

    /**
     * Current page of the task list, shared by refresh, load-more and the response callbacks,
     * which use it to choose between replacing and appending.
     */
    private var pageIndex = 1
    private var followState = "1"
    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivPersonalClose -> finish()
            R.id.tvFollow -> {
                // Following yourself is ignored.
                if (isPersonal) return
                // Unfollowing goes through a confirmation dialog, while following calls
                // toggleFollow at once; either way the presenter gets the current followState.
                if (followState == "2") {
                    val follow = XPopup.Builder(hostContext).popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                        .asCustom(FollowDialog(this, "确认取消关注？")) as FollowDialog
                    follow.setFollowOnClick { presenter?.toggleFollow(this, followState, userId) }
                    follow.show()
                } else presenter?.toggleFollow(this, followState, userId)
            }
            R.id.tvShield -> if (null != presenter) {
                if (isShielded) presenter?.unshield(this, userId) else presenter?.shield(this, userId)
            }
        }
    }

    /**
     * Sets up state and tabs, then starts the first two presenter requests.
     */
    override fun initData() {
        super.initData()
        // Each extra is read only if present, so absent ones keep the field defaults.
        intent?.let { intent ->
            if (intent.hasExtra("isPersonal")) isPersonal = intent.getBooleanExtra("isPersonal", false)
            if (intent.hasExtra("UserID")) userId = intent.getStringExtra("UserID")
            if (intent.hasExtra("isHasFollowHim")) hasFollowHim = intent.getBooleanExtra("isHasFollowHim", false)
            if (intent.hasExtra("IsNeedChatEntrance")) needChatEntrance = intent.getBooleanExtra("IsNeedChatEntrance", false)
        }
        binding?.apply {
            titles.add("任务")
            fragments.add(PersonalPageTaskFragment())
            userInfo = UserSession.getUserInfo2()
            // A missing user info gives myUserId "0"; with isPersonal set, userId becomes the own
            // ID.
            myUserId = StringBuilder().append(userInfo?.id ?: 0L).append("").toString()
            if (isPersonal) userId = myUserId
            // Follow and fans tabs only on the user's own page
            if (!TextUtils.isEmpty(myUserId) && myUserId == userId && myUserId != "0") {
                titles.add("关注")
                titles.add("粉丝")
                var fragment: Fragment = FansAttentionFragment()
                var bundle = Bundle()
                // The fragment added after the 关注 title gets type "1" and the one after 粉丝 gets
                // "2", keeping indices 1 and 2 aligned with their titles.
                bundle.putString("FansAttentionType", "1")
                fragment.setArguments(bundle)
                fragments.add(fragment)
                fragment = FansAttentionFragment()
                bundle = Bundle()
                bundle.putString("FansAttentionType", "2")
                fragment.setArguments(bundle)
                fragments.add(fragment)
            }
            pagerAdapter = TabPagerAdapter(supportFragmentManager, titles, fragments)
            vp.setAdapter(pagerAdapter)
            sfl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Refresh restarts at page 1. Tab 0 reloads tasks through the presenter, and
                    // tabs 1 and 2 let their fragment refresh itself; the spinner stops right away
                    // rather than waiting for a response.
                    pageIndex = 1
                    when (vp.currentItem) {
                        0 -> presenter?.loadTaskList(this@PersonalPageActivity, "$userId", pageIndex, 1)
                        1, 2 -> {
                            val fragment = fragments[vp.currentItem] as FansAttentionFragment
                            fragment.refresh()
                        }
                    }
                    sfl.finishRefresh()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // pageIndex advances before the has-more check, for every tab.
                    pageIndex++
                    if (pageIndex > 0) {
                        var count = 0
                        val currentIndex = vp.currentItem
                        // Only the task tab counts loaded items; tabs 1 and 2 always ask their
                        // fragment for more.
                        if (vp.currentItem == 0) {
                            if (fragments[currentIndex] is PersonalPageTaskFragment) {
                                val fragment = fragments[currentIndex] as PersonalPageTaskFragment
                                count = fragment.taskCount
                            }
                        }
                        // Example: a total of 25 with 20 tasks loaded leaves 5, so page pageIndex
                        // is requested; with 20 of 20 the footer shows no more data.
                        if (currentIndex != 0 || total - count > 0) {
                            footer.setNoMoreData(false)
                            when (currentIndex) {
                                0 -> presenter?.loadTaskList(this@PersonalPageActivity, "${userId}", pageIndex, 1)
                                1, 2 -> {
                                    val fragment = fragments[vp.currentItem] as FansAttentionFragment
                                    fragment.loadMore()
                                }
                            }
                        } else footer.setNoMoreData(true)
                    }
                    sfl.finishLoadMore()
                }
            })
            val commonNavigator = CommonNavigator(this@PersonalPageActivity)
            // Adjust mode spreads the titles evenly across the strip.
            commonNavigator.setAdjustMode(true)
            commonNavigator.isEnablePivotScroll = true
            commonNavigator.adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return titles.size
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    val indicator = LinePagerIndicator(context)
                    indicator.mode = 2
                    indicator.yOffset = UIUtil.dip2px(context, 3.0).toFloat()
                    indicator.setColors(Color.parseColor("#FECB00"))
                    indicator.roundRadius = 25f
                    return indicator
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val simplePagerTitleView = ColorTransitionPagerTitleView(context)
                    simplePagerTitleView.normalColor = Color.parseColor("#999999")
                    simplePagerTitleView.selectedColor = Color.parseColor("#FECB00")
                    simplePagerTitleView.text = titles[index]
                    simplePagerTitleView.typeface = Typeface.DEFAULT_BOLD
                    // Tapping a title switches the pager to that index.
                    simplePagerTitleView.setOnClickListener { onTabClick(this@apply, index, it) }
                    return simplePagerTitleView
                }

                private fun onTabClick(bind: ActivityPersonalHomePageBinding, index: Int, view: View?) {
                    bind.vp.setCurrentItem(index)
                }
            }
            magicIndicator.setNavigator(commonNavigator)
            // Binds the indicator to the pager so swipes and tab taps stay in sync.
            ViewPagerHelper.bind(magicIndicator, vp)
            // Initial loads: page 1 of tasks with last argument 0 (refresh and load-more pass 1),
            // and user detail with the flag false.
            presenter?.loadTaskList(this@PersonalPageActivity, userId, 1, 0)
            presenter?.loadUserDetail(this@PersonalPageActivity, userId, false)
        }
    }

    /**
     * Opens a one-to-one chat with userId and records it in the local chat list.
     */
    fun startChat() {
        val myChatExtra = CreateImMsgHttpBeen()
        myChatExtra.chatType = 1
        myChatExtra.type = 1
        // Own ID as text, used both as the sender in CreateMsg and in the session ID.
        myChatExtra.userId = StringBuilder().append(UserSession.getUserInfo2().id).append("").toString()
        val intent = Intent(hostContext, ChatActivity::class.java)
        intent.putExtra("TargetId", userId)
        intent.putExtra("CustomerService", false)
        intent.putExtra("isSingle", true)
        intent.putExtra("TargetAppKey", "")
        // Trims control characters and spaces from both ends
        val nickName = binding?.nicName?.text?.toString()?.trim { it <= ' ' }
        intent.putExtra("NickName", nickName)
        intent.putExtra("CreateMsg", myChatExtra)
        // The same sessionId goes into the ChatID extra and the saved chat list entry, tying both
        // to one conversation.
        val sessionId = ChatMessageHelper.sumNumericStrings(userId, myChatExtra.userId)
        intent.putExtra("ChatID", sessionId)
        startActivity(intent)
        ChatMessageHelper.saveChatListEntry(sessionId, myChatExtra.userId, false, userId, nickName, headImg, "", -1, 0)
    }
}
