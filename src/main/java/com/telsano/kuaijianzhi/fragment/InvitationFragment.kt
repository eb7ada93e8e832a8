/*
 * Runs the invitation screen: it loads the user's invite index through the presenter, draws the
 * reward rules, invite code and reward lists from the result, and offers copy and share actions.
 * Share settings come back from the presenter into showShareConfig, which stores URL, summary and
 * title in fields that the ShareView getters hand to the shareToSession, shareToTimeline and
 * shareToQzone helpers. The shareRequested flag links a button click to the next share-config
 * reply, so only a requested reply opens the QR-code popup. The index is reloaded whenever the
 * fragment becomes visible again, and a red-packet popup is shown at most once per presenter,
 * guarded by the presenter's own flag.
 */
package com.telsano.kuaijianzhi.fragment

import app.adapter.InvitationRewardAdapter
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.base.BaseMvpFragment
import com.blankj.utilcode.util.ActivityUtils
import com.pelverex.libcommon.been.bus.LoginResultBus
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.activity.invitation.ExtensionDataActivity
import com.telsano.kuaijianzhi.activity.invitation.PromotionReachedActivity
import com.telsano.kuaijianzhi.activity.invitation.PromotionTalentActivity
import com.telsano.kuaijianzhi.activity.use.PromotionAwardActivity
import com.telsano.kuaijianzhi.activity.web.WebRuleActivity
import com.telsano.kuaijianzhi.model.been.InvitationRewardExplainBeen
import com.telsano.kuaijianzhi.model.bus.MineInfoBus
import com.telsano.kuaijianzhi.model.bus.WeiXin
import com.telsano.kuaijianzhi.model.json.ShareConfigDataBeen
import com.telsano.kuaijianzhi.model.json.ivitation.InvitationRewardExplainJsonBeen
import com.telsano.kuaijianzhi.utils.ext.setColoredClickText
import com.telsano.kuaijianzhi.utils.ext.setColoredNoopLinkText
import com.telsano.kuaijianzhi.utils.ext.setStyledClickSpanText
import com.telsano.kuaijianzhi.widget.pop.ShowQrImgPop
import app.view.InvitationRewardView
import app.decor.SpaceItemDecoration
import app.presenter.InvitationPresenter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.lxj.xpopup.XPopup
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import app.share.ShareView
import app.share.shareToTimeline
import app.share.shareToSession
import app.share.shareToQzone
import app.share.WeChatView
import app.util.ImageLoader
import app.util.LoadingManager
import app.util.ToastUtils2
import app.util.UserSession

/**
 * Acts as its own MVP view, click listener and share target, so the presenter and the share
 * helpers read and write state through this one instance.
 */
class InvitationFragment : BaseMvpFragment<InvitationRewardView, InvitationPresenter>(),
    InvitationRewardView, View.OnClickListener, WeChatView, ShareView {

    /**
     * Read by the handler: a message with what == 1 opens the QR popup only when this is non-null.
     */
    var qrBitmap: Bitmap? = null
    /**
     * Mirrors the last onHiddenChanged value so onResume can skip reloading while the fragment is
     * hidden.
     */
    var hidden = false

    /**
     * Created on first use in initAdapterReward and refilled with the invite list on each
     * showRewardExplain.
     */
    private val rewardAdapter: InvitationRewardAdapter by lazy { InvitationRewardAdapter() }


    //关闭按钮
    private var closeView: ImageView? = null

    private var ruleLinkView: TextView? = null

    private var bgImageView: ImageView? = null

    private var imageClickView: ImageView? = null


    private var promotionTalentView: TextView? = null

    //查看邀请记录
    private var invitationRecordView: TextView? = null

    //查看裂变记录
    private var fissionRecordView: TextView? = null


    private var rewardRecyclerView: RecyclerView? = null


   /**
    * Set once in initViews and returned as shareClient for QQ sharing.
    */
   private var qqClient: Tencent? = null
    private var wxApi: IWXAPI? = null

    /**
     * True only between a click that wants the QR popup and the next showShareConfig, which clears
     * it; direct share buttons reset it to false so a late reply opens no popup.
     */
    private var shareRequested = false

    private var inviteCodeView: TextView? = null//邀请码

    private var inviteCodeTipView: TextView? = null


    private var copyButton: TextView? = null//复制

    private var apprenticeButton: TextView? = null


    private var weChatButton: TextView? = null//微信好友

    private var weiCircleButton: TextView? = null//朋友圈


    private var shareQqButton: TextView? = null //QQ


    private var shareLinkButton: TextView? = null //链接

    private var extensionDataButton: TextView? = null //推广数据

    /**
     * Copied to the clipboard by the copy button; stays empty until the first showRewardExplain.
     */
    private var inviteCode: String? = ""

    /**
     * Only cleared in the shown code, when the explain area is tapped.
     */
    private var rewardExplainList: MutableList<InvitationRewardExplainBeen> = arrayListOf()

    /**
     * Sent with each loadInviteIndex call; the shown code only ever sets it to 1.
     */
    private var pageIndex = 1


    /**
     * Routes presenter toasts through the base class's showToast3.
     */
    override fun showToast(msg: String) {
        showToast3(msg)
    }

    /**
     * These three setters fill the fields that the summary, targetUrl and title getters return to
     * the share helpers.
     */
    fun setContent(m: String?){
        this.content = m
    }

    fun setUrl(url: String?){
        this.url = url
    }

    fun setTitle(l: String?){
        this.shareTitle = l
    }

    /**
     * The share summary is the content from the latest share config, or null before the first one
     * arrives.
     */
    override val summary: String?
        get() = content

    override val title: String?
        get() = shareTitle

    override fun showMessage(msg: String) {

    }

    /**
     * Returns the API object the WeChat share helpers obtain through setWxApi, null until that is
     * called.
     */
    override fun getWxApi(): IWXAPI? {
        return this.wxApi
    }

    override val targetUrl: String?
        get() = url

    override val shareClient: Tencent?
        get() = qqClient

    fun setShareClient(p: Tencent?) {
        this.qqClient = p
    }

    override val shareListener: IUiListener?
        get() = qqListener

    /**
     * Kept separate from the fragment's title getter so the ShareView title reflects the share
     * config only.
     */
    private var shareTitle: String? = null

    private var content: String? = null

    private var url: String? = null

    /**
     * Stores the WeChat API handed in through the WeChatView contract.
     */
    override fun setWxApi(n: IWXAPI?) {
        this.wxApi = n
    }

    override fun setShareListener(q: IUiListener?) {
        this.qqListener = q
    }

    override fun clearList() {
        shareToQzone(requireActivity())
    }

    override fun showLoading() {
        shareToTimeline(requireContext())
    }

    override fun showNetworkError() {
        shareToSession(requireContext())
    }

    override fun showEmpty() {
    }

    override fun onShareSuccess(data: Any?) {
    }

    private var qqListener: IUiListener? = null
    /**
     * Lays the reward list out as a three-column grid whose own vertical scrolling is switched
     * off, so the list does not scroll by itself.
     */
    private fun initAdapterReward() {
        val layoutManagerAwardOne = object : GridLayoutManager(context, 3) {
            //可滑动->不可滑动

            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        rewardRecyclerView?.addItemDecoration(SpaceItemDecoration(30, 30))
        rewardRecyclerView?.layoutManager = layoutManagerAwardOne
        rewardRecyclerView?.adapter = rewardAdapter
    }

    /**
     * Handles messages on the thread the Handler was created on; every message first closes all
     * loading dialogs, then what == 1 with a ready bitmap shows it in a ShowQrImgPop.
     */
    private var handler: Handler? = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            LoadingManager.instance.dismissAll()
            if (msg.what == 2000) {
                qrBitmap
            }
            // The non-null check matters because qrBitmap!! below would throw if the message came
            // before the bitmap was set.
            if (msg.what == 1 && qrBitmap != null) {
                //二维码图片获取成功
                val pop = XPopup.Builder(context).asCustom(ShowQrImgPop(requireActivity())) as ShowQrImgPop
                pop.setQrImgBitmap(qrBitmap!!)
                pop.show()
            }
        }
    }

    /**
     * Reloads the invite index each time the fragment is shown again, for example when a tab
     * switch unhides it.
     */
    override fun onHiddenChanged(z: Boolean) {
        super.onHiddenChanged(z)
        hidden = z
        if (!z) {
            presenter.loadInviteIndex(pageIndex, requireContext())
        }
    }

    /**
     * Reloads on resume only when the fragment is visible both by hide state and by
     * userVisibleHint, so hidden tabs do not query in the background.
     */
    override fun onResume() {
        super.onResume()
        // Guards against onResume running before the base class has created the presenter.
        if (presenter==null)return
        if (!hidden && userVisibleHint) {
            presenter.loadInviteIndex(pageIndex, requireContext())
        }
    }

    override fun onDestroy() {
        handler?.removeMessages(-1)
        super.onDestroy()
    }

    /**
     * The rule and record links are handled before the login check, so they work without login;
     * every later branch needs a logged-in user.
     */
    override fun onClick(v: View?) {
        val id = v?.id;
        //查看邀请规则
        if (id == R.id.tvLookInvitationRule) {
            openInvitationRule()
            return
        }

        //查看邀请记录
        if (id == R.id.tvInvitationView) {
            // Opens the award page on tab 0 for invitation records; the fission branch below
            // passes 1 for the second tab.
            startActivity(
                Intent(requireContext(), PromotionAwardActivity::class.java).putExtra(
                "TabIndexPage",
                    0

            ))
            return
        }

        //查看裂变记录
        if (id == R.id.tvInvitationFissionView) {
            startActivity(Intent(requireContext(), PromotionAwardActivity::class.java).putExtra(
                "TabIndexPage",
                1
            ))
            return
        }

        // When requireLogin returns true the click stops here, and none of the copy or share
        // actions run.
        if (UserSession.requireLogin()) return

        when(id){
            // Copies the current inviteCode, which may still be empty if the index has not loaded
            // yet.
            R.id.butInvitationCopy -> {
                //复制
                (context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).text = inviteCode
                ToastUtils2.showToast(requireContext(), "")
            }
            R.id.butIWantApprentice -> {
                // Flags the request so the reply to loadShareConfig opens the QR popup in
                // showShareConfig.
                shareRequested = true
                presenter?.loadShareConfig()
            }
            R.id.ivInvitationImageOnClick -> {
                //点击分享背景图，弹框分享
                shareRequested = true;
                presenter?.loadShareConfig()
            }
            // Restarts from page 1 and drops the cached explain list before reloading.
            R.id.flInvitationExplain -> {//点击查看详情
                pageIndex = 1
                rewardExplainList.clear()
                presenter?.loadInviteIndex(pageIndex, requireContext())
            }
            R.id.tvExtensionData -> {
                //推广数据
                ActivityUtils.startActivity(ExtensionDataActivity::class.java)
            }
            // isDr comes from the last showRewardExplain and stays false until it runs, so early
            // taps open PromotionTalentActivity.
            R.id.tvPromotionTalent -> {
                if (isDr) {
                    ActivityUtils.startActivity(PromotionReachedActivity::class.java)
                } else {
                    ActivityUtils.startActivity(PromotionTalentActivity::class.java)
                }
            }
            R.id.tvWeiChat -> {//微信
                // Clearing the flag keeps a pending config reply from opening the QR popup on top
                // of the direct share.
                shareRequested = false
                shareToSession(requireContext())
            }
            R.id.tvWeiCircle -> {//朋友圈
                shareRequested = false;
                shareToTimeline(requireContext())
            }
            R.id.tvShareQQ -> {//qq
                shareRequested = false
                shareToQzone(requireActivity())
            }
            R.id.tvShareLink -> {//链接
                //点击复制粘贴
                if (UserSession.requireLogin()) return
                // targetUrl is filled only after showShareConfig, so before that the link copy
                // ends with a toast.
                if (TextUtils.isEmpty(targetUrl)) {
                    ToastUtils2.showToast(requireContext(), "")
                    return;
                }
                if (context != null) {
                    val cmb = requireContext()
                        .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    cmb.text = targetUrl ?: ""
                    ToastUtils2.showToast(requireContext(), "")
                }

            }
        }
    }

    /**
     * 打开邀请规则页面
     */
    fun openInvitationRule() {
        // Opens the rule page; both the rule link and the coloured span in the rule text call
        // this.
        startActivity(Intent(requireContext(), WebRuleActivity::class.java).apply {
            putExtra("PageType", 2)
            putExtra("WebType", "1")
            putExtra("WebTitle", "")
        })
    }

    /**
     * Stores the share fields first, so the direct share buttons use the newest config even when
     * no popup is wanted.
     */
    override fun showShareConfig(data: ShareConfigDataBeen) {
        setUrl(data.url)
        setContent(data.content)
        setTitle(data.title)

            // The flag is cleared before the popup is shown, so one click leads to at most one
            // popup.
            if (shareRequested) {
                shareRequested = false;
                presenter.showShareQrCodePop(data)
            }

    }

    /**
     * Handles WeChat results by error code: 0, -2 and -4 each log and toast, and any other code is
     * ignored.
     */
    @Subscribe
    fun onEventMainThread(weiXin: WeiXin) {
        // The first test adds nothing, so in effect only events with type 2 are handled.
        if (weiXin.type != 1 && weiXin.type == 2) {
            when (weiXin.errCode) {
                0 -> {
                    Log.i("WxShare", "微信分享成功.....")
                    showToast3("")
                }
                -2 -> {
                    Log.i("WxShare", "")
                    showToast3("")
                }
                -4 -> {
                    Log.i("WxShare", "")
                    showToast3("")
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun message(bus: LoginResultBus) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun message(even: MineInfoBus) {
    }

    override fun createPresenter(): InvitationPresenter {
        return InvitationPresenter()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_invitation;
    }

    /**
     * Binds views, sets up the QQ client and the pulsing share image, registers click handling,
     * then asks for share config with shareRequested still false, so the reply only fills the
     * share fields.
     */
    override fun initViews(view: View?) {
        super.initViews(view)
        // The QQ client is built from the application context, so it does not hold a reference to
        // the activity.
        setShareClient(Tencent.createInstance("", context?.applicationContext));

        dismissLoading()
        launchApp(requireContext())
        inviteCodeView = view?.findViewById(R.id.butInvitation)
        inviteCodeTipView = view?.findViewById(R.id.tvInvitationCodeTip)
        copyButton = view?.findViewById(R.id.butInvitationCopy)
        apprenticeButton = view?.findViewById(R.id.butIWantApprentice)
        ruleLinkView = view?.findViewById(R.id.tvLookInvitationRule)
        weChatButton = view?.findViewById(R.id.tvWeiChat)
        weiCircleButton = view?.findViewById(R.id.tvWeiCircle)
        shareQqButton = view?.findViewById(R.id.tvShareQQ)
        shareLinkButton = view?.findViewById(R.id.tvShareLink)
        extensionDataButton = view?.findViewById(R.id.tvExtensionData)
        bgImageView = view?.findViewById(R.id.ivInvitationBgImage)
        promotionTalentView = view?.findViewById(R.id.tvPromotionTalent)
        rewardRecyclerView = view?.findViewById(R.id.rvInvitationRewardOne)
        invitationRecordView = view?.findViewById(R.id.tvInvitationView)
        fissionRecordView = view?.findViewById(R.id.tvInvitationFissionView)
        UserSession.getUserInfo2()
        //关闭按钮
        closeView = view?.findViewById(R.id.ivClose)
        closeView?.setOnClickListener { activity?.finish() }
        imageClickView = view?.findViewById(R.id.ivInvitationImageOnClick)

        // Scales the share image from 80% to full size around its centre over 1000 ms, then
        // reverses, forever: one full pulse takes 2 seconds.
        val muScaleAnimation = ScaleAnimation(
            0.8f, 1f, 0.8f, 1f, Animation.RELATIVE_TO_SELF,
            0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        )
                .apply {
                    duration = 1000
                    repeatMode = Animation.REVERSE
                    repeatCount = Animation.INFINITE
                }
        imageClickView?.startAnimation(muScaleAnimation)

        // Every view registered here goes to onClick; the close button uses its own lambda
        // instead.
        imageClickView?.setOnClickListener(this)
        copyButton?.setOnClickListener(this)
        apprenticeButton?.setOnClickListener(this)
        ruleLinkView?.setOnClickListener(this)
        invitationRecordView?.setOnClickListener(this)
        fissionRecordView?.setOnClickListener(this)
        initAdapterReward()
        weChatButton?.setOnClickListener(this)
        weiCircleButton?.setOnClickListener(this)
        shareQqButton?.setOnClickListener(this)
        shareLinkButton?.setOnClickListener(this)
        extensionDataButton?.setOnClickListener(this)//推广数据
        promotionTalentView?.setOnClickListener(this)

        //获取分享信息
        presenter?.loadShareConfig()

    }

   private var isDr = false
    /**
     * Renders a full invite-index response; the fixed-slot lists below fill only as many slots as
     * they have views, and any extra entries are ignored.
     */
    override fun showRewardExplain(explainJsonBeen: InvitationRewardExplainJsonBeen) {

        // Saved for the promotion-talent click to choose its target activity.
        isDr = explainJsonBeen.isDr

        ImageLoader.loadImage(
            requireContext(),
            explainJsonBeen.backgroundImg,
            bgImageView
        )
        inviteCode = explainJsonBeen.inviteCode//邀请码

        inviteCodeView?.text = explainJsonBeen.inviteCode.toString()//邀请码

        // The code tip is shown only to logged-in users.
        if (UserSession.isLoggedIn()) {
            inviteCodeTipView?.visibility = View.VISIBLE
        }else inviteCodeTipView?.visibility = View.GONE

        //邀请规则
        val tvInvitationRule = requireView().findViewById<TextView>(R.id.tvInvitationRule)
        // In this 25-character string, indices 19 to 25 cover 《邀请规则》 at the end, which becomes the
        // coloured span that opens the rules.
        tvInvitationRule.setColoredClickText("一人多号等违规作弊将封号处理，具体请看《邀请规则》", 19, 25,  Color.parseColor("")){
            openInvitationRule()
        }

        val llInvitationReward = requireView().findViewById<LinearLayoutCompat>(R.id.llInvitationReward)
        // The rows are cleared first, so repeated loads replace them instead of appending
        // duplicates.
        llInvitationReward.removeAllViews()
        explainJsonBeen.inviteAwardList.forEach {
            val layoutRewardView = LayoutInflater.from(context).inflate(R.layout.layout_invitation_reward_explain,null)
            val textView = layoutRewardView.findViewById<TextView>(R.id.rvInvitationReward)
            // Only the first <...> pair is used. The markers are removed, and end - start - 1 +
            // start works out to end - 1 to make up for the removed '<'. For example, "a<bc>d"
            // gives start 1 and end 4, the text "abcd", and a span from 1 to 3, which covers "bc".
            if (it.contains("<")){
                val start = it.indexOf("<")
                val end = it.indexOf(">")
                textView.setStyledClickSpanText(
                    it.replace("<","").replace(">",""),
                    start, end - start - 1 + start,16*2,R.color.text_color_604e02) {

                }
            }else{
                // Same index arithmetic as the angle-bracket case, applied to the first [...]
                // pair, giving a coloured span with no click action.
                val start = it.indexOf("[")
                val end = it.indexOf("]")
                textView.setColoredNoopLinkText(it.replace("[","").replace("]",""),start, end - start - 1 + start, Color.parseColor(""))

            }
            llInvitationReward.addView(layoutRewardView)
        }

        // Replaces the grid contents with the invite list from this response.
        rewardAdapter.setNewData(explainJsonBeen.inviteList)

        // Titles map by position to six fixed views; slots with no matching entry keep their
        // earlier text.
        explainJsonBeen.titleList.forEachIndexed { index, s ->

            if (index == 0) requireView().findViewById<TextView>(R.id.tvRewardOneTitle).text = s
            if (index == 1) requireView().findViewById<TextView>(R.id.tvRewardTwoTitle).text = s
            if (index == 2) requireView().findViewById<TextView>(R.id.tvRewardThreeTitle).text = s
            if (index == 3) requireView().findViewById<TextView>(R.id.tvRewardFourTitle).text = s

            if (index == 4)  requireView().findViewById<TextView>(R.id.tvRewardFiveTitle).text = s

            if (index == 5)  requireView().findViewById<TextView>(R.id.tvRewardSixTitle).text = s
        }

        // Only the first two task-percentage entries are shown, each as a tip text and an amount.
        explainJsonBeen.taskPercList.forEachIndexed { index, gamePrecListBeen ->
            if (index == 0) {
                requireView().findViewById<TextView>(R.id.tvRewardThreeStepOneTip).text = gamePrecListBeen.text
                requireView().findViewById<TextView>(R.id.tvRewardThreeStepTipOneMoney).text = gamePrecListBeen.value.toString()
            }

            if (index == 1) {
                requireView().findViewById<TextView>(R.id.tvRewardThreeStepTwoTip).text = gamePrecListBeen.text
                requireView().findViewById<TextView>(R.id.tvRewardThreeStepTipTwoMoney).text = gamePrecListBeen.value.toString()
            }
        }


        // Indices 12 to 17 of this string cover 会员、道具, which gets coloured.
        requireView().findViewById<TextView>(R.id.tvRevenueCommissionTip).setColoredNoopLinkText(
            "您的一级好友，购买APP会员、道具，您永久享受相应奖励",
            12, 17, Color.parseColor(""))

        explainJsonBeen.gamePercList.forEachIndexed { index, gamePrecListBeen ->
            if (index == 0) {
                requireView().findViewById<TextView>(R.id.tvRewardFourStepOneTip).text = gamePrecListBeen.text
                requireView().findViewById<TextView>(R.id.tvRewardFourStepTipOneMoney).text = gamePrecListBeen.value.toString()
            }
            if (index == 1) {
                requireView().findViewById<TextView>(R.id.tvRewardFourStepTwoTip).text = gamePrecListBeen.text
                requireView().findViewById<TextView>(R.id.tvRewardFourStepTipTwoMoney).text = gamePrecListBeen.value.toString()
            }
        }

        // Up to three buy rows are made visible; rows are never hidden here, so a shorter list in
        // a later response leaves earlier rows visible.
        explainJsonBeen.buyPercList.forEachIndexed { index, gamePrecListBeen ->
            if (index == 0) {
                requireView().findViewById<LinearLayoutCompat>(R.id.llInvitationBuyOne).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tvInvitationBuyOneMoney).text = gamePrecListBeen.value.toString()
            }
            if (index == 1) {
                requireView().findViewById<LinearLayoutCompat>(R.id.llInvitationBuyTwo).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tvInvitationBuyTwoMoney).text = gamePrecListBeen.value.toString()
            }
            if (index == 2) {
                requireView().findViewById<LinearLayoutCompat>(R.id.llInvitationBuyThree).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tvInvitationBuyThreeMoney).text = gamePrecListBeen.value.toString()
            }
        }

        //梯子的限时收益
        requireView().findViewById<TextView>(R.id.tvLadderTimeLimit).text = explainJsonBeen.jietiAccount
        //裂变收益
        requireView().findViewById<TextView>(R.id.tvFissionReward).text = explainJsonBeen.liebianAccount.toString() + ""

        // The presenter's flag limits the red-packet popup to one showing per presenter, even
        // though this method runs on every reload.
        if (!presenter.isRedPacketShown()) {
            presenter.setRedPacketShown(true)

            // With zero packets left, the no-money popup's callback sets shareRequested, so the
            // next showShareConfig opens the QR popup.
            if (explainJsonBeen.redPacketCount == 0) {
                presenter.showRedNoMoneyPop(explainJsonBeen.redPacketMaxAward) {
                    shareRequested = true
                }
            } else {
                presenter.showRedMoneyPop(explainJsonBeen.redPacketMaxAward, explainJsonBeen.redPacketCount)
            }

        }
    }

}
