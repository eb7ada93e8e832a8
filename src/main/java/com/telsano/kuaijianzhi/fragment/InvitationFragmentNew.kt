/*
 * Shows the invite-friends screen: the user's invite code, the reward rules sent by the presenter,
 * and actions for copying the code, sharing, opening red packets and reaching the promotion pages.
 * initData binds the views and wires the share clients, then prefetches the share config. onResume
 * and onHiddenChanged ask the presenter for the invite index, and its answer arrives in
 * showRewardExplain, which fills the views through findCachedView. Share actions set
 * shareRequested before loadShareConfig, so the reply in showShareConfig both stores the title,
 * URL and summary and opens the share pop. viewCache holds views only until onDestroyView clears
 * it.
 */
package com.telsano.kuaijianzhi.fragment

import android.annotation.SuppressLint
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.InvitationRewardAdapter
import app.adapter.base.BaseMvpFragment
import com.blankj.utilcode.util.ActivityUtils
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.activity.invitation.ExtensionDataActivity
import com.telsano.kuaijianzhi.activity.invitation.PromotionReachedActivity
import com.telsano.kuaijianzhi.activity.invitation.PromotionTalentActivity
import com.telsano.kuaijianzhi.activity.use.PromotionAwardActivity
import com.telsano.kuaijianzhi.activity.web.WebRuleActivity
import com.telsano.kuaijianzhi.model.been.InvitationRewardExplainBeen
import com.telsano.kuaijianzhi.model.bus.WeiXin
import com.telsano.kuaijianzhi.model.json.ShareConfigDataBeen
import com.telsano.kuaijianzhi.model.json.ivitation.InvitationRewardExplainJsonBeen
import com.telsano.kuaijianzhi.utils.ext.setColoredClickText
import com.telsano.kuaijianzhi.utils.ext.setColoredNoopLinkText
import com.telsano.kuaijianzhi.utils.ext.setStyledClickSpanText
import com.telsano.kuaijianzhi.widget.DraggingFrameLayout
import com.telsano.kuaijianzhi.widget.pop.ShowQrImgPop
import app.decor.SpaceItemDecoration
import app.helper.HtmlUtils
import app.view.InvitationRewardView
import org.greenrobot.eventbus.Subscribe
import com.lxj.xpopup.XPopup
import app.presenter.InvitationPresenter
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import app.share.ShareView
import app.share.shareToQq
import app.share.shareToQzone
import app.share.WeChatView
import app.share.registerWeChat
import app.share.setShareListener
import app.util.LoadingManager
import app.util.ToastUtils2
import app.util.UserSession

/**
 * 邀请好友
 */
class InvitationFragmentNew : BaseMvpFragment<InvitationRewardView, InvitationPresenter>(),
    InvitationRewardView, View.OnClickListener,
    WeChatView, ShareView {

    /** 可拖拽的悬浮红包按钮 */
    private var redPackageLayout: DraggingFrameLayout? = null
    private var imageClickView: TextView? = null //点击分享
    /**
     * Mirrors the flag last passed to onHiddenChanged, so onResume skips reloading while the
     * fragment is hidden.
     */
    private var hidden = false
    /**
     * Copied from the reward data in showRewardExplain; it decides whether the promotion buttons
     * open PromotionReachedActivity (true) or PromotionTalentActivity (false).
     */
    private var isDr = false
    private var closeView: ImageView? = null //头部关闭按钮
    private var ruleView: TextView? = null // 查看邀请规则 tvLookInvitationRule
    private var copyButton: TextView? = null // 复制邀请码
    private var apprenticeButton: TextView? = null // 邀请好友分享
    private var extensionDataView: TextView? = null //推广数据详情
    private var promotionTalentView: TextView? = null//推广资质提升 tvPromotionTalent
    private var promotionTalentBottomButton: TextView? = null//推广资质提升 tvPromotionTalentBottomBut
    private var openRedEnvelopesView: TextView? = null //开红包
    private var inviteCodeView: TextView? = null//邀请码
    private var tvInvitationView: TextView? = null // 邀请好友
    private var tvInvitationFissionView: TextView? = null // 裂变阶梯
    private var inviteCodeTipView: TextView? = null // 邀请码提示
    private var rewardOneRecycler: RecyclerView? = null// 邀请奖励规则1
    /**
     * Filled from the reward data in showRewardExplain; the copy button puts this value on the
     * clipboard.
     */
    private var inviteCode: String = ""
    /**
     * shareUrl, shareContent and shareTitle are written by showShareConfig and read back through
     * the ShareView properties targetUrl, summary and title.
     */
    private var shareUrl: String? = null
    private var shareContent: String? = null
    private var shareTitle: String? = null
    private var qrBitmap: Bitmap? = null
    /**
     * The Tencent client created in initData, exposed to the share helpers as shareClient.
     */
    private var shareParams: Tencent? = null

    /** 是否请求分享 */
    private var shareRequested: Boolean = false

    /** 分享回调 */
    private var shareHelper: IUiListener? = null

    /**微信 api */
    private var wxApi: IWXAPI? = null
    /**
     * Created on first use; initAdapterReward attaches it to rewardOneRecycler, and
     * showRewardExplain replaces its items with award1.
     */
    val rewardAdapter by lazy { InvitationRewardAdapter() }

    /** 列表数据 */
    private var pageIndex: Int = 1
    /**
     * Cleared together with the page reset on the refresh click.
     */
    private var rewardExplains = mutableListOf<InvitationRewardExplainBeen>()
    /**
     * Maps a view id to the view found for it in the current view hierarchy; emptied in
     * onDestroyView so no view from a destroyed layout is handed out.
     */
    private val viewCache = mutableMapOf<Int, View>()


    /**
     * getWxApi and setWxApi let registerWeChat store the WeChat API on this fragment and read it
     * back later.
     */
    override fun getWxApi(): IWXAPI? {
        return wxApi
    }

    override fun setWxApi(api: IWXAPI?) {
        this.wxApi = api
    }

    /**
     * Returns the listener stored by setShareListener; initData stores the fragment itself there.
     */
    override val shareListener: IUiListener?
        get() = shareHelper

    override fun setShareListener(listener: IUiListener?) {
        this.shareHelper = listener
    }

    override val shareClient: Tencent?
        get() = shareParams

    override val title: String?
        get() = shareTitle

    override val targetUrl: String?
        get() = shareUrl


    override val summary: String?
        get() = shareContent


    override fun onShareSuccess(data: Any?) {

    }


    /**
     * Routes presenter messages to the base fragment's showToast3.
     */
    override fun showToast(msg: String) {
        showToast3(msg)
    }

    /**
     * Every share config reply updates the three share fields. The pop opens only when a share
     * action armed shareRequested first. The flag is cleared before showSharePop, so one request
     * opens at most one pop, and the prefetch from initData (flag still false) only stores the
     * fields.
     */
    override fun showShareConfig(data: ShareConfigDataBeen) {
        setShareUrl(data.url)
        setShareContent(data.content)
        setShareTitle(data.title)
        if (shareRequested) {
            shareRequested = false
            // 请求分享二维码数据
            presenter.showSharePop(data)
        }
    }

    /** 打开规则页面的方法 */
    private fun openRulePage() {
        // Opens the rule page with PageType 2 and WebType "1"; both the rule text link and the
        // look-rule button lead here.
        val it = Intent(requireContext(), WebRuleActivity::class.java)
        it.putExtra("PageType", 2)
        it.putExtra("WebType", "1")
        it.putExtra("WebTitle", "")
        startActivity(it)
    }

    /** 处理打开红包的弹窗 */
    private fun showRedPacketDialog() {
        // Asks the presenter for the red packet count; the callback only arms shareRequested, so
        // the next showShareConfig reply opens the share pop.
        presenter?.fetchRedCount(requireContext()) {
            shareRequested = true
        }
    }

    fun setShareUrl(_UrlNew: String?) {
        shareUrl = _UrlNew
    }

    fun setShareParams(params: Tencent?) {
        shareParams = params
    }

    fun setShareContent(_ContentNew: String?) {
        shareContent = _ContentNew
    }

    fun setShareTitle(_TitleNew: String?) {
        shareTitle = _TitleNew
    }


    /*** 点击事件 */
    override fun onClick(v: View?) {
        // The rule link and the two tab shortcuts are handled before the login check, so they also
        // work for a user who is not logged in.
        if (v?.id == R.id.tvLookInvitationRule) {
            openRulePage()
            return
        }
        // 处理 TextView 点击事件，跳转到 PromotionAwardActivity
        if (v?.id == R.id.tvInvitationView) {
            // The same activity is opened for both shortcuts; TabIndexPage 0 or 1 picks which tab
            // it shows.
            val intent = Intent(requireContext(), PromotionAwardActivity::class.java)
            intent.putExtra("TabIndexPage", 0)
            startActivity(intent)
            return
        }
        if (v?.id == R.id.tvInvitationFissionView) {
            val intent = Intent(requireContext(), PromotionAwardActivity::class.java)
            intent.putExtra("TabIndexPage", 1)
            startActivity(intent)
            return
        }
        // When UserSession.requireLogin() returns true, the click ends here, and none of the
        // actions below run.
        if (UserSession.requireLogin()) return

        when (v?.id) {
            R.id.butInvitationCopy -> { // 复制邀请码到剪贴板
                // The copied text is inviteCode as last set by showRewardExplain.
                val clipboardManager = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboardManager.text = inviteCode
                ToastUtils2.showToastThrottled(requireContext(), "")
            }

            R.id.butIWantApprentice, R.id.ivInvitationImageOnClick -> { // 邀请好友 海报分享
                // Arms the flag before requesting the config, so the reply in showShareConfig
                // opens the share pop.
                shareRequested = true
                presenter?.loadShareConfig()
            }

            R.id.flInvitationExplain -> {// 刷新邀请奖励
                // Starts again from the first page with an emptied list before asking for the
                // invite index.
                pageIndex = 1
                rewardExplains.clear()
                presenter?.loadInviteIndex(pageIndex, requireContext())
            }

            R.id.tvExtensionData -> {// 打开数据详情页面
                ActivityUtils.startActivity(ExtensionDataActivity::class.java)
            }

            R.id.tvPromotionTalent, R.id.tvPromotionTalentBottomBut -> { //推广达人
                // 已是达人进入达人页面，否则进入推广达人页面
                if (isDr) {
                    ActivityUtils.startActivity(PromotionReachedActivity::class.java)
                } else {
                    ActivityUtils.startActivity(PromotionTalentActivity::class.java)
                }
            }

            R.id.tvInvitationOpenRedEnvelopes -> { //开红包
                showRedPacketDialog()
            }

            // The floating red packet and the open-red-envelopes text both go through
            // showRedPacketDialog.
            R.id.butInvitationMainRedPackage -> {//悬浮球的点击
                showRedPacketDialog()

            }
        }
    }


    override fun onDestroy() {
        if (handler != null) {
            handler.removeMessages(-1)
        }
        super.onDestroy()
    }

    /** 这个是微信的消息回调 */
    @Subscribe
    fun onEventMainThread(resp: WeiXin) {
        // Only type 2 events are acted on; within them, only the OK, user-cancel and auth-denied
        // codes log and toast, and other codes are ignored.
        if (resp.type == 1) {
        } else if (resp.type == 2) {
            when (resp.errCode) {
                BaseResp.ErrCode.ERR_OK -> {
                    Log.i("jorin", "微信分享成功.....")
                    showToast3("")
                }

                BaseResp.ErrCode.ERR_USER_CANCEL -> {
                    Log.i("jorin", "")
                    showToast3("")
                }

                BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                    Log.i("jorin", "")
                    showToast3("")
                }
            }
        }
    }


    /** 当前页面 的隐藏和展示 */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Stores the state for onResume, and reloading the invite index each time the fragment is
        // shown again keeps its data current.
        this.hidden = hidden
        if (!hidden) {
            presenter.loadInviteIndex(pageIndex, requireContext())
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads only when the presenter exists and the fragment is neither hidden nor marked
        // invisible to the user.
        if (null != presenter && !hidden && userVisibleHint) {
            presenter.loadInviteIndex(pageIndex, requireContext())
        }
    }

    @SuppressLint("HandlerLeak")
    val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            LoadingManager.instance.dismissAll()
            // A message with what == 1 shows the QR image pop, but only when qrBitmap is set;
            // otherwise it does nothing after dismissing the loading dialogs.
            if (msg.what == 1) {
                if (getQrBitmap() == null) return
                val popupBuilder = XPopup.Builder(context)
                val popup = popupBuilder.asCustom(ShowQrImgPop(requireActivity()))
                (popup as ShowQrImgPop).setQrImgBitmap(getQrBitmap()!!)
                popup.show()
            }

        }
    }

    /**
     * Returns the bitmap the handler passes into ShowQrImgPop.
     */
    fun getQrBitmap(): Bitmap? {
        return qrBitmap
    }


    override fun createPresenter(): InvitationPresenter {
        return InvitationPresenter()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_invitation_new
    }

    fun onEmptyAction() {
    }

    override fun showEmpty() {
        val context = requireActivity()
        shareToQq(context)
    }

    override fun showNetworkError() {
        val context = requireContext()
        shareImage(context)
    }

    override fun clearList() {
        val context = requireActivity()
        shareToQzone(context)
    }

    override fun showMessage(msg: String) {
    }

    override fun showLoading() {
        val context = requireContext()
        shareMiniProgram(context)
    }

    /**
     * Fills the whole screen from one reply. It must run while the fragment view exists, because
     * each findCachedView result is cast to a non-null view type, and a missing view would throw
     * here.
     */
    override fun showRewardExplain(data: InvitationRewardExplainJsonBeen) {
        isDr = data.isDr
        inviteCode = data.inviteCode
        inviteCodeView?.text = data.inviteCode.toString()
        // The code hint is shown only when UserSession reports a logged-in user, and is removed
        // from layout otherwise.
        inviteCodeTipView?.visibility = if (UserSession.isLoggedIn()) View.VISIBLE else View.GONE
        val tvInvitationRuleView = findCachedView(R.id.tvInvitationRule) as TextView
        val tvInvitationRule = "一人多号等违规作弊将封号处理，具体请看《邀请规则》"
        // In the rule text, indices 19 to 25 cover the six characters of 《邀请规则》: 14 characters of
        // warning, a comma and 具体请看 come before them, and 25 is the string length. Tapping that
        // part opens the rule page.
        tvInvitationRuleView.setColoredClickText(
            tvInvitationRule,
            19,
            25,
            requireContext().getColor(R.color.text_color_ff2424)
        ) {
            openRulePage()
        }
        val llInvitationReward = findCachedView(R.id.llInvitationReward) as LinearLayoutCompat
        // Cleared first so that repeated replies (each resume reloads) do not stack duplicate
        // rows.
        llInvitationReward.removeAllViews()
        val rewardList = data.inviteAwardList
        for (i in rewardList.indices) {
            val rewardStr = rewardList[i]
            val view: View =
                LayoutInflater.from(context).inflate(
                    R.layout.layout_invitation_reward_explain,
                    null
                )
            val rvInvitationReward: TextView = view.findViewById(R.id.rvInvitationReward)
            // An entry starting with "<" gets a styled click span, one starting with "[" gets a
            // colored span, and any other entry is shown as plain black text.
            if (rewardStr.startsWith("<") || rewardStr.startsWith("[")) {
                // 以 < 或 [ 开头的内容加粗并高亮括号内文字
                rvInvitationReward.typeface = Typeface.DEFAULT_BOLD
                if (rewardStr.startsWith("<")) {
                    // The entry starts with "<", so startIndex is always 0; the end argument
                    // simplifies to endIndex - 1. For "<abc>def" this gives 0 and 3 on the
                    // stripped text "abcdef", the old position of ">" after one character was
                    // removed.
                    val startIndex = rewardStr.indexOf("<")
                    val endIndex = rewardStr.indexOf(">")
                    rvInvitationReward.setStyledClickSpanText(
                        rewardStr.replace("<", "").replace(">", ""),
                        startIndex,
                        endIndex - startIndex - 1 + startIndex,
                        42,
                        R.color.text_color_xml_999999,
                        fun(view: View) {

                        })
                } else {
                    // The same arithmetic as the "<" case: for "[5元]x", indexOf gives 0 and 3, and
                    // the colored range is 0 to 2 on "5元x".
                    val startIndex = rewardStr.indexOf("[")
                    val endIndex = rewardStr.indexOf("]")
                    rvInvitationReward.setColoredNoopLinkText(
                        rewardStr.replace("[", "").replace("]", ""),
                        startIndex,
                        startIndex + endIndex - startIndex - 1,
                        requireContext().getColor(R.color.text_color_ff2424)
                    )
                }
                llInvitationReward.addView(view)
            } else {
                rvInvitationReward.text = rewardStr
                rvInvitationReward.setTextColor(requireContext().getColor(R.color.text_basic_black))
                llInvitationReward.addView(view)
            }
        }

        //邀请奖励规则1
        rewardAdapter.setNewInstance(data.award1)
        //循环获取标题
        for (j in data.titleList.indices) {
            // Titles are matched to fixed views by position; only the first eight are used, and
            // extra titles are ignored.
            val title = data.titleList[j]
            if (j == 0) {
                (findCachedView(R.id.tvRewardOneTitle) as TextView).text = title
            }
            if (j == 1) {
                (findCachedView(R.id.tvRewardThreeTitle) as TextView).text = title
            }
            if (j == 2) {
                (findCachedView(R.id.tvRewardFourTitle) as TextView).text = title
            }
            if (j == 3) {
                (findCachedView(R.id.tvRewardFiveTitle) as TextView).text = title
            }
            if (j == 4) {
                (findCachedView(R.id.tvRewardSixTitle) as TextView).text = title
            }
            if (j == 5) {
                (findCachedView(R.id.tvRewardSixDRTitle) as TextView).text = title
            }
            if (j == 6) {
                (findCachedView(R.id.tvRewardSevenTitle) as TextView).text = title
            }
            if (j == 7) {
                (findCachedView(R.id.tvRewardEightTitle) as TextView).text = title
            }
        }


        // award2, award3 and award6 each fill two fixed rows; entries past the second are not
        // shown.
        for (j in data.award2.indices) {
            val been = data.award2[j]
            if (j == 0) {
                (findCachedView(R.id.tvRewardThreeStepOneTip) as TextView).text = been.text
                (findCachedView(R.id.tvRewardThreeStepTipOneMoney) as TextView).text =
                    been.value.toString()
            }
            if (j == 1) {
                (findCachedView(R.id.tvRewardThreeStepTwoTip) as TextView).text = been.text
                (findCachedView(R.id.tvRewardThreeStepTipTwoMoney) as TextView).text =
                    been.value.toString()
            }

        }

        for (j in data.award3.indices) {
            val been = data.award3[j]
            if (j == 0) {
                (findCachedView(R.id.tvRewardFourStepOneTip) as TextView).text = been.text
                (findCachedView(R.id.tvRewardFourStepTipOneMoney) as TextView).text =
                    been.value.toString()
            }
            if (j == 1) {
                (findCachedView(R.id.tvRewardFourStepTwoTip) as TextView).text = been.text
                (findCachedView(R.id.tvRewardFourStepTipTwoMoney) as TextView).text =
                    been.value.toString()
            }
        }

        for (j in data.award6.indices) {
            val award6 = data.award6[j]
            if (j == 0) {
                (findCachedView(R.id.tvInfluencersOneTip) as TextView).text = award6.smallText
                (findCachedView(R.id.tvInfluencersOneMoney) as TextView).text =
                    award6.text.toString()
            }
            if (j == 1) {
                (findCachedView(R.id.tvInfluencersTwoTip) as TextView).text = award6.smallText
                (findCachedView(R.id.tvInfluencersTwoMoney) as TextView).text =
                    award6.text.toString()
            }
        }
        //阶梯奖励-要求
        (findCachedView(R.id.tvLadderTimeLimit) as TextView).text = data.jietiAccount
        //裂变阶梯奖励
        (findCachedView(R.id.tvFissionReward) as TextView).text = data.liebianAccount.toString()
        // friendFirstLoginRed is used both inside the text and for its length, which locates the
        // amount just before the closing parenthesis.
        val firstLoginRedPackets = data.friendFirstLoginRed
        val wxRedMoney =
            "(好友登录+绑定实名微信后，好友可得${data.friendFirstLoginRed})"
        val tvInvitationFriendsNewWxRedMoneyView =
            findCachedView(R.id.tvInvitationFriendsNewWxRedMoney) as TextView
        // The colored range runs from length - amount length - 1 to length - 1. With amount "0.5"
        // and a text of length L, that is L - 4 to L - 1, the three characters before ")".
        tvInvitationFriendsNewWxRedMoneyView.setColoredNoopLinkText(
            wxRedMoney,
            wxRedMoney.length - firstLoginRedPackets.length - 1,
            wxRedMoney.length - 1,
            requireContext().getColor(R.color.text_color_ff2424)
        )

        // 单个红包最高金额
        val redMoney = "(单个红包最高${data.redPacketMaxAward}" + ""
        val tvFriendsSignRedMaxMoneyView =
            findCachedView(R.id.tvFriendsSignRedMaxMoney) as TextView
        // Start 7 is the length of the fixed prefix "(单个红包最高", so coloring begins at the first
        // character of the maximum amount.
        tvFriendsSignRedMaxMoneyView.setColoredNoopLinkText(
            redMoney,
            7, redMoney.length - 1,
            requireContext().getColor(R.color.text_color_ff2424)
        )
        val llRewardEightContent = findCachedView(R.id.llRewardEightContent) as LinearLayout
        // Cleared first for the same reason as llInvitationReward. Each award8 entry is inflated
        // as a bold row, and its text is given to HtmlUtils.setHtmlText.
        llRewardEightContent.removeAllViews()
        for (i in data.award8.indices) {
            val title = data.award8[i]
            val view: View =
                LayoutInflater.from(context).inflate(
                    R.layout.layout_invitation_reward_explain,
                    null
                )
            val rvInvitationReward: TextView = view.findViewById(R.id.rvInvitationReward)
            rvInvitationReward.typeface = Typeface.DEFAULT_BOLD
            HtmlUtils.setHtmlText(rvInvitationReward, title)
            llRewardEightContent.addView(view)
        }
        // 红包弹窗只展示一次
        if (!presenter.isRedPacketShown()) {
            presenter.setRedPacketShown(true)
            if (data.redPacketCount == 0) {
                presenter.showRedNoMoneyPop(data.redPacketMaxAward) {
                    shareRequested = true
                }
            } else {
                presenter.showRedMoneyPop(data.redPacketMaxAward, data.redPacketCount)
            }
        }

    }


    override fun initData(view: View?) {
        super.initData(view)
        // The share client, WeChat registration and share listener are set first, so they are in
        // place before any share click or config reply.
        setShareParams(Tencent.createInstance("", context?.applicationContext))
        registerWeChat(this, requireContext())
        setShareListener(this)
        dismissLoading()
        val context1 = requireContext()
        launchApp(context1)
        // Fields are looked up once here, while findCachedView serves the views that are only
        // needed when data arrives.
        inviteCodeView = view?.findViewById(R.id.butInvitation)
        inviteCodeTipView = view?.findViewById(R.id.tvInvitationCodeTip)
        copyButton = view?.findViewById(R.id.butInvitationCopy)
        apprenticeButton = view?.findViewById(R.id.butIWantApprentice)
        ruleView = view?.findViewById(R.id.tvLookInvitationRule)
        extensionDataView = view?.findViewById(R.id.tvExtensionData)
        promotionTalentView = view?.findViewById(R.id.tvPromotionTalent)
        promotionTalentBottomButton = view?.findViewById(R.id.tvPromotionTalentBottomBut)
        openRedEnvelopesView = view?.findViewById(R.id.tvInvitationOpenRedEnvelopes)
        rewardOneRecycler = view?.findViewById(R.id.rvInvitationRewardOne)
        tvInvitationView = view?.findViewById(R.id.tvInvitationView)
        tvInvitationFissionView = view?.findViewById(R.id.tvInvitationFissionView)
        redPackageLayout = view?.findViewById(R.id.butInvitationMainRedPackage)
        UserSession.getUserInfo2()

        closeView = view?.findViewById(R.id.ivClose)
        // The header close button finishes the host activity, not just this fragment.
        closeView?.setOnClickListener { activity?.finish() }
        imageClickView = view?.findViewById(R.id.ivInvitationImageOnClick)
        val scaleAnimation =
            ScaleAnimation(0.8f, 1.0f, 0.8f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        scaleAnimation.duration = 1000
        scaleAnimation.repeatMode = Animation.REVERSE
        scaleAnimation.repeatCount = Animation.INFINITE
        imageClickView?.startAnimation(scaleAnimation)

        val scaleAnimation2 =
            ScaleAnimation(0.8f, 1.0f, 0.8f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        scaleAnimation2.duration = 1000
        scaleAnimation2.repeatMode = Animation.REVERSE
        scaleAnimation2.repeatCount = Animation.INFINITE
        redPackageLayout?.startAnimation(scaleAnimation2)
        imageClickView?.setOnClickListener(this)
        copyButton?.setOnClickListener(this)
        apprenticeButton?.setOnClickListener(this)
        ruleView?.setOnClickListener(this)
        tvInvitationView?.setOnClickListener(this)
        tvInvitationFissionView?.setOnClickListener(this)
        redPackageLayout?.setOnClickListener(this)
        // Must follow the lookup of rewardOneRecycler, because initAdapterReward configures that
        // field and does nothing if it is still null.
        initAdapterReward()
        extensionDataView?.setOnClickListener(this)
        promotionTalentView?.setOnClickListener(this)
        promotionTalentBottomButton?.setOnClickListener(this)
        openRedEnvelopesView?.setOnClickListener(this)
        //请求数据
        presenter?.loadShareConfig()
    }

    /***奖励规则*/
    fun initAdapterReward() {
        val context = getContext()
        //初始化奖励规则1
        val layoutManagerAwardOne: GridLayoutManager = object : GridLayoutManager(
            context,
            3
        ) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        rewardOneRecycler?.addItemDecoration(SpaceItemDecoration(30, 0))
        rewardOneRecycler?.layoutManager = layoutManagerAwardOne
        rewardOneRecycler?.adapter = rewardAdapter
    }

    /** 按 id 查找视图并缓存 */
    fun findCachedView(id: Int): View? {
        // The first lookup for an id searches the current view and stores the hit. It returns null
        // without caching when the view is gone or the id is not found, so a later call tries
        // again.
        var view = viewCache[id]
        if (view == null) {
            view = getView()?.findViewById(id) ?: return null
            viewCache[id] = view
        }
        return view
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after the view is destroyed; without it, a recreated view would still get the old,
        // detached views from the cache.
        clearViewCache() // 清空视图缓存
    }

}
