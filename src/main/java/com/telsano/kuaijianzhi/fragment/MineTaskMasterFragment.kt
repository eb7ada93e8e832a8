/*
 * Builds the user's personal "mine" page. Avatar, ID, nickname and membership come from the first
 * UserInfoModel row cached in the default Realm. Balances, credit score and which competition
 * entries to show come from the MeCenterBeen the presenter delivers to showMeCenter. ButterKnife
 * binds the views in initLoadingLayout; onViewCreated then opens Realm, hands most menu entries to
 * a single PersonalMenuClickListener and sizes the grid items. loadData refreshes the unread badge
 * and membership state, and EventBus handlers update the header after a profile edit or a
 * successful login.
 */
package com.telsano.kuaijianzhi.fragment

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.pelverex.libcommon.been.bus.LoginResultBus
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.activity.use.SetActivity
import com.telsano.kuaijianzhi.activity.use.WXLoginActivity
import com.telsano.kuaijianzhi.model.UserInfoModel
import com.telsano.kuaijianzhi.model.been.MeCenterBeen
import com.telsano.kuaijianzhi.model.bus.MineInfoBus
import com.telsano.kuaijianzhi.model.bus.SystemMsgBus
import com.telsano.kuaijianzhi.model.json.CustomerUserIdDataBeen

import de.hdodenhof.circleimageview.CircleImageView

import app.view.MeCenterView
import app.presenter.UserCenterPresenter
import app.fragment.BasePresenterFragment
import app.util.ImageLoader
import app.util.PopupDialogs
import app.util.TimeUtils
import app.util.UserSession
import app.util2.AppUtils
import app.chat.view.PersonalMenuClickListener
import app.decor.CreditLevelCrownBuilder
import chat.ChatMessageHelper

import io.realm.Realm
import io.realm.RealmResults

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Serves as the MeCenterView that UserCenterPresenter drives, and as click listener for only two
 * views, logout and settings; every other entry's clicks go to presenter2.
 */
class MineTaskMasterFragment : BasePresenterFragment<MeCenterView, UserCenterPresenter>(), View.OnClickListener, MeCenterView {
    @BindView(R.id.tvMyFollow) @JvmField var tvMyFollow: TextView? = null
    @BindView(R.id.nicName) @JvmField var nicName: TextView? = null
    @BindView(R.id.account) @JvmField var account: TextView? = null
    @BindView(R.id.todayAccount) @JvmField var todayAccount: TextView? = null
    @BindView(R.id.monthAccount) @JvmField var monthAccount: TextView? = null
    @BindView(R.id.cashAccount) @JvmField var cashAccount: TextView? = null
    @BindView(R.id.depositMoney) @JvmField var depositMoney: TextView? = null
    @BindView(R.id.tvPredictAccount) @JvmField var tvPredictAccount: TextView? = null
    @BindView(R.id.tvMemberTime) @JvmField var tvMemberTime: TextView? = null
    @BindView(R.id.tvMemberTitle) @JvmField var tvMemberTitle: TextView? = null
    @BindView(R.id.tvMemberExclusive) @JvmField var tvMemberExclusive: TextView? = null
    @BindView(R.id.ivRecNotice) @JvmField var ivRecNotice: ImageView? = null
    @BindView(R.id.taskAccount) @JvmField var taskAccount: TextView? = null
    @BindView(R.id.btn_login) @JvmField var btn_login: Button? = null
    @BindView(R.id.ivPersonalPage) @JvmField var ivPersonalPage: LinearLayout? = null
    @BindView(R.id.tvId) @JvmField var tvId: TextView? = null
    @BindView(R.id.iv_user_icon) @JvmField var ivUserIcon: CircleImageView? = null
    @BindView(R.id.ivVipMark) @JvmField var ivVipMark: ImageView? = null
    @BindView(R.id.llMeInvitation) @JvmField var llMeInvitation: LinearLayout? = null
    @BindView(R.id.llImMessageList) @JvmField var llImMessageList: LinearLayout? = null
    @BindView(R.id.ivMessageRedBot) @JvmField var ivMessageRedBot: AppCompatTextView? = null
    @BindView(R.id.ll_publish_task) @JvmField var llPublishTask: LinearLayout? = null
    @BindView(R.id.llMyReceipt) @JvmField var llMyReceipt: LinearLayout? = null
    @BindView(R.id.llMeStatistics) @JvmField var llMeStatistics: LinearLayout? = null
    @BindView(R.id.llFeedback) @JvmField var llFeedback: LinearLayout? = null
    @BindView(R.id.llMeAbout) @JvmField var llMeAbout: LinearLayout? = null
    @BindView(R.id.llHallBidding) @JvmField var llHallBidding: LinearLayout? = null
    @BindView(R.id.llPopNowEarn) @JvmField var llPopNowEarn: LinearLayout? = null
    @BindView(R.id.llMeCharge) @JvmField var llMeCharge: LinearLayout? = null
    @BindView(R.id.llBill) @JvmField var llBill: LinearLayout? = null
    @BindView(R.id.llBackList) @JvmField var llBackList: LinearLayout? = null
    @BindView(R.id.ll_buy_refresh_package) @JvmField var ll_buy_refresh_package: LinearLayout? = null
    @BindView(R.id.ll_top_custom_order) @JvmField var ll_top_custom_order: LinearLayout? = null
    @BindView(R.id.llCollection) @JvmField var llCollection: LinearLayout? = null
    @BindView(R.id.llEvaluate) @JvmField var llEvaluate: LinearLayout? = null
    @BindView(R.id.butTaskWithdrawal) @JvmField var butTaskWithdrawal: AppCompatTextView? = null
    @BindView(R.id.llShieldUserList) @JvmField var llShieldUserList: LinearLayout? = null
    @BindView(R.id.butAccountWithdrawal) @JvmField var butAccountWithdrawal: AppCompatTextView? = null
    @BindView(R.id.llMember) @JvmField var llMember: LinearLayout? = null
    @BindView(R.id.llBond) @JvmField var llBond: LinearLayout? = null
    @BindView(R.id.llRankingList) @JvmField var llRankingList: LinearLayout? = null
    @BindView(R.id.llMemberVip) @JvmField var llMemberVip: LinearLayout? = null
    @BindView(R.id.llCreditRating) @JvmField var llCreditRating: LinearLayout? = null
    @BindView(R.id.llContactCustomer) @JvmField var llContactCustomer: LinearLayout? = null
    @BindView(R.id.llRealPersonAuthentication) @JvmField var llRealPersonAuthentication: LinearLayout? = null
    @BindView(R.id.llMyFollow) @JvmField var llMyFollow: LinearLayout? = null
    @BindView(R.id.llMeSet) @JvmField var llMeSet: LinearLayout? = null
    @BindView(R.id.ivVipMarkImage) @JvmField var ivVipMarkImage: ImageView? = null
    @BindView(R.id.tvMineCreditScore) @JvmField var tvMineCreditScore: TextView? = null
    @BindView(R.id.tvCreditLevel) @JvmField var tvCreditLevel: TextView? = null
    @BindView(R.id.progressCreditScore) @JvmField var progressCreditScore: ProgressBar? = null
    @BindView(R.id.tvCreditScoreBiLi) @JvmField var tvCreditScoreBiLi: TextView? = null
    @BindView(R.id.llCreditLevelDetail) @JvmField var llCreditLevelDetail: LinearLayout? = null
    @BindView(R.id.llCreditLevelCrown) @JvmField var llCreditLevelCrown: LinearLayoutCompat? = null
    /**
     * Set when ButterKnife binds in initLoadingLayout and released in onDestroyView.
     */
    private var unbinder: Unbinder? = null
    /**
     * Opened in onViewCreated, shared with PersonalMenuClickListener, and queried again by
     * refreshUserInfo after a login.
     */
    private var realm: Realm? = null
    private var presenter2: PersonalMenuClickListener? = null
    /**
     * Live results of all UserInfoModel rows, of which only index 0 is read as the current user;
     * stays null until onViewCreated, and loadData skips the membership update while it is null.
     */
    private var userList: RealmResults<UserInfoModel>? = null
    /**
     * Built once in onViewCreated and assigned as the same object to all twelve grid items, so
     * changing it afterwards would change every one of them.
     */
    private var itemLayoutParams: ViewGroup.MarginLayoutParams? = null
    /**
     * Filled from the cached user's id by showCachedUser or refreshUserInfo; it keys the
     * unread-service-message count and the long-click copy on the ID label.
     */
    private var userId = ""
    /**
     * Each item is null-checked so a layout without that entry is skipped; this must run after
     * itemLayoutParams is built, which onViewCreated guarantees by calling it last.
     */
    private fun applyItemLayoutParams() {
        if (llImMessageList != null) {
            llImMessageList!!.setLayoutParams(itemLayoutParams)
        }
        if (ll_buy_refresh_package != null) {
            ll_buy_refresh_package!!.setLayoutParams(itemLayoutParams)
        }
        if (ll_top_custom_order != null) {
            ll_top_custom_order!!.setLayoutParams(itemLayoutParams)
        }
        if (llPopNowEarn != null) {
            llPopNowEarn!!.setLayoutParams(itemLayoutParams)
        }
        if (llHallBidding != null) {
            llHallBidding!!.setLayoutParams(itemLayoutParams)
        }
        if (llMeStatistics != null) {
            llMeStatistics!!.setLayoutParams(itemLayoutParams)
        }
        if (llMeInvitation != null) {
            llMeInvitation!!.setLayoutParams(itemLayoutParams)
        }
        if (llRankingList != null) {
            llRankingList!!.setLayoutParams(itemLayoutParams)
        }
        if (llEvaluate != null) {
            llEvaluate!!.setLayoutParams(itemLayoutParams)
        }
        if (llCollection != null) {
            llCollection!!.setLayoutParams(itemLayoutParams)
        }
        if (llContactCustomer != null) {
            llContactCustomer!!.setLayoutParams(itemLayoutParams)
        }
        if (llMeSet != null) {
            llMeSet!!.setLayoutParams(itemLayoutParams)
        }
    }

    /**
     * GONE rather than INVISIBLE, so a hidden badge takes no space in the layout.
     */
    private fun setMessageRedDotVisible(visible: Boolean) {
        if (visible) {
            ivMessageRedBot!!.visibility = View.VISIBLE
        } else {
            ivMessageRedBot!!.visibility = View.GONE
        }
    }

    /**
     * Does nothing until the presenter exists, so an early call from loadData cannot touch the
     * badge before setup.
     */
    private fun refreshMessageBadge() {
        if (presenter == null) {
            return
        }
        updateMessageBadgeCount()
        UserSession.isLoggedIn()
    }

    /**
     * The count is the unread service messages for userId plus one if any new system message is
     * flagged. For example, 3 unread with a system message shows "4", while 0 and none hides the
     * badge; the text is still set to "0" then.
     */
    private fun updateMessageBadgeCount() {
        if (presenter == null) {
            return
        }
        var num = 0
        num += ChatMessageHelper.getUnreadServiceMsgCount(userId)
        val hasSysMsg = UserSession.hasNewSystemMsg()
        if (hasSysMsg) {
            num++
        }
        setMessageRedDotVisible(num > 0)
        if (ivMessageRedBot != null) ivMessageRedBot!!.text = num.toString()
    }

    /**
     * Loads only while userVisibleHint is true, so a host can call this freely without refreshing
     * a page the user is not looking at.
     */
    fun refreshIfVisible() {
        if (userVisibleHint) {
            loadData()
        }
    }

    /**
     * Passes type 1 so the expiry date is read from shared preferences rather than the Realm row,
     * which lets a renewal stored there show without a new Realm write.
     */
    override fun loadData() {
        if (presenter == null) return
        refreshMessageBadge()
        if (userList != null) {
            updateVipState(1)
        }
    }

    /**
     * Public entry for callers outside the presenter; it renders exactly as showMeCenter does.
     */
    fun renderMeCenter(centerBeen: MeCenterBeen) {
        showMeCenter(centerBeen)
    }

    /**
     * 更新当前登录用户的会员状态
     */
    private fun updateVipState(type: Int) {
        if (ivVipMark != null) {
            ivVipMark!!.visibility = if (UserSession.isVip()) View.VISIBLE else View.INVISIBLE
        }
        // The VIP mark above is updated even with no cached user; everything below needs row 0.
        if (userList == null || userList!!.size <= 0) return
        val userInfoModel = userList!![0]
        var vipDate = userInfoModel!!.memberExpireDate
        // Type 0 keeps the Realm row's expiry date, and type 1 swaps in the "MemberExpireDate"
        // preference.
        if (type == 1) {
            vipDate = SPUtils.getInstance().getString("MemberExpireDate")
        }
        if (UserSession.isVip()) {
            // A VIP with an empty date leaves the member views as they were.
            if (!TextUtils.isEmpty(vipDate)) {
                ivVipMark!!.setImageResource(UserSession.getCurrentVipIcon())
                // vipDate must be a numeric string of epoch time, because toLong throws
                // NumberFormatException otherwise; formatDate's output gets the expiry suffix
                // appended.
                tvMemberTime!!.text = TimeUtils.formatDate(vipDate!!.toLong()) + "到期"
                if (tvMemberTitle != null) {
                    tvMemberTitle!!.text = UserSession.getCurrentVipName()
                }
                tvMemberExclusive!!.text = "立即续费"
                ivVipMarkImage!!.visibility = View.VISIBLE
                ivVipMarkImage!!.setImageResource(UserSession.getCurrentVipIcon())
            }
        } else {
            // Non-members always get the "not opened" texts and the grey no-VIP mark, whatever
            // date was read.
            tvMemberTime!!.text = "暂未开通会员权限"
            if (tvMemberTitle != null) {
                tvMemberTitle!!.text = "开通会员"
            }
            tvMemberExclusive!!.text = "立即开通"
            ivVipMarkImage!!.visibility = View.VISIBLE
            if (ivVipMarkImage != null) {
                ivVipMarkImage!!.setImageResource(R.drawable.icon_no_vip_mark)
            }
        }
    }

    /**
     * A null todayAccount means the views are not bound (before binding or after onDestroyView
     * unbinds), so a late presenter callback returns here instead of failing on the !! calls
     * below.
     */
    override fun showMeCenter(centerBeen: MeCenterBeen) {
        val res = centerBeen.data
        if (todayAccount == null) {
            return
        }
        if (ivRecNotice != null) ivRecNotice!!.visibility = if (res.isHasRecNotice) View.VISIBLE else View.GONE
        todayAccount!!.text = res.todayAccount
        monthAccount!!.text = res.monthAccount
        depositMoney!!.text = res.deposit
        // The predicted-account label shows the same cashAccount value as the withdrawal balance
        // below.
        tvPredictAccount!!.text = res.cashAccount
        // Passes the index top-task count on to presenter2, which owns the menu entries.
        presenter2!!.onStatusChanged(res.indexTopTaskCount)
        taskAccount!!.text = res.taskAccount //任务余额
        cashAccount!!.text = res.cashAccount //提现余额
        account!!.text = res.account //总收入
        //信誉等级相关
        tvMineCreditScore!!.text = res.creditScore.toString() + "分"
        tvCreditLevel!!.text = "信誉等级V" + res.creditLevel
        // Max is set before progress because ProgressBar clamps progress to the current max. For
        // example, current 80 of max 100 fills 80% and shows "80/100".
        progressCreditScore!!.max = res.maxRealCreditScore
        progressCreditScore!!.progress = res.currentRealCreditScore
        tvCreditScoreBiLi!!.text = res.currentRealCreditScore.toString() + "/" + res.maxRealCreditScore
        // Each of the three competition entries is shown only while its flag from the server is
        // true.
        if (res.isIndexCompetitionShow) {
            if (ll_top_custom_order != null) ll_top_custom_order!!.visibility = View.VISIBLE
        } else {
            if (ll_top_custom_order != null) ll_top_custom_order!!.visibility = View.GONE
        }
        if (res.isPopCompetitionShow) {
            llPopNowEarn!!.visibility = View.VISIBLE
        } else {
            llPopNowEarn!!.visibility = View.GONE
        }
        if (res.isHallTaskCompetitionShow) {
            llHallBidding!!.visibility = View.VISIBLE
        } else {
            llHallBidding!!.visibility = View.GONE
        }
        // Safe-call here, unlike the !! above, so the tip step is skipped if presenter2 is null.
        presenter2?.setTip(res.cashTotalTip)

        /*信誉皇冠*/
        llCreditLevelCrown!!.removeAllViews()
        // All views are removed first so repeated refreshes replace the crown row instead of
        // stacking copies.
        llCreditLevelCrown!!.addView(CreditLevelCrownBuilder.buildCrownView(requireContext(), res.levelMap))
    }

    /**
     * Asks the presenter to log out; without a presenter nothing happens.
     */
    private fun logoutAccount(fragment: MineTaskMasterFragment) {
        if (fragment.presenter != null) {
            fragment.presenter!!.logout()
        }
    }

    /**
     * Only btn_login and llMeSet are registered with this listener, in showCachedUser; logout
     * first asks for confirmation in a one-button dialog.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.btn_login) {
            PopupDialogs.showTipOneButDialog(
                context, "是否确认退出当前账户？"
            ) { logoutAccount(this@MineTaskMasterFragment) }
        } else if (v.id == R.id.llMeSet) {
            val intent2 = Intent(context, SetActivity::class.java)
            requireActivity().startActivity(intent2)
        }
    }

    override fun showMeError(msg: String) {
        showToast(msg)
    }

    /**
     * True clears the session, opens WXLoginActivity and finishes the host activity, and false
     * does nothing. The activity null check avoids requireActivity throwing when the fragment is
     * already detached.
     */
    override fun setVipVisible(visible: Boolean) {
        if (visible) {
            UserSession.logout()
            ActivityUtils.startActivity(WXLoginActivity::class.java)
            if (activity != null) requireActivity().finish()
        }
    }

    override fun createPresenter(): UserCenterPresenter {
        return UserCenterPresenter()
    }

    /**
     * Order matters: Realm and userList must exist before presenter2 is built with them, and
     * presenter2 must exist before showCachedUser triggers loadCustomerId, whose answer goes to
     * presenter2.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        realm = Realm.getDefaultInstance()
        userList = realm!!.where(
            UserInfoModel::class.java
        ).findAll()
        // One listener instance receives clicks for all the entries below.
        presenter2 = PersonalMenuClickListener(activity, realm)
        ivUserIcon!!.setOnClickListener(presenter2)
        llPublishTask!!.setOnClickListener(presenter2)
        llMyFollow!!.setOnClickListener(presenter2)
        llMeCharge!!.setOnClickListener(presenter2)
        ivPersonalPage!!.setOnClickListener(presenter2)
        llMyReceipt!!.setOnClickListener(presenter2)
        llEvaluate!!.setOnClickListener(presenter2)
        llCollection!!.setOnClickListener(presenter2)
        llBackList!!.setOnClickListener(presenter2)
        llBill!!.setOnClickListener(presenter2)
        llFeedback!!.setOnClickListener(presenter2)
        llImMessageList!!.setOnClickListener(presenter2)
        llMemberVip!!.setOnClickListener(presenter2)
        llMember!!.setOnClickListener(presenter2)
        llRankingList!!.setOnClickListener(presenter2)
        ll_top_custom_order!!.setOnClickListener(presenter2)
        llContactCustomer!!.setOnClickListener(presenter2)
        ll_buy_refresh_package!!.setOnClickListener(presenter2)
        llShieldUserList!!.setOnClickListener(presenter2)
        llBond!!.setOnClickListener(presenter2)
        llRealPersonAuthentication!!.setOnClickListener(presenter2)
        llMeAbout!!.setOnClickListener(presenter2)
        llCreditRating!!.setOnClickListener(presenter2)
        butTaskWithdrawal!!.setOnClickListener(presenter2)
        butAccountWithdrawal!!.setOnClickListener(presenter2)
        llMeInvitation!!.setOnClickListener(presenter2)
        llPopNowEarn!!.setOnClickListener(presenter2)
        llHallBidding!!.setOnClickListener(presenter2)
        llMeStatistics!!.setOnClickListener(presenter2)
        llCreditLevelDetail!!.setOnClickListener(presenter2)
        // Also registers the logout and settings clicks and starts the customer-id request.
        showCachedUser()
        // The custom font is loaded from assets and used only for the two member labels.
        val face = Typeface.createFromAsset(context?.assets, "fonts/alimamashuheiti.ttf")
        if (tvMemberTitle != null) {
            tvMemberTitle!!.typeface = face
        }
        if (tvMemberExclusive != null) {
            tvMemberExclusive!!.typeface = face
        }
        val windowsWidth = screenWidth
        // four items per row
        val iconWidthItem =
            (windowsWidth - AppUtils.dpToPx(requireContext(), 30.0f)) / 4
        itemLayoutParams = LinearLayout.LayoutParams(iconWidthItem, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Gives each item a 15dp bottom gap, with start and end margins zeroed so the four widths
        // add up to the row.
        itemLayoutParams?.setMargins(0, 0, 0, AppUtils.dpToPx(requireContext(), 15.0f))
        itemLayoutParams!!.marginEnd = 0
        itemLayoutParams!!.marginStart = 0
        applyItemLayoutParams()
    }

    /**
     * show local cached info
     */
    private fun showCachedUser() {
        if (userList != null) {
            if (userList!!.size > 0) {
                val userInfoModel = userList!![0]
                // Row 0 is assumed to be the signed-in user.
                ImageLoader.loadImage(context, userInfoModel!!.headImg, ivUserIcon)
                tvId!!.text = "ID:" + userInfoModel.id
                nicName!!.text = userInfoModel.nickName
                userId = userInfoModel.id.toString() + ""
                // Type 0 uses the expiry date stored in the Realm row.
                updateVipState(0)
            }
        }
        // Runs even with no cached user, then using whatever userId already holds.
        UserSession.setLongClickCopy(context, tvId, userId)
        llMeSet!!.setOnClickListener(this)
        btn_login!!.setOnClickListener(this)
        // Requires the presenter to exist by now; the result comes back through
        // onCustomerIdLoaded.
        presenter!!.loadCustomerId()
    }

    /**
     * reload the cached user after a login
     */
    private fun refreshUserInfo() {
        // Queries again so a user row written during login is picked up. Unlike showCachedUser,
        // this does not update membership or re-register clicks.
        userList = realm!!.where(
            UserInfoModel::class.java
        ).findAll() //查询所有
        if (userList != null) {
            if (userList!!.size > 0) {
                val userInfoModel = userList!![0]
                ImageLoader.loadImage(context, userInfoModel!!.headImg, ivUserIcon)
                tvId!!.text = "ID:" + userInfoModel.id
                nicName!!.text = userInfoModel.nickName
                userId = userInfoModel.id.toString() + ""
                UserSession.setLongClickCopy(context, tvId, userId)
            }
        }
    }

    /**
     * Hands the customer-service user id and avatar to presenter2 for its contact entry; skipped
     * if presenter2 is not built yet.
     */
    override fun onCustomerIdLoaded(data: CustomerUserIdDataBeen) {
        if (presenter2 != null) presenter2!!.onDataChanged(data.customerUserId, data.headImgUrl)
    }

    /**
     * Unbinding nulls the bound fields, which is what the todayAccount check in showMeCenter
     * relies on.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (unbinder != null) {
            unbinder!!.unbind()
        }
    }

    /**
     * Delivered on the main thread; updates only the avatar and nickname, not ID or membership.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun message(even: MineInfoBus) {
        ImageLoader.loadImage(context, even.headImg, ivUserIcon)
        nicName!!.text = even.nickName
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun message(event: SystemMsgBus) {
    }

    /**
     * Null or failed login results are ignored; only a successful one reloads the cached user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun message(bus: LoginResultBus?) {
        if (bus != null && bus.result) {
            refreshUserInfo()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_mine
    }

    override fun initArguments(arguments: Bundle) {}
    override fun initView(savedInstanceState: Bundle?) {}
    /**
     * The bound fields are used with !! in onViewCreated, so this binding must have happened by
     * then.
     */
    override fun initLoadingLayout(view: View) {
        super.initLoadingLayout(view)
        unbinder = ButterKnife.bind(this, view)
    }
}
