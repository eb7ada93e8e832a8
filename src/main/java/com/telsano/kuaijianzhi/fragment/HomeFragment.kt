/*
 * Drives the home screen: it fetches the pinned top tasks, then the paged index feed, then the
 * pop-up "earn now" tasks and, for logged-in users, the new-user guide, each step started from the
 * previous reply. The normal chain runs onViewCreated, initView, loadTopTasks, loadIndexData,
 * loadPopTasks and loadNewUserConfig, and the guide's callback may open showNowEarnPop. The feed
 * handed to HomeAdapter is rebuilt from a reused header item, an optional menu item and the page's
 * task items. Pull-to-refresh and TaskRefreshBus rerun the whole chain from the top tasks, while
 * setBannerPage reloads only the index through uiHandler. The banner and notice flipper arrive
 * through HomeBannerView callbacks; banner taps go through handleJump, and topTasksShown and
 * rollCount decide their autoplay in onStart and onStop.
 */
package com.telsano.kuaijianzhi.fragment

import com.lxj.xpopup.XPopup
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.base.BaseFragment
import app.chat.view.HomeClickHandler
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.SPUtils
import com.lzy.okgo.model.Response
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.youth.banner.Banner
import com.youth.banner.listener.OnBannerListener
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.MainActivity
import com.telsano.kuaijianzhi.activity.SignInActivity
import com.telsano.kuaijianzhi.activity.task.TaskNewBillboardActivity
import com.telsano.kuaijianzhi.activity.use.EveryDayTaskActivity
import com.telsano.kuaijianzhi.activity.use.MemberCenterActivity
import com.telsano.kuaijianzhi.activity.use.NewbieTask2Activity
import com.telsano.kuaijianzhi.activity.use.NoviceZoneActivity
import com.telsano.kuaijianzhi.activity.use.PromotionAwardActivity
import com.telsano.kuaijianzhi.activity.web.WebActivity
import com.telsano.kuaijianzhi.adpater.HomeAdapter
import com.telsano.kuaijianzhi.model.HomeModel
import com.telsano.kuaijianzhi.model.HomeModel.DataBean.MenusBean
import com.telsano.kuaijianzhi.model.HomeModel.DataBean.PageBean.ListBean
import com.telsano.kuaijianzhi.model.bus.SignIntentHallBus
import com.telsano.kuaijianzhi.model.bus.SystemMsgBus
import com.telsano.kuaijianzhi.model.bus.TabQuickSwitchBus
import com.telsano.kuaijianzhi.model.bus.TaskRefreshBus
import com.telsano.kuaijianzhi.model.json.HomeIndexTopTaskBeen
import com.telsano.kuaijianzhi.model.json.HomeIndexTopTaskListBeen
import com.telsano.kuaijianzhi.model.json.IndexPopTaskBeen
import com.telsano.kuaijianzhi.model.json.IndexPopTasksListBeen
import com.telsano.kuaijianzhi.model.json.NewUserConfigBeen
import com.telsano.kuaijianzhi.widget.pop.ExplainInfoPop
import com.telsano.kuaijianzhi.widget.pop.FastExamineTipPop
import com.telsano.kuaijianzhi.widget.pop.NowEarnPop
import app.view.HomeBannerView
import com.lxj.xpopup.enums.PopupAnimation
import app.util.JsonParams
import app.util.PopupDialogs
import app.util.UserSession
import java.math.BigDecimal
import app.http.HttpClient
import app.http.JsonCallback
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.alibaba.android.arouter.launcher.ARouter
import app.util2.DateUtils
import app.util2.MmkvStore
import tips.TipHelper
import app.helper.AppUtils

/**
 * 首页Fragment
 * 负责
 * 1. 加载首页数据
 * 2. 加载置顶任务
 * 3. 加载弹框任务数据
 */

class HomeFragment : BaseFragment(), OnBannerListener<String>, HomeBannerView {
    /**
     * Copied from isRefresh on each loadIndexData call. While it is true, a successful index reply
     * keeps the old feedList instead of rebuilding it; the pull-refresh listener resets it to
     * false before reloading.
     */
    private var refreshing = false
    /**
     * Set once a top-task reply has been handled, and cleared by the reload message. loadPopTasks
     * asks for the new-user config only while this is true, so a reload started through
     * setBannerPage skips the guide.
     */
    private var topTasksLoaded = false
    private var delayHandler: Handler? = null
    private var rootView: View? = null
    private var clickHandler: HomeClickHandler? = null
    private var recyclerView: RecyclerView? = null
    private var adapter: HomeAdapter? = null
    private var banner: Banner<*, *>? = null
    private var viewFlipper: ViewFlipper? = null
    /**
     * Sent only inside the refresh request body built by JsonParams.typePageIndexJson; the plain
     * index request does not carry it.
     */
    private val pageSize = 10
    /**
     * Backs banner taps by position. Each non-refresh index reply clears it and, if the reply has
     * banners, replaces it with that list.
     */
    private var banners: MutableList<HomeModel.DataBean.BannersBean>? = ArrayList()
    /**
     * Number of notices from the last reply that had any. onStart flips only when it is above 1,
     * so a single notice stays still.
     */
    private var rollCount = 1
    /**
     * Starts at 1 and is changed here only by setBannerPage; both index requests send it.
     */
    private var pageNo = 1
    /**
     * Pop-up task total kept as text, handed to NowEarnPop together with popTasks.
     */
    private var totalAmount = ""
    private var messageRedBot: ImageView? = null
    private var customerTop: ImageView? = null
    private var messageTop: ImageView? = null
    private var messageRedBotTop: ImageView? = null
    private var addTaskView: ImageView? = null
    private var header: ClassicsHeader? = null
    private var topEditLayout: FrameLayout? = null
    private var nowEarnLayout: LinearLayout? = null
    private var nowEarnMoney: TextView? = null
    /**
     * Set by updateTopLayout. The banner is started in onStart and stopped in onStop only while
     * this is false; starting at true keeps the banner idle before the first top-task reply.
     */
    private var topTasksShown = true
    private var refreshLayout: SmartRefreshLayout? = null
    private var bgView: View? = null

    /**
     * 首页列表数据：头部 + 菜单 + 分页任务列表
     */
    private var feedList = ArrayList<ListBean>()
    /**
     * Ends up holding the padded top-task list after a reply with tasks; it is cleared before each
     * reply is parsed.
     */
    private var topTasks: MutableList<HomeIndexTopTaskListBeen> = mutableListOf()

    /**
     * 分页参数
     */
    private var lastTaskId = 0

    /**
     * One object reused as the feed's first item on every rebuild, so the top tasks set on it by
     * loadTopTasks and the banners set in loadIndexData reach the adapter together.
     */
    private val headerItem: ListBean = ListBean()

    /**
     * 弹框任务列表
     */
    private var popTasks: MutableList<IndexPopTasksListBeen>? = mutableListOf()

    // 65569: 显示提示; 65570: 重新加载首页; 65571: 自动刷新
    @SuppressLint("HandlerLeak")
    private var uiHandler: Handler? = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 65569) {
                TipHelper().show(this@HomeFragment.context)
            }
            if (msg.what == 65570) {
                // Clearing the flag first means the loadPopTasks call made by loadIndexData will
                // not request the new-user config. The top tasks themselves are not fetched again
                // on this path.
                topTasksLoaded = false
                loadIndexData(this@HomeFragment.context, false)
            }
            if (msg.what == 65571) {
                // autoRefresh shows the refresh header and fires the listener set in initView,
                // which reloads everything starting from loadTopTasks.
                refreshLayout?.autoRefresh()
            }
            this.removeCallbacksAndMessages(0)
        }
    }

    /**
     * Keeps the flipper handed in through HomeBannerView so onStart and onStop can start and stop
     * it.
     */
    override fun setNoticeFlipper(vFlipper: ViewFlipper) {
        viewFlipper = vFlipper
    }

    /**
     * Sets the page sent in the next index request and reloads the index 200 ms later through
     * uiHandler, without fetching top tasks again. Example: setBannerPage(3) leads to /index/index
     * with typeOnlyJson(3).
     */
    override fun setBannerPage(index: Int) {
        pageNo = index
        uiHandler?.sendEmptyMessageDelayed(65570, 200)
    }

    /**
     * Ties the banner to this fragment's lifecycle and routes taps to onBannerItemClick. That
     * method looks the banner up by position in banners.
     */
    override fun setBanner(banner: Banner<*, *>) {
        this.banner = banner
        banner.addBannerLifecycleObserver(this)
        banner.setOnBannerListener { data, position ->
            onBannerItemClick(
                data,
                position
            )
        }
    }

    /**
     * Does the same lookup as onBannerItemClick, but banner taps registered in setBanner go
     * through the lambda, not through this override. Both pass needLogin true, so a jumpType 3
     * banner opens its url in an outside app rather than an explanation pop.
     */
    override fun OnBannerClick(data: String?, position: Int) {
        val list = banners ?: return
        val detail = list[position]
        val url = detail.url
        val type1 = detail.jumpType
        var type2 = detail.type
        handleJump(
            type1,
            url,
            "",
            "",
            type2,
            true
        )
    }

    /**
     * Returns quietly when banners is null; otherwise the position indexes the list kept from the
     * last index reply. Example: jumpType 2 with a url opens WebActivity with an empty title and
     * the banner's type as WebType.
     */
    private fun onBannerItemClick(data: Any?, position: Int) {
        val list = banners ?: return
        val detail = list[position]
        val url = detail.url
        val type1 = detail.jumpType
        var type2 = detail.type
        handleJump(
            type1,
            url,
            "",
            "",
            type2,
            true
        )
    }

    /**
     * EventBus delivers this on the main thread, so the red dots can be changed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun message(event: SystemMsgBus) {
        updateMessageRedBot(event.isShowRedBot)
    }

    /**
     * Inflates the layout once and returns the same view on later calls. onViewCreated still runs
     * each time, rebinding views and restarting the loading chain.
     */
    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_home_new, group, false)
        }
        return rootView
    }

    /**
     * A null token drops every pending uiHandler message. Nulling the field then turns later
     * uiHandler?. sends, getUiHandler users and the TaskRefreshBus check into no-ops after
     * destroy.
     */
    override fun onDestroy() {
        if (uiHandler != null) {
            uiHandler!!.removeCallbacksAndMessages(null)
            uiHandler = null
        }
        if (delayHandler != null) {
            delayHandler!!.removeCallbacksAndMessages(0)
            delayHandler = null
        }
        super.onDestroy()
    }

    /**
     * Flipping starts only when it is not already running and more than one notice was loaded; in
     * every other case the flipper is stopped.
     */
    override fun onStart() {
        super.onStart()
        if (!topTasksShown && banner != null) {
            banner!!.start()
        }
        if (viewFlipper != null) {
            if (!viewFlipper!!.isFlipping && rollCount > 1) {
                viewFlipper!!.startFlipping()
            } else {
                viewFlipper!!.stopFlipping()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        if (!topTasksShown && banner != null) {
            banner!!.stop()
        }
        if (viewFlipper != null) {
            if (viewFlipper!!.isFlipping) {
                viewFlipper!!.stopFlipping()
            }
        }
    }

    /**
     * Order matters here. clickHandler must exist before initView binds it to views and to the
     * adapter, and initView must create the adapter and refresh layout before the loadTopTasks
     * reply uses them with !!.
     */
    override fun onViewCreated(view: View, bundle: Bundle?) {
        clickHandler = HomeClickHandler(activity!!)
        delayHandler = Handler()
        initView()
        loadTopTasks()
    }

    /**
     * 获取首页弹框任务
     */
    fun loadPopTasks() {
        // The request sends an empty body. The reply feeds the earn badge, showNowEarnPop and,
        // when the top tasks are already loaded, the new-user config.
        HttpClient.getInstance()
            .request(activity, "/task/indexPopTasks", "", object : JsonCallback(context) {
                // Stores the pop-up tasks and total used by showNowEarnPop. The add-task view is
                // hidden in both branches below. Example: a total of 0.00 compares equal to zero
                // and hides the badge, while 1.5 shows it.
                override fun onData(data: String) {
                    val been = JSON.parseObject(
                        data,
                        IndexPopTaskBeen::class.java
                    )
                    nowEarnMoney!!.text = "立赚" + been.totalAccount + "元"
                    popTasks = been.indexTopTasks
                    totalAmount = "" + been.totalAccount

                    //用于判断立赚view是否显示：金额不大于0时不显示
                    if (BigDecimal(been.totalAccount).compareTo(BigDecimal.ZERO) <= 0) {
                        nowEarnLayout!!.visibility = View.GONE
                        addTaskView!!.visibility = View.GONE
                    } else {
                        nowEarnLayout!!.visibility = View.VISIBLE
                        addTaskView!!.visibility = View.GONE
                    }
                    // loadIndexData calls this method, so on the first load and on pull-refresh
                    // this is how the chain reaches the new-user guide.
                    if (topTasksLoaded) {
                        loadNewUserConfig()
                    }
                }

                // A failure leaves popTasks, totalAmount and the badge as they were.
                override fun onFailure(errorCode: Int, errorMsg: String) {}
            })
    }

    /**
     * 获取任务置顶列表
     */
    fun loadTopTasks() {
        // Entry point of the full reload used by onViewCreated and pull-to-refresh. A handled
        // reply always goes on to loadIndexData; a failure does so only as described in onFailure.
        HttpClient.getInstance()
            .request(
                activity,
                "/task/indexTopTasks",
                "",
                object : JsonCallback(context) {
                    override fun onData(data: String) {
                        // A reply that comes after the home's screen has gone finds no context and is dropped.
                        context ?: return
                        val been = JSON.parseObject(
                            data,
                            HomeIndexTopTaskBeen::class.java
                        )
                        val topList = been.indexTopTasks
                        headerItem.indexTopTasks = topList
                        topTasks.clear()
                        if (topList != null) {
                            if (topList.size > 0) {
                                // Pads the list with placeholder items to fill a grid. With the
                                // default type, up to 4 tasks fill 4 slots and more fill 6.
                                // Example: 3 tasks get 1 placeholder in a grid of 4, and 5 tasks
                                // get 1 placeholder in a grid of 6.
                                var topCount = 6
                                if (topList.size <= 4) {
                                    topCount = 4
                                }
                                var emptyCount = topCount - topList.size
                                // IndexTopShowType defaults to 2 when unset, and only 3 switches
                                // to the 3-or-6 counts. Example: 2 tasks with type 3 get 1
                                // placeholder and a height for 3 slots.
                                val type = MmkvStore.mmkv.getInt("IndexTopShowType", 2)
                                if (type == 3) {
                                    topCount = 6
                                    if (topList.size <= 3) {
                                        topCount = 3
                                    }
                                    emptyCount = topCount - topList.size
                                    updateTopLayout(
                                        true,
                                        if (topList.size <= 3) 3 else 6
                                    )
                                } else {
                                    updateTopLayout(
                                        true,
                                        if (topList.size <= 4) 4 else 6
                                    )
                                }
                                // emptyCount is negative when more tasks arrive than topCount;
                                // nothing is added then. Example: 8 tasks give −2, and the height
                                // is still sized for 6.
                                if (emptyCount > 0) {
                                    for (m in 0 until emptyCount) {
                                        val b = HomeIndexTopTaskListBeen()
                                        b.isEmptyTop = true
                                        topList.add(b)
                                    }
                                }
                                topTasks = topList
                                // 初始化置顶任务数据
                                adapter!!.topTaskList = topList
                            } else {
                                updateTopLayout(false, 0)
                            }
                        } else {
                            updateTopLayout(false, 0)
                        }
                        // Set before loadIndexData so that its loadPopTasks reply may go on to the
                        // new-user config.
                        topTasksLoaded = true
                        loadIndexData(this@HomeFragment.context, false)
                    }

                    override fun onFailure(errorCode: Int, errorMsg: String) {
                        context ?: return
                        // Only errorCode 0 collapses the top area and still loads the index. Any
                        // other code but 1 (a success, whose onData loads the index) leaves the
                        // index unloaded and just ends the refresh.
                        if (errorCode == 0) {
                            updateTopLayout(false, 0)
                            loadIndexData(this@HomeFragment.context, false)
                        } else if (errorCode != 1) {
                            refreshLayout?.finishRefresh()
                        }
                    }
                })
    }

    /**
     * 获取新用户配置并显示新手弹框
     */
    fun loadNewUserConfig() {
        // Guests get neither the request nor the guide.
        if (!UserSession.isLoggedIn()) {
            return
        }
        HttpClient.getInstance().request(
            context,
            "/user/getNewUserConfig",
            "",
            object : JsonCallback(context) {
                override fun onData(data: String) {
                    val been = JSON.parseObject(
                        data,
                        NewUserConfigBeen::class.java
                    )
                    // The guide's closing callback shows the earn pop only when the config asks
                    // for it. showNowEarnPop then applies its own checks for tasks and for a date
                    // already marked as today.
                    PopupDialogs.showNewUserGuide(
                        this@HomeFragment.context,
                        been.totalAward,
                        been.redTanchuang
                    ) {
                        if (been.showLiZhuan) {
                            showNowEarnPop()
                        }
                    }
                }
            })
    }

    /**
     * 获取首页分页数据
     *
     * @param isRefresh 当为True时: refresh刷新获取分页数据。
     */
    fun loadIndexData(context: Context?, isRefresh: Boolean) {
        // The page-sized body with lastTaskId goes only to the refresh endpoint; the plain index
        // request carries pageNo alone.
        val json: String = JsonParams.typePageIndexJson(pageSize, lastTaskId, pageNo)
        refreshing = isRefresh
        // Pop-up tasks are fetched with the index only while the fragment is marked visible to the
        // user. Only then does this path reach the earn badge and the new-user guide.
        if (userVisibleHint) {
            loadPopTasks()
        }
        HttpClient.getInstance().request(
            context,
            if (isRefresh) "/index/refreshTasks" else "/index/index",
            if (isRefresh) json else JsonParams.typeOnlyJson(
                pageNo
            ),
            object : JsonCallback(this@HomeFragment.context) {
                // Parses the whole body rather than using onData, because code and msg decide
                // between building the feed and showing the failure pop.
                override fun onBody(bodyStr: String) {
                    val model = JSON.parseObject(
                        bodyStr,
                        HomeModel::class.java
                    )
                    if (model != null && model.code == 1) {
                        if (!refreshing) {
                            // Clears the current list before possibly replacing it, so a reply
                            // without banners leaves an empty list rather than the previous
                            // banners.
                            banners!!.clear()
                            val data = model.data
                            if (data != null && data.banners != null && data.banners.size > 0) {
                                banners = data.banners
                            }
                            feedList.clear()
                            val items = ArrayList<ListBean>()

                            // Items reach HomeAdapter in this order: the header as type 2, then
                            // the menu as type 3 if there are menus, then the page items followed
                            // by the title as type 1.
                            headerItem.setItemType(2)
                            headerItem.bannersBeanList = banners
                            items.add(headerItem)

                            if (data != null && data.menus != null && data.menus.size > 0) {
                                val menuItem =
                                    ListBean()
                                menuItem.setItemType(3)
                                val sharedPreferences = SPUtils.getInstance()
                                // Saved under SpecialCity on every reply that has menus, true or
                                // false.
                                sharedPreferences.put(
                                    "SpecialCity",
                                    data.isSpecialCity
                                )
                                // In a special city, menus of type "2" and "5" are dropped.
                                // Example: menus typed 1, 2, 3 and 5 become 1 and 3.
                                if (data.isSpecialCity) {
                                    val menus: MutableList<MenusBean> = mutableListOf()
                                    for (o in data.menus) {
                                        val bean = o as MenusBean?
                                        if (bean!!.type != "2" && bean.type != "5") {
                                            menus.add(bean)
                                        }
                                    }
                                    menuItem.menus = menus
                                } else {
                                    menuItem.menus = data.menus
                                }
                                // Rolls are attached only when present, and rollCount then follows
                                // their count; a reply without rolls keeps the old count.
                                if (data.rolls != null && data.rolls.size > 0) {
                                    menuItem.rolls = data.rolls
                                    rollCount = data.rolls.size
                                }
                                items.add(menuItem)
                            }

                            val taskTitle = ListBean()
                            taskTitle.setItemType(1)

                            val pageItems: MutableList<ListBean>? = data?.page?.list
                            if (pageItems != null) {
                                // The title item is appended after the page's own items, in the
                                // list taken from the parsed model. A missing page leaves the feed
                                // with only the header and menu.
                                pageItems.add(taskTitle)
                                items.addAll(pageItems)
                            }
                            feedList = items
                        }

                        // Runs after every code-1 reply, refresh or not. After onDestroy
                        // getUiHandler returns null, so nothing is posted then.
                        getUiHandler()?.sendEmptyMessageDelayed(65569, 1200)

                        // On refresh feedList was not rebuilt, so the adapter receives the
                        // previous list again.
                        adapter!!.setList(feedList)
                    } else {
                        //提醒用户：数据加载失败
                        XPopup.Builder(this@HomeFragment.activity)
                            .hasShadowBg(true)
                            .asConfirm("提示", model?.msg ?: "数据加载失败", null)
                            .show()
                    }
                }

                // The host activity is cast to MainActivity to report the HTTP status code through
                // showError.
                override fun onError(response: Response<String>) {
                    super.onError(response)
                    (this@HomeFragment.activity as MainActivity?)!!.showError(response.code())
                }

                // Ends the pull-refresh animation after 100 ms, whatever the outcome.
                override fun onFinish() {
                    super.onFinish()
                    refreshLayout!!.finishRefresh(100)
                }

                // Left empty because all handling is in onBody.
                override fun onData(data: String) {}
            })
    }

    /**
     * 首页轮播图banner点击跳转处理
     *
     * @param type1 跳转类型 : 1 应用内页面  2 网页  3 外部链接或说明弹框
     * @param url   跳转地址
     */
    fun handleJump(
        type1: Int,
        url: String,
        title: String?,
        content: String,
        type2: String,
        needLogin: Boolean
    ) {
        // Only the invitation route skips the login check; it posts SignIntentHallBus(2) instead
        // of navigating. Every other in-app route needs a login, and an unmatched url then does
        // nothing.
        if (type1 == 1) {
            if (url == "/HomePage/InvitationActivity") {
                EventBus.getDefault().post(
                    SignIntentHallBus(2)
                )
                return
            }
            if (redirectIfNotLoggedIn()) return
            if (url == "/HomePage/singleTaskRewardFragment") {
                ARouter.getInstance().build("/HomePage/singleTaskRewardFragment").navigation()
                return
            }
            // The later url checks are separate ifs, but a url equals at most one of the strings,
            // so one screen opens. Example: /Ranking/RankingListActivity and
            // /Invitation/ApprenticeRankingActivity both open PromotionAwardActivity.
            if (url == "/UserCenter/PersonalCenter") {
                val info = UserSession.getUserInfo2()
                // The logged-in user's id is passed as text under UserID.
                ARouter.getInstance()
                    .build("/UserCenter/PersonalCenter")
                    .withString("UserID", "" + info.id).navigation()
            } else if (url == "/PageSignIn/SignIn") {
                val intent = Intent(context, SignInActivity::class.java)
                requireActivity().startActivity(intent)
            }
            if (url == "/UserCenter/NewbieTaskActivity") {
                val intent = Intent(context, NewbieTask2Activity::class.java)
                requireActivity().startActivity(intent)
            }
            if (url == "/UserCenter/MemberCenterActivity") {
                val intent = Intent(context, MemberCenterActivity::class.java)
                requireActivity().startActivity(intent)
            }
            if (url == "/Invitation/ApprenticeRankingActivity") {
                val intent = Intent(context, PromotionAwardActivity::class.java)
                requireActivity().startActivity(intent)
            }
            if (url == "/Ranking/RankingListActivity") {
                val intent = Intent(context, PromotionAwardActivity::class.java)
                requireActivity().startActivity(intent)
            }
            if (url == "/UserCenter/EveryDayTaskActivity") {
                val intent = Intent(context, EveryDayTaskActivity::class.java)
                requireActivity().startActivity(intent)
            }
            if (url == "/user/NoviceZoneActivity") {
                val intent = Intent(context, NoviceZoneActivity::class.java)
                requireActivity().startActivity(intent)
            }
            if (url == "/task/TaskNewBillboardActivity") {
                val intent = Intent(context, TaskNewBillboardActivity::class.java)
                requireActivity().startActivity(intent)
            }
        } else if (type1 == 2) {
            // An empty url does nothing. The title and type2 go along as WebTitle and WebType.
            if (TextUtils.isEmpty(url)) return
            val intent = Intent(activity, WebActivity::class.java)
            intent.putExtra("LoadUrl", url)
            intent.putExtra("WebTitle", title)
            intent.putExtra("WebType", type2)
            requireContext().startActivity(intent)
        } else if (type1 == 3) {
            // Here needLogin chooses between an outside link and an explanation pop; it does no
            // login check. Banners pass true, so a type 3 banner is opened with the VIEW action on
            // its url.
            if (needLogin) {
                if (TextUtils.isEmpty(url)) return
                val intent = Intent()
                intent.setAction("android.intent.action.VIEW")
                val contentUrl = Uri.parse(url)
                intent.setData(contentUrl)
                startActivity(intent)
            } else {
                // The explanation pop needs a non-empty title, while content may be empty.
                if (TextUtils.isEmpty(title)) return
                val explainPop = XPopup.Builder(context)
                    .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                    .asCustom(
                        ExplainInfoPop(
                            activity!!
                        )
                    ) as ExplainInfoPop
                explainPop.updateContent(title!!, content)
                explainPop.show()
            }
        }
    }

    /**
     * Every lookup uses requireView, so this must run after the view exists, as it does from
     * onViewCreated. Views that are missing are skipped by the null checks.
     */
    private fun initView() {
        topEditLayout = requireView().findViewById(R.id.frTopEdit)
        refreshLayout = requireView().findViewById(R.id.sfl)
        val top: TextView = requireView().findViewById(R.id.ed_search_for_top)
        customerTop = requireView().findViewById(R.id.ivHomeCustomerForTop)
        messageTop = requireView().findViewById(R.id.ivMessageForTop)
        messageRedBotTop = requireView().findViewById(R.id.ivMessageRedBotForTop)
        addTaskView = requireView().findViewById(R.id.ivHomeAddTask)
        if (customerTop != null) {
            customerTop!!.setOnClickListener(clickHandler)
        }
        if (messageTop != null) {
            messageTop!!.setOnClickListener(clickHandler)
        }
        if (addTaskView != null) {
            addTaskView!!.setOnClickListener(clickHandler)
        }
        header = requireView().findViewById(R.id.header)
        if (header != null) {
            header!!.setAccentColor(Color.parseColor("#604E02"))
        }
        recyclerView = requireView().findViewById(R.id.rv_home)
        bgView = requireView().findViewById(R.id.viewBg)
        nowEarnMoney = requireView().findViewById(R.id.tvNowEarnMoney)
        nowEarnLayout = requireView().findViewById(R.id.llHomeNowEarn)
        if (nowEarnLayout != null) {
            nowEarnLayout!!.setOnClickListener { showNowEarnPop() }
        }
        val layoutManager: LinearLayoutManager = object : LinearLayoutManager(activity) {
            override fun canScrollVertically(): Boolean {
                return true
            }
        }
        if (recyclerView != null) {
            recyclerView!!.setLayoutManager(layoutManager)
        }

        // The adapter starts with the still-empty feedList. Later replies hand it a new list
        // through setList.
        adapter = HomeAdapter(feedList, this, activity)
        adapter!!.addChildClickViewIds(R.id.tvMoreMoney)
        recyclerView?.setAdapter(adapter)
        // Adapter clicks, including the tvMoreMoney child view, and the search box taps are
        // handled by clickHandler.
        clickHandler!!.bindAdapterListeners(adapter!!)
        clickHandler!!.bindSearchClick(top)

        if (refreshLayout != null) {
            // Clears refreshing so the reply rebuilds the feed, and restarts from loadTopTasks so
            // top tasks, index and pop tasks all reload.
            refreshLayout!!.setOnRefreshListener {
                refreshing = false
                loadTopTasks()
            }
        }
    }

    /**
     * Returns true after showing a toast and opening the login screen, telling the caller to stop;
     * returns false for a logged-in user.
     */
    fun redirectIfNotLoggedIn(): Boolean {
        if (!UserSession.isLoggedIn()) {
            showToast("请先登录")
            UserSession.goToLogin()
            return true
        }
        return false
    }

    public override fun lazyLoad() {
        super.lazyLoad()
    }

    /**
     * Shows or hides both red dots together, skipping either view when it is null.
     */
    fun updateMessageRedBot(show: Boolean) {
        if (show) {
            if (messageRedBot != null) {
                messageRedBot!!.visibility = View.VISIBLE
            }
            if (messageRedBotTop != null) {
                messageRedBotTop!!.visibility = View.VISIBLE
            }
        } else {
            if (messageRedBot != null) {
                messageRedBot!!.visibility = View.GONE
            }
            if (messageRedBotTop != null) {
                messageRedBotTop!!.visibility = View.GONE
            }
        }
    }

    /**
     * Ignores the text and shows FastExamineTipPop unless the FastExamineTipPop flag in MMKV is
     * true. The pop cannot be closed by tapping outside it.
     */
    override fun showBannerError(text: String) {
        if (MmkvStore.mmkv.getBoolean("FastExamineTipPop", false)) return
        (XPopup.Builder(requireContext())
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .dismissOnTouchOutside(false)
            .asCustom(
                FastExamineTipPop(
                    requireContext()
                )
            ) as FastExamineTipPop).show()
    }

    fun getUiHandler(): Handler? {
        return uiHandler
    }

    /**
     * Called with false and 0 when no top tasks arrive or the request fails with code 0, and the
     * background then gets a fixed 330 dp. The edit bar is made visible in both cases.
     */
    fun updateTopLayout(status: Boolean, size: Int) {
        topTasksShown = status
        topEditLayout!!.visibility = View.VISIBLE
        if (status) {
            val layoutParams: FrameLayout.LayoutParams
            // size / 3 and size / 2 use integer division. With type 3, 3 slots give 160 + 130 =
            // 290 dp and 6 give 420 dp. Otherwise, 4 slots give 105 × 2 + 160 = 370 dp and 6 give
            // 475 dp.
            if (MmkvStore.mmkv.getInt("IndexTopShowType", 2) == 3) {
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, AppUtils.dpToPx(
                        requireContext(), 160f + 130f * (size / 3)
                    )
                )
            } else {
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, AppUtils.dpToPx(
                        requireContext(),
                        105f * (size / 2) + 160f
                    )
                )
            }
            if (bgView != null) {
                bgView!!.layoutParams = layoutParams
            }
            if (bgView != null) {
                bgView!!.setBackgroundResource(R.drawable.shape_gradient_home_bg)
            }
        } else {
            val layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, AppUtils.dpToPx(
                    requireContext(),
                    330f
                )
            )
            if (bgView != null) {
                bgView!!.layoutParams = layoutParams
            }
            if (bgView != null) {
                bgView!!.setBackgroundResource(R.drawable.shape_gradient_home_bg)
            }
        }
    }

    /**
     * 显示立即赚页面交互弹框
     */
    fun showNowEarnPop() {
        // Reached from the new-user guide and from taps on the earn badge. It shows nothing when
        // there are no pop tasks, when the fragment has no context or activity, or when the
        // ShowNowEarnPop value in MMKV is a date DateUtils takes as today.
        if (popTasks.isNullOrEmpty()) {
            return
        }
        if (context == null) {
            return
        }
        if (activity == null) {
            return
        }
        val today = MmkvStore.mmkv.getString("ShowNowEarnPop", "")
        if (DateUtils.isToday(today!!)) {
            return
        }
        val shownPop: NowEarnPop?
        shownPop = XPopup.Builder(context)
            .hasShadowBg(false)
            .dismissOnBackPressed(true)
            .asCustom(NowEarnPop(context!!)) as NowEarnPop
        shownPop.setData(
            popTasks ?: ArrayList(),
            totalAmount
        )
        shownPop.show()
    }

    /**
     * Forwards the tab index to the adapter, and does nothing before initView has created one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun message(event: TabQuickSwitchBus) {
        adapter?.switchTab(event.index)
    }

    /**
     * Only a true result schedules the auto-refresh 200 ms later, which reloads from the top
     * tasks; a false result is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun message(event: TaskRefreshBus) {
        if (event.result) {
            if (uiHandler != null) {
                uiHandler!!.sendEmptyMessageDelayed(65571, 200)
            }
        }
    }
}
