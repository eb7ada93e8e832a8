/*
 * Binds the home screen list, where each entry's itemType picks one of four layouts: a task card,
 * a static bottom block, a top section that shows either a grid of top tasks or an image banner,
 * and a section with a notice flipper, a horizontal menu and two tabs. Task cards are refilled on
 * every bind. The section rows create their nested adapters and tab handlers once, and keep them
 * and their views in fields that later calls such as switchTab reuse. Banner, menu and notice taps
 * all go through openLink, which routes by jumpType to in-app screens, an in-app web page, an
 * external viewer or an explanation popup, checking login first for most targets. The
 * HomeBannerView callback receives the banner and flipper views and is told which banner page to
 * show when a tab changes.
 */
package com.telsano.kuaijianzhi.adpater

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BiddingTaskAdapter
import app.adapter.MenuItemAdapter
import app.helper.DeviceUtils
import app.util.AppUtils2
import app.util.ImageLoader
import app.util.ToastUtils2
import app.util.UserSession
import app.util.view.setOnClick
import app.util.view.toHours
import app.util2.MmkvStore
import app.view.HomeBannerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.BasePopupView
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.activity.SignInActivity
import com.telsano.kuaijianzhi.activity.TaskDetailActivity
import com.telsano.kuaijianzhi.activity.task.TaskNewBillboardActivity
import com.telsano.kuaijianzhi.activity.use.EveryDayTaskActivity
import com.telsano.kuaijianzhi.activity.use.MemberCenterActivity
import com.telsano.kuaijianzhi.activity.use.NewbieTask2Activity
import com.telsano.kuaijianzhi.activity.use.NoviceZoneActivity
import com.telsano.kuaijianzhi.activity.use.PromotionAwardActivity
import com.telsano.kuaijianzhi.activity.use.SecondTrialZoneActivity
import com.telsano.kuaijianzhi.activity.web.WebActivity
import com.telsano.kuaijianzhi.model.HomeModel
import com.telsano.kuaijianzhi.model.UserInfoModel
import com.telsano.kuaijianzhi.model.bus.SignIntentHallBus
import com.telsano.kuaijianzhi.model.json.HomeIndexTopTaskListBeen
import com.telsano.kuaijianzhi.utils.ext.setColoredNoopLinkText
import com.telsano.kuaijianzhi.widget.pop.ExplainInfoPop
import com.telsano.kuaijianzhi.widget.pop.FastExamineTipPop
import com.youth.banner.Banner
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import java.util.ArrayList
import app.decor.BannerImageAdapter
import app.decor.DividerItemDecoration
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import org.greenrobot.eventbus.EventBus
import com.bumptech.glide.request.RequestOptions

/**
 * Holds the nested adapters, section views and tab views as fields so they persist across rebinds;
 * the activity is used only in init to compute itemWidth, and when callback is null the banner and
 * flipper handoffs are skipped.
 */
class HomeAdapter(data: MutableList<HomeModel.DataBean.PageBean.ListBean>, private var callback: HomeBannerView?, activity: Activity?) : BaseMultiItemQuickAdapter<HomeModel.DataBean.PageBean.ListBean, BaseViewHolder>(data) {
    /**
     * Number of notice entries last bound by bindRolls; stays 1 until the first call.
     */
    var rollCount:Int = 1

     /**
      * Both recycler views are taken from the section holders; topTaskRecyclerView also marks that
      * the top task grid was already set up.
      */
     var menuRecyclerView: RecyclerView? = null
     var topTaskRecyclerView: RecyclerView? = null

    var menuAdapter: MenuItemAdapter? = null
     var topTaskAdapter: BiddingTaskAdapter? = null

    /**
     * Set once the tab click handlers are attached, so they are bound a single time; the five view
     * fields below stay null until then, which is why switchTab checks rewardTabLine first.
     */
    private var tabsBound = false
    var rewardTabLine: View? = null
    var rewardTabText: TextView? = null
    var quickReviewLine: View? = null
    var quickReviewText: TextView? = null
    var quickQuestionIcon: ImageView? = null

    /**
     * Assigned on each bind of the type 2 row and dereferenced with !! by setTopBannerVisible, so
     * that method must only run after this assignment.
     */
    var topTaskFrame: FrameLayout? = null
    var bannerFrame: FrameLayout? = null

    /**
     * Decides whether the top section shows the task grid or the banner, and is the list that grid
     * taps index into; nothing in this class reassigns it, so unless it is set from outside it
     * stays empty and the banner branch is taken.
     */
    var topTaskList: List<HomeIndexTopTaskListBeen>? = ArrayList()

    /**
     * Usable row width in pixels, the screen width less 20dp; menu item widths are derived from
     * it.
     */
    var itemWidth = 0

    /**
     * Registers the layout for each itemType value; type 1 gets a layout but no binding in
     * convert, so its content is static.
     */
    init {
        addItemType(0, R.layout.item_home)
        addItemType(1, R.layout.include_home_bottom)
        addItemType(2, R.layout.home_banner)
        addItemType(3, R.layout.home_task)
        itemWidth = DeviceUtils.getScreenWidth(activity) - AppUtils2.dipToPx(activity, 20.0f)
    }

    /**
     * Type 0 rows are filled from the item on every call, and most views are set in both branches
     * of each check so recycled holders keep no leftovers; all other types fall to the else
     * branch, where only 2 and 3 are handled.
     */
    override fun convert(holder: BaseViewHolder, item: HomeModel.DataBean.PageBean.ListBean) {
        if (holder.getItemViewType() == item.itemType && item.itemType == 0) {
                val avatar = holder.getView<ImageView>(R.id.iv_header)
                val vipMark = holder.getView<ImageView>(R.id.ivVipMark)
                val role = item.role
                // Roles 2 to 5 show the matching icon from UserSession; other roles use INVISIBLE,
                // which keeps the mark's space in the layout.
                if (role == 2 || role == 3 || role == 4 || role == 5) {
                    vipMark.setVisibility(View.VISIBLE)
                    vipMark.setImageResource(UserSession.getVipIconForRole(role))
                } else {
                    vipMark.setVisibility(View.INVISIBLE)
                }
                // setGone(id, true) hides the view, so the mark shows only when fastExamine is
                // nonzero.
                holder.setGone(R.id.ivFastExamineMark, item.fastExamine == 0)
                ImageLoader.loadWithIcon(context, item.headImgUrl, avatar)

                //绑定推荐标签
                when (item.getRecommandTopStatus()) {
                    // Status 1 hides both labels, 2 shows only rl2, 3 shows only rl1, and any
                    // other value shows both.
                    1 -> {
                        holder.setGone(R.id.rl1, true)
                        holder.setGone(R.id.rl2, true)
                    }
                    2 -> {
                        holder.setGone(R.id.rl1, true)
                        holder.setGone(R.id.rl2, false)
                    }
                    3 -> {
                        holder.setGone(R.id.rl1, false)
                        holder.setGone(R.id.rl2, true)
                    }
                    else -> {
                        holder.setGone(R.id.rl1, false)
                        holder.setGone(R.id.rl2, false)
                    }
                }

                //是否是保证金任务
                if (item.isHasDeposit) {
                    // rl3 is shown only for deposit tasks.
                    holder.setGone(R.id.rl3, false)
                } else {
                    holder.setGone(R.id.rl3, true)
                }
                holder.setText(R.id.tv1, item.taskTypeTitle)
                holder.setText(R.id.tv2, item.projectName)

                val tv3 = holder.getView<TextView>(R.id.tv3)
                val recCount = item.recCount.toString() + "人已赚"
                // The suffix 人已赚 is three characters, so for recCount 128 the text 128人已赚 has
                // length 6 and range 0 to 3 colors just the digits.
                val indexOfSubstring2 = recCount.length - 3 //高亮人数部分
                tv3.setColoredNoopLinkText(recCount, 0, indexOfSubstring2, Color.parseColor("#ff2424"))

                val tv4 = holder.getView<TextView>(R.id.tv4)
                val remainCount = item.remainCount
                // Zero is treated as unknown and shown as a dash.
                if (remainCount == 0) {
                    val remainString = "剩余: - " //默认值
                    // In 剩余: - (length 6), range 4 to 6 colors the dash and the trailing space.
                    tv4.setColoredNoopLinkText(remainString, 4, 6, Color.parseColor("#9d9d9d"))
                } else {
                    tv4.setVisibility(View.VISIBLE)
                    val remainString = "剩余: $remainCount"
                    val indexOfSubstring = remainString.length //剩余文字之后高亮
                    // Index 4 is right after the label, colon and space, so for 7 the text 剩余: 7
                    // has length 5 and only the 7 is colored.
                    tv4.setColoredNoopLinkText(remainString, 4, indexOfSubstring, Color.parseColor("#9d9d9d"))
                }

                val tvAverageTime = holder.getView<TextView>(R.id.tvAverageTime)
                val recAverageTime = item.recAverageTime //人均用时(分钟)
                // The value is a string, and the literal text null is also treated as missing.
                if (TextUtils.isEmpty(recAverageTime) || recAverageTime == "null") {
                    val averageTimeString = "人均用 - 分钟"
                    tvAverageTime.setColoredNoopLinkText(averageTimeString, 3, 6, Color.parseColor("#ff2424"))
                } else {
                    tvAverageTime.setVisibility(View.VISIBLE)
                    var averageTimeString = "人均用" + item.recAverageTime + "分钟"
                    // The string must parse as an integer, or toInt throws; above 60 the value
                    // goes through toHours and the unit becomes 小时.
                    if (recAverageTime.toInt() > 60) {
                        averageTimeString = "人均用" + recAverageTime.toHours() + "小时" //大于1小时换为小时
                    }
                    // Both units are two characters, so cutting two off the end colors only the
                    // number: 人均用45分钟 has length 7 and range 3 to 5 covers 45.
                    val indexOfSubstring = averageTimeString.length - 2 //高亮到单位之前
                    tvAverageTime.setColoredNoopLinkText(averageTimeString, 3, indexOfSubstring, Color.parseColor("#ff2424"))
                }

                holder.setText(R.id.tv_title, item.title)
                // The price gets a leading plus sign, e.g. +1.5 for siglePrice 1.5.
                holder.setText(R.id.tv_sigleprice, "+" + item.siglePrice)
        } else {
            //首页顶部任务和轮播图
            if (item.itemType == 2) {
                // The frames and banner are read on every bind of this row, so the fields always
                // point at the current holder's views before the banner is handed to the callback.
                topTaskFrame = holder.getView(R.id.frHomeTopTask)
                bannerFrame = holder.getView(R.id.frBanner)
                val banner: Banner<String, BannerImageAdapter<String>> = holder.getView(R.id.banner) // 轮播组件
                callback?.setBanner(banner)

                // The grid and its adapter are built only on the first bind and reused afterwards,
                // so the stored column setting is read only once.
                if (topTaskRecyclerView == null) {
                    topTaskRecyclerView = holder.getView(R.id.rvTopTask)
                    var count = 2 // 每行显示2张
                    // Column count comes from the stored IndexTopShowType: 3 gives three columns,
                    // anything else, including the default 2, gives two.
                    val indexTopShowType = MmkvStore.getMmkv().getInt("IndexTopShowType", 2)
                    if(indexTopShowType == 3){
                        count = 3 // 每行显示3张
                    }
                    // Vertical scrolling is disabled so swipes inside the grid do not scroll it.
                    val gridLayoutManager: GridLayoutManager = object : GridLayoutManager(context, count) {
                        override fun canScrollVertically(): Boolean { // 禁止滑动
                            return false
                        }
                    }

                    topTaskRecyclerView?.setLayoutManager(gridLayoutManager)
                    topTaskAdapter = BiddingTaskAdapter() //首页顶部任务
                    // Taps are registered on the llTopTask child of each cell, so the handler
                    // below runs on item-child clicks, not item clicks.
                    topTaskAdapter?.addChildClickViewIds(R.id.llTopTask)
                    topTaskRecyclerView?.setAdapter(topTaskAdapter)
                    // Indexes topTaskList by the tapped position, not the adapter's own data. It
                    // does nothing while that list is empty or the entry is null or marked
                    // isEmptyTop; otherwise it opens the task detail with the id passed as a
                    // string under TaskId.
                    topTaskAdapter!!.setOnItemChildClickListener { _, _, position ->
                        if (topTaskList!!.size > 0) {
                            val topTaskBean: HomeIndexTopTaskListBeen? = topTaskList!![position]
                            if (topTaskBean != null && !topTaskBean.isEmptyTop) {
                                val intent = Intent(context, TaskDetailActivity::class.java)
                                    intent.putExtra("TaskId", topTaskBean.taskId.toString() + "")
                                context.startActivity(intent)
                            }
                        }
                    }
                    topTaskRecyclerView?.addItemDecoration(DividerItemDecoration(context))
                }

                // The grid is shown only when topTaskList is non-null and non-empty; otherwise the
                // banner images are bound and the banner frame is shown instead.
                if (topTaskList != null) {
                    if (topTaskList!!.size > 0) { //显示顶部任务
                        setTopBannerVisible(true)
                        // The grid is filled from the item's indexTopTasks, set through both
                        // adapter APIs, and a full refresh is then posted to the main looper.
                        topTaskAdapter!!.setNewData(item.indexTopTasks)
                        topTaskAdapter!!.setNewInstance(item.indexTopTasks)
                        val handler = Handler(Looper.getMainLooper())
                        handler.postAtTime({
                            topTaskAdapter?.notifyDataSetChanged()
                        }, 100)
                    } else {
                        //绑定轮播图
                        bindBanner(banner, item.bannersBeanList)
                        setTopBannerVisible(false)
                    }
                } else {
                    //绑定轮播图
                    bindBanner(banner, item.bannersBeanList)
                    setTopBannerVisible(false)
                }
            }

            if (item.itemType == 3) {
                // flipper 公告
                val flipper = holder.getView<ViewFlipper>(R.id.vFlipper)
                callback?.setNoticeFlipper(flipper)

                // Rebuilt on every bind, so the flipper's children always match the current rolls.
                bindRolls(flipper, item.rolls)

                // The recycler is fetched and given a new horizontal layout manager on every bind,
                // while its adapter is created only once.
                menuRecyclerView = holder.getView(R.id.rv_hor)

                val layoutManager = LinearLayoutManager(context)
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL) // 设置为水平方向
                menuRecyclerView?.setLayoutManager(layoutManager)
                // The adapter, and so the item width, is fixed by the menu count of the first
                // bind; with itemWidth 1020, more than five menus gives 226 pixels each so part of
                // a fifth item shows, otherwise 204.
                if (menuAdapter == null) {
                    // 每个菜单项的宽度：超过5项时按4.5项分配，否则按5项分配
                    val elementWidth: Int = if (item.menus.size > 5) {
                        (itemWidth / 4.5).toInt()
                    }else{
                        itemWidth / 5
                    }

                    menuAdapter = MenuItemAdapter(elementWidth)
                    menuRecyclerView?.setAdapter(menuAdapter)
                    // Skips taps when the list is empty or the entry is null, then routes the
                    // entry through openLink as a direct link, with its name as title and desc as
                    // content.
                    menuAdapter!!.setOnItemClickListener { adapter, _, position ->
                        val data = adapter.data
                        if (data == null || data.size <= 0) return@setOnItemClickListener
                        val menusBean = data[position] as HomeModel.DataBean.MenusBean? ?: return@setOnItemClickListener
                        val jumpType = menusBean.jumpType
                        val url = menusBean.url
                        val name = menusBean.name
                        val desc = menusBean.desc
                        val type = menusBean.type
                        openLink(jumpType, url, name, desc, type, true)
                    }
                }
                // The menu list is replaced on every bind even though the adapter is reused.
                menuAdapter!!.setList(item.menus)

                // 悬赏 / 快评 tabs (only once)
                if (!tabsBound) {
                    // Handlers capture the views of the first holder bound with this type; the
                    // same views are stored in fields so switchTab can restyle them later.
                    tabsBound = true
                    val llRecommendReward = holder.getView<LinearLayout>(R.id.llTabRecommendReward)
                    rewardTabLine = holder.getView(R.id.lineTabRecommendReward)
                    rewardTabText = holder.getView(R.id.tvTabRecommendReward)

                    val llQuickReview = holder.getView<LinearLayout>(R.id.llTabQuickReview)
                    quickReviewLine = holder.getView(R.id.lineTabQuickReview)
                    quickReviewText = holder.getView(R.id.tvTabQuickReview)
                    quickQuestionIcon = holder.getView(R.id.ivQuickQuestion)

                    // Local non-null copies let the click lambdas use the views without further
                    // null checks.
                    val rewardLine = rewardTabLine!!
                    val rewardText = rewardTabText!!
                    val quickLine = quickReviewLine!!
                    val quickText = quickReviewText!!
                    val quickQ = quickQuestionIcon!!

                    // 悬赏tab
                    llRecommendReward.setOnClick {
                        // Selects the reward tab: its line and bold text show, the quick-review
                        // line and question icon hide, and the callback is told to show banner
                        // page 1; switchTab repeats this styling.
                        rewardLine.visibility = View.VISIBLE
                        quickLine.visibility = View.INVISIBLE
                        quickQ.visibility = View.INVISIBLE
                        rewardText.typeface = Typeface.DEFAULT_BOLD
                        quickText.typeface = Typeface.DEFAULT
                        rewardText.setTextColor(Color.parseColor("#604E02"))
                        quickText.setTextColor(Color.parseColor("#B4B4B4"))
                        callback?.setBannerPage(1)
                    }

                    // 快评tab
                    llQuickReview.setOnClick {
                        // Mirror of the reward branch for quick review, which also shows the
                        // question icon, selects banner page 5 and passes an empty message to
                        // showBannerError.
                        rewardLine.visibility = View.INVISIBLE
                        quickLine.visibility = View.VISIBLE
                        quickQ.visibility = View.VISIBLE
                        rewardText.typeface = Typeface.DEFAULT
                        quickText.typeface = Typeface.DEFAULT_BOLD
                        quickText.setTextColor(Color.parseColor("#604E02"))
                        rewardText.setTextColor(Color.parseColor("#B4B4B4"))
                        callback!!.setBannerPage(5)
                        callback!!.showBannerError("")
                    }

                    // 快评问号点击
                    quickQ.setOnClick {
                        // The tip popup is built through XPopup so that a touch outside does not
                        // dismiss it.
                        val pop: FastExamineTipPop = com.lxj.xpopup.XPopup.Builder(context)
                            .popupAnimation(com.lxj.xpopup.enums.PopupAnimation.ScaleAlphaFromCenter)
                            .dismissOnTouchOutside(false)
                            .asCustom(FastExamineTipPop(context)) as FastExamineTipPop
                        pop.show()
                    }
                }
            }
        }
    }

    /**
     * Loads each banner URL into the holder's image view with Glide, rounding its corners by 20
     * pixels.
     */
    class HomeBannerAdapter(list: ArrayList<String>) : BannerImageAdapter<String>(list) {
        override fun onBindView(holder: BannerImageHolder, urlStr: String, position: Int, size: Int) {
            Glide.with(holder.itemView)
                .load(urlStr)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(20)))
                .into(holder.imageView)
        }
    }

    /**
     * Shows exactly one of the two frames: the task grid frame when true, the banner frame when
     * false.
     */
    private fun setTopBannerVisible(isVisible: Boolean) {
        if (isVisible) {
            topTaskFrame!!.setVisibility(View.VISIBLE)
            bannerFrame!!.setVisibility(View.GONE)
        } else {
            topTaskFrame!!.setVisibility(View.GONE)
            bannerFrame!!.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Maps each banner's bannerImgKey into the URL list in order, so a tapped position indexes
     * straight back into list; a null or empty list returns before touching the banner, leaving
     * whatever it showed before.
     */
    fun bindBanner(banner: Banner<String, BannerImageAdapter<String>>, list: List<HomeModel.DataBean.BannersBean>?) {
        if (list == null || list.size <= 0) return
        val urlList: ArrayList<String> = ArrayList()
        for (i in list.indices) {
            urlList.add(list[i].bannerImgKey)
        }

        val mAdapter: BannerImageAdapter<String> = HomeBannerAdapter(urlList)
        // Banner taps open the entry as a direct link with empty title and content.
        mAdapter.setOnBannerListener { _, position ->
            val bannersBean = list[position]
            val url = bannersBean.url
            val jumpType = bannersBean.jumpType
            openLink(jumpType, url, "", "", bannersBean.type, true)
        }
        banner.setAdapter(mAdapter)

        banner.setIndicator(CircleIndicator(context)) // 设置指示器样式
        banner.setBannerRound(10f) // 设置圆角
        banner.start()

        // Autoplay is started for every list and stopped right away when there is only one image.
        if (list.size == 1) {
            banner.stop() // 一张不滚动
        }
    }

    /**
     * Routes by jumpType: 1 opens an in-app screen chosen by exact url match, 2 opens url in
     * WebActivity, 3 opens it externally or shows a popup, and any other value does nothing;
     * isDirect matters only for type 3.
     */
    private fun openLink(jumpType: Int, url: String, title: String, content: String, type: String?, isDirect: Boolean) {
        if (jumpType == 1) {
            // These two routes run before the login check, so they work while logged out; the
            // second posts an event instead of starting a screen.
            if (url == "/UserCenter/SecondTrialZoneActivity") {
                val intent = Intent(context, SecondTrialZoneActivity::class.java)
                context.startActivity(intent)
                return
            }else if(url == "/HomePage/InvitationActivity"){
                EventBus.getDefault().post(SignIntentHallBus(2))
                return
            }
            // All remaining type 1 routes need login; checkLogin sends the user to log in and
            // returns true, which ends the call.
            if (checkLogin()) return

            if (url == "/HomePage/singleTaskRewardFragment") {
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/HomePage/singleTaskRewardFragment").navigation()
            } else if (url == "/UserCenter/PersonalCenter") { //个人中心
                // Passes the current user's id as the string extra UserID to the personal center
                // route.
                val userInfoModel: UserInfoModel = UserSession.getUserInfo2()
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/UserCenter/PersonalCenter").withString("UserID", userInfoModel.id.toString() + "").navigation()
            } else if (url == "/PageSignIn/SignIn") { // 签到
                val intent = Intent(context, SignInActivity::class.java)
                context.startActivity(intent)
            }

            // These checks are separate ifs, but each compares against a different constant, so at
            // most one screen starts; an unmatched url does nothing.
            if (url == "/UserCenter/NewbieTaskActivity") { // 新手任务
                val intent = Intent(context, NewbieTask2Activity::class.java)
                context.startActivity(intent)
            }

            if (url == "/UserCenter/MemberCenterActivity") { //会员中心
                val intent = Intent(context, MemberCenterActivity::class.java)
                context.startActivity(intent)
            }

            if (url == "/Invitation/ApprenticeRankingActivity") { //晋升奖励
                val intent = Intent(context, PromotionAwardActivity::class.java)
                context.startActivity(intent)
            }

            // This route opens the same screen as the one above.
            if (url == "/Ranking/RankingListActivity") {
                val intent = Intent(context, PromotionAwardActivity::class.java)
                context.startActivity(intent)
            }

            if (url == "/UserCenter/EveryDayTaskActivity") { //每日任务
                val intent = Intent(context, EveryDayTaskActivity::class.java)
                context.startActivity(intent)
            }

            if (url == "/user/NoviceZoneActivity") { //新手专区
                val intent = Intent(context, NoviceZoneActivity::class.java)
                context.startActivity(intent)
            }

            if (url == "/task/TaskNewBillboardActivity") { //新任务
                val intent = Intent(context, TaskNewBillboardActivity::class.java)
                context.startActivity(intent)
            }
        } else if (jumpType == 2) {
            // Login is checked before the empty url, so a logged-out user with an empty url is
            // still sent to log in.
            if (checkLogin()) return
            if (TextUtils.isEmpty(url)) return
            // 网站
            val intent = Intent(context, WebActivity::class.java)
            intent.putExtra("LoadUrl", url)
            intent.putExtra("WebTitle", title)
            intent.putExtra("WebType", type)
            context.startActivity(intent)
        } else if (jumpType == 3) {
            if (isDirect) {
                if (TextUtils.isEmpty(url)) return
                // 外部连接
                val intent = Intent()
                // The VIEW action lets the system choose an app for the URI, e.g. a browser for an
                // http url.
                intent.setAction("android.intent.action.VIEW")
                val content_url = Uri.parse(url)
                intent.setData(content_url)
                context.startActivity(intent)
            } else {
                // The non-direct type 3 path, used by the notice flipper, shows title and content
                // in a popup and needs a non-empty title.
                if (TextUtils.isEmpty(title)) return
                val xPopupBuilder: BasePopupView = com.lxj.xpopup.XPopup.Builder(context)
                    .popupAnimation(com.lxj.xpopup.enums.PopupAnimation.ScaleAlphaFromCenter)
                    .asCustom(ExplainInfoPop(context))
                val explainInfoPop = xPopupBuilder as ExplainInfoPop
                explainInfoPop.updateContent(title, content)
                explainInfoPop.show()
            }
        }
    }

    /**
     * Returns true when the user is not logged in, after a throttled toast and a call to
     * goToLogin; callers return on true.
     */
    private fun checkLogin(): Boolean {
        if (!UserSession.isLoggedIn()) {
            if (context != null)
                ToastUtils2.showToastThrottled(context, "请先登录")
            UserSession.goToLogin()
            return true
        }
        return false
    }

    // 切换选项卡样式
    fun switchTab(position: Int) {
        if (position == 1) { // 悬赏
            if (rewardTabLine != null) {
                rewardTabLine?.visibility = View.VISIBLE
                quickReviewLine?.visibility = View.INVISIBLE
                quickQuestionIcon?.visibility = View.INVISIBLE
                rewardTabText?.typeface = Typeface.DEFAULT_BOLD
                quickReviewText?.typeface = Typeface.DEFAULT
                rewardTabText?.setTextColor(Color.parseColor("#604E02"))
                quickReviewText?.setTextColor(Color.parseColor("#B4B4B4"))
                callback?.setBannerPage(1)
            }
        } else if (position == 5) { // 快评
            if (rewardTabLine != null) {
                rewardTabLine!!.visibility = View.INVISIBLE
                quickReviewLine?.visibility = View.VISIBLE
                quickQuestionIcon?.visibility = View.VISIBLE
                rewardTabText?.typeface = Typeface.DEFAULT
                quickReviewText?.typeface = Typeface.DEFAULT_BOLD
                quickReviewText?.setTextColor(Color.parseColor("#604E02"))
                rewardTabText?.setTextColor(Color.parseColor("#B4B4B4"))
                callback!!.setBannerPage(5)
                callback!!.showBannerError("")
            }
        }
    }

    /**
     * A null list hides the flipper; an empty list keeps it visible with no children. Each entry
     * inflates a text view whose tap opens it as a non-direct link, so type 3 notices show a popup
     * with their title and content.
     */
    fun bindRolls(flipper: ViewFlipper, dataList: List<HomeModel.DataBean.RollsBean>?) {
        if (dataList == null) {
            flipper.visibility = View.GONE
            return
        }
        flipper.visibility = View.VISIBLE
        flipper.removeAllViews()
        for (i in dataList.indices) {
            if (context == null) return
            val view = LayoutInflater.from(context).inflate(R.layout.item_view_flipper, null)
            val tvContent = view.findViewById<TextView>(R.id.tvFlipperContent)
            tvContent.text = dataList[i].title
            tvContent.setOnClickListener {
                val url = dataList[i].url
                val jumpType = dataList[i].jumpType
                val title = dataList[i].title
                val content = dataList[i].content
                openLink(jumpType, url, title, content, "0", false)
            }
            flipper.addView(view)
        }
        // Flipping runs only with two or more entries; with one or none it is stopped so a single
        // notice stays put.
        rollCount = dataList.size
        if (rollCount > 1) flipper.startFlipping() else flipper.stopFlipping()
    }
}
