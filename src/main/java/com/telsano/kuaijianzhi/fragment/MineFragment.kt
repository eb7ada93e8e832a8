/*
 * Shows the user's personal center screen: a header from the first locally stored user row,
 * account and credit figures pushed by the presenter, a VIP block and an unread-message badge.
 * onViewCreated opens a Realm, queries every UserInfoModel row, creates one
 * PersonalMenuClickListener that handles most menu taps, then calls fillUserInfo, which asks the
 * presenter for a customer id that comes back through onCustomerIdLoaded. The presenter calls
 * showMeCenter with server data, and EventBus subscribers refresh the header after profile edits
 * or a successful login. realm, userInfoResults, userId, clickListener and itemLayoutParams are
 * shared between these paths. The views must be bound in initLoadingLayout before onViewCreated
 * runs, because onViewCreated dereferences them with !!.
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
import app.util.ImageLoader
import app.util.TimeUtils
import app.util.PopupDialogs
import app.util.UserSession
import app.util2.AppUtils
import app.decor.CreditLevelCrownBuilder
import app.fragment.BasePresenterFragment
import app.chat.view.PersonalMenuClickListener
import chat.ChatMessageHelper

import io.realm.Realm
import io.realm.RealmResults

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MineFragment : BasePresenterFragment<MeCenterView, UserCenterPresenter>(), View.OnClickListener,
    MeCenterView {

    override fun showMeError(msg: String) {
        showToast(msg)
    }

    /**
     * Despite its name, this acts as a sign-out result: when success is true it clears the
     * session, opens the WeChat login screen and closes the host activity. When success is false
     * it does nothing.
     */
    override fun setVipVisible(success: Boolean) {
        if (success) {
            UserSession.logout()
            ActivityUtils.startActivity(WXLoginActivity::class.java)
            // requireActivity throws when the fragment is detached, so the finish step is skipped
            // if the fragment no longer has an activity.
            if (activity != null)
                requireActivity().finish()
        }
    }

    override fun initLoadingLayout(view: View) {
        super.initLoadingLayout(view)
        // Binding happens here rather than in onViewCreated. The Unbinder is kept so onDestroyView
        // can release the bindings.
        unbinder = ButterKnife.bind(this, view)
    }

    override fun createPresenter(): UserCenterPresenter {
        return UserCenterPresenter()
    }

    override fun showMeCenter(centerBeen: MeCenterBeen) {
        val mecenterModel = centerBeen.data

        // todayAccount serves as the check that the views are still bound; after onDestroyView
        // unbinds them, the whole update is skipped. The remaining fields are then dereferenced
        // with !!, which assumes every view in the layout was bound together.
        if (todayAccount != null) {
            val hasRecNotice = mecenterModel.isHasRecNotice
            if (ivRecNotice != null) {
                ivRecNotice!!.setVisibility(if (hasRecNotice) View.VISIBLE else View.GONE)
            }

            // cashAccount is written to three views (tvPredictAccount, tvPredictAccountOrdinary
            // and cashAccount), and account is written to two, so the regular and "ordinary"
            // layouts show the same figures.
            todayAccount!!.setText(mecenterModel.todayAccount)
            monthAccount!!.setText(mecenterModel.monthAccount)
            depositMoney!!.text = mecenterModel.deposit
            tvPredictAccount!!.text = mecenterModel.cashAccount
            tvPredictAccountOrdinary!!.text = mecenterModel.cashAccount
            // Forwards the server's top-task count to the shared menu listener so it can update
            // its own state.
            clickListener!!.onStatusChanged(mecenterModel.indexTopTaskCount)
            taskAccount!!.setText(mecenterModel.taskAccount)
            cashAccount!!.setText(mecenterModel.cashAccount)
            account!!.setText(mecenterModel.account)
            accountOrdinary!!.setText(mecenterModel.account)
            // The score is shown with the unit appended, so a creditScore of 85 displays as "85分".
            tvMineCreditScore!!.setText(mecenterModel.creditScore.toString() + "分")
            tvCreditLevel!!.setText("信誉等级V" + mecenterModel.creditLevel)

            // max is set before progress because ProgressBar clamps progress to the current max.
            // With an old max of 100, setting progress 150 first would stick at 100; in this
            // order, max 200 then progress 150 displays correctly, and the label below reads
            // "150/200".
            progressCreditScore!!.max = mecenterModel.maxRealCreditScore
            progressCreditScore!!.progress = mecenterModel.currentRealCreditScore
            tvCreditScoreBiLi!!.setText(
                mecenterModel.currentRealCreditScore.toString() + "/" + mecenterModel.maxRealCreditScore
            )

            val indexCompetitionShow = mecenterModel.isIndexCompetitionShow
            val popCompetitionShow = centerBeen.data.isPopCompetitionShow
            //接单大厅是否展示
            val hallTaskCompetitionShow = centerBeen.data.isHallTaskCompetitionShow
            if (clickListener != null) {
                clickListener!!.setTip(mecenterModel.cashTotalTip)
            }
            // Old crown views are cleared first, so repeated showMeCenter calls replace the crown
            // row instead of adding another one each time.
            llCreditLevelCrown!!.removeAllViews()
            llCreditLevelCrown!!.addView(
                CreditLevelCrownBuilder.buildCrownView(
                    requireContext(),
                    mecenterModel.levelMap
                )
            )
        }
    }

    @BindView(R.id.tvId)
    @JvmField
    var tvId: TextView? = null

    @BindView(R.id.nicName)
    @JvmField
    var nicName: TextView? = null

    @BindView(R.id.todayAccount)
    @JvmField
    var todayAccount: TextView? = null

    @BindView(R.id.monthAccount)
    @JvmField
    var monthAccount: TextView? = null

    @BindView(R.id.depositMoney)
    @JvmField
    var depositMoney: TextView? = null

    @BindView(R.id.taskAccount)
    @JvmField
    var taskAccount: TextView? = null

    @BindView(R.id.cashAccount)
    @JvmField
    var cashAccount: TextView? = null

    @BindView(R.id.account)
    @JvmField
    var account: TextView? = null

    @BindView(R.id.accountOrdinary)
    @JvmField
    var accountOrdinary: TextView? = null

    @BindView(R.id.llMeSet)
    @JvmField
    var llMeSet: LinearLayout? = null


    @BindView(R.id.btn_login)
    @JvmField
    var btn_login: Button? = null

    @BindView(R.id.ivPredictAccountOrdinaryQuestion)
    @JvmField
    var ivPredictAccountOrdinaryQuestion: ImageView? = null

    @BindView(R.id.iv_user_icon)
    @JvmField
    var ivUserIcon: CircleImageView? = null

    @BindView(R.id.ivVipMarkImage)
    @JvmField
    var ivVipMarkImage: ImageView? = null

    @BindView(R.id.tvMemberTime)
    @JvmField
    var tvMemberTime: TextView? = null

    @BindView(R.id.tvMemberTitle)
    @JvmField
    var tvMemberTitle: TextView? = null

    @BindView(R.id.tvMemberExclusive)
    @JvmField
    var tvMemberExclusive: TextView? = null

    @BindView(R.id.tvMineCreditScore)
    @JvmField
    var tvMineCreditScore: TextView? = null

    @BindView(R.id.tvCreditLevel)
    @JvmField
    var tvCreditLevel: TextView? = null

    @BindView(R.id.tvPredictAccountOrdinary)
    @JvmField
    var tvPredictAccountOrdinary: TextView? = null

    @BindView(R.id.tvPredictAccount)
    @JvmField
    var tvPredictAccount: TextView? = null

    @BindView(R.id.ivVipMark)
    @JvmField
    var ivVipMark: ImageView? = null

    @BindView(R.id.ivPersonalPage)
    @JvmField
    var ivPersonalPage: LinearLayout? = null

    @BindView(R.id.tvMyFollow)
    @JvmField
    var tvMyFollow: TextView? = null

    @BindView(R.id.tvPublishTask)
    @JvmField
    var tvPublishTask: TextView? = null

    @BindView(R.id.llHallBidding)
    @JvmField
    var llHallBidding: LinearLayout? = null

    @BindView(R.id.llRankingList)
    @JvmField
    var llRankingList: LinearLayout? = null

    @BindView(R.id.llCreditRating)
    @JvmField
    var llCreditRating: LinearLayout? = null

    @BindView(R.id.llMeAbout)
    @JvmField
    var llMeAbout: LinearLayout? = null

    @BindView(R.id.llBond)
    @JvmField
    var llBond: LinearLayout? = null

    @BindView(R.id.llMember)
    @JvmField
    var llMember: LinearLayout? = null

    @BindView(R.id.llImMessageList)
    @JvmField
    var llImMessageList: LinearLayout? = null

    /**
     * This entry and the three after it are hidden in applyItemLayoutParams, although they still
     * get a click listener.
     */
    @BindView(R.id.ll_buy_refresh_package)
    @JvmField
    var ll_buy_refresh_package //套餐购买

            : LinearLayout? = null

    @BindView(R.id.ll_top_custom_order)
    @JvmField
    var ll_top_custom_order
            : LinearLayout? = null

    @BindView(R.id.ll_publish_task)
    @JvmField
    var llPublishTask: LinearLayout? = null

    @BindView(R.id.llMyFollow)
    @JvmField
    var llMyFollow: LinearLayout? = null

    @BindView(R.id.llMeCharge)
    @JvmField
    var llMeCharge: LinearLayout? = null

    @BindView(R.id.llMineOperation)
    @JvmField
    var llMineOperation: LinearLayout? = null

    @BindView(R.id.llMyReceipt)
    @JvmField
    var llMyReceipt: LinearLayout? = null

    @BindView(R.id.llEvaluate)
    @JvmField
    var llEvaluate: LinearLayout? = null

    @BindView(R.id.llCollection)
    @JvmField
    var llCollection: LinearLayout? = null

    @BindView(R.id.llBackList)
    @JvmField
    var llBackList: LinearLayout? = null

    @BindView(R.id.llBill)
    @JvmField
    var llBill: LinearLayout? = null

    @BindView(R.id.llBillOrdinary)
    @JvmField
    var llBillOrdinary: LinearLayout? = null

    @BindView(R.id.llFeedback)
    @JvmField
    var llFeedback: LinearLayout? = null

    @BindView(R.id.llAccountMoneyOrdinary)
    @JvmField
    var llAccountMoneyOrdinary: LinearLayoutCompat? = null

    @BindView(R.id.llAccountInfo)
    @JvmField
    var llAccountInfo: LinearLayout? = null

    @BindView(R.id.butTaskWithdrawal)
    @JvmField
    var butTaskWithdrawal: AppCompatTextView? = null

    @BindView(R.id.butAccountWithdrawal)
    @JvmField
    var butAccountWithdrawal: AppCompatTextView? = null

    @BindView(R.id.butAccountWithdrawalOrdinary)
    @JvmField
    var butAccountWithdrawalOrdinary: AppCompatTextView? = null

    @BindView(R.id.ivMessageRedBot)
    @JvmField
    var ivMessageRedBot: AppCompatTextView? = null

    @BindView(R.id.llRealPersonAuthentication)
    @JvmField
    var llRealPersonAuthentication: LinearLayout? = null

    @BindView(R.id.llContactCustomer)
    @JvmField
    var llContactCustomer: LinearLayout? = null


    @BindView(R.id.llMemberVip)
    @JvmField
    var llMemberVip: LinearLayout? = null

    @BindView(R.id.ivRecNotice)
    @JvmField
    var ivRecNotice: ImageView? = null

    @BindView(R.id.llPopNowEarn)
    @JvmField
    var llPopNowEarn: LinearLayout? = null

    @BindView(R.id.llMeStatistics)
    @JvmField
    var llMeStatistics: LinearLayout? = null

    @BindView(R.id.llMeInvitation)
    @JvmField
    var llMeInvitation: LinearLayout? = null

    @BindView(R.id.llShieldUserList)
    @JvmField
    var llShieldUserList: LinearLayout? = null

    @BindView(R.id.progressCreditScore)
    @JvmField
    var progressCreditScore: ProgressBar? = null

    @BindView(R.id.tvCreditScoreBiLi)
    @JvmField
    var tvCreditScoreBiLi: TextView? = null

    @BindView(R.id.llCreditLevelDetail)
    @JvmField
    var llCreditLevelDetail: LinearLayout? = null

    @BindView(R.id.llCreditLevelCrown)
    @JvmField
    var llCreditLevelCrown: LinearLayoutCompat? = null

    /**
     * Created in onViewCreated with the host activity and this fragment's Realm. It handles most
     * menu taps and also receives the task count, the cash tip and the customer id from this
     * fragment.
     */
    var clickListener: PersonalMenuClickListener? = null

    // 菜单项布局参数：宽度为（屏幕宽 - 30dp）/ 4
    var itemLayoutParams: ViewGroup.MarginLayoutParams? = null

    override fun initArguments(arguments: Bundle) {
    }

    override fun getLayoutId(): Int {
        // Only the ordinary layout is inflated. showOrdinaryLayout then hides the member and
        // operation sections inside it.
        return R.layout.fragment_mine_ordinary
    }

    override fun initView(bundle: Bundle?) {
    }

    /**
     * Gives every grid entry the same LayoutParams instance, so each item is a quarter of the
     * available width. Until onViewCreated computes itemLayoutParams, p is null. Because the
     * instance is shared, changing it later changes every item at once.
     */
    fun applyItemLayoutParams() {
        val p = itemLayoutParams
        llImMessageList?.layoutParams = p
        ll_buy_refresh_package?.layoutParams = p
        ll_buy_refresh_package?.visibility = View.GONE
        ll_top_custom_order?.layoutParams = p
        ll_top_custom_order?.visibility = View.GONE
        llPopNowEarn?.layoutParams = p
        llPopNowEarn?.visibility = View.GONE
        llHallBidding?.layoutParams = p
        llHallBidding?.visibility = View.GONE
        llMeStatistics?.layoutParams = p
        llMeInvitation?.layoutParams = p
        llRankingList?.layoutParams = p
        llEvaluate?.layoutParams = p
        llCollection?.layoutParams = p
        llContactCustomer?.layoutParams = p
        llMeSet?.layoutParams = p
    }

    /**
     * ivMessageRedBot must be bound, since both branches dereference it with !!.
     */
    fun setMessageBadgeVisible(visible: Boolean) {
        if (visible) {
            ivMessageRedBot!!.visibility = View.VISIBLE
        } else {
            ivMessageRedBot!!.visibility = View.GONE
        }
    }

    /**
     * The presenter check skips the refresh before createPresenter has supplied one.
     */
    fun refreshMessageBadge() {
        if (presenter != null) {
            updateMessageCount()
            UserSession.hasNewSystemMsg()
        }
    }

    fun updateMessageCount() {
        if (presenter != null) {
            // The badge total is the unread service-message count for the current userId plus 1
            // when a new system message exists. For example, 3 unread plus a system message shows
            // "4", and 0 unread with no system message hides the badge.
            var totalCount = ChatMessageHelper.getUnreadServiceMsgCount(userId)
            if (UserSession.hasNewSystemMsg()) {
                totalCount = totalCount + 1
            }
            setMessageBadgeVisible(totalCount > 0)
            // The text is set even when the count is zero; it simply stays hidden in that case.
            ivMessageRedBot?.text = totalCount.toString()
        }
    }

    /**
     * Switches the shared layout to the ordinary-user variant: the personal page, member and
     * operation blocks and account info are hidden, while the ordinary account and bill rows are
     * shown.
     */
    fun showOrdinaryLayout() {
        ivPersonalPage?.visibility = View.GONE
        llMember?.visibility = View.GONE
        llMineOperation?.visibility = View.GONE
        llAccountMoneyOrdinary?.visibility = View.VISIBLE
        llBillOrdinary?.visibility = View.VISIBLE
        llAccountInfo?.visibility = View.GONE
        tvPublishTask?.text = "发布任务"
    }

    /**
     * userVisibleHint is true only while this page is the one shown, for example in a ViewPager,
     * so a hidden page does not reload.
     */
    fun refreshIfVisible() {
        if (userVisibleHint) {
            loadData()
        }
    }

    /**
     * 刷新消息角标和会员信息
     */
    override fun loadData() {
        // Without a presenter, nothing is refreshed, including the VIP block.
        if (presenter != null) {
            refreshMessageBadge()
            if (userInfoResults != null) {
                // Flag 1 makes updateVipState read the expiry from SPUtils.getInstance().getString("MemberExpireDate")
                // instead of from the Realm row.
                updateVipState(1)
            }
        }
    }


    var userInfoResults: RealmResults<UserInfoModel>? = null
    var realm: Realm? = null
    var userId = ""

    /**
     * Runs on the main thread because it touches views. It applies a profile change (avatar and
     * nickname) without re-reading Realm.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun message(even: MineInfoBus) {
        ImageLoader.loadCircleImage(context, even.headImg, ivUserIcon)
        nicName!!.text = even.nickName
    }


    /*--------------------------------个人中心接口回调--------------------------------*/
    fun setCenterData(centerBeen: MeCenterBeen) {
        // Server data goes through the same rendering path as the presenter callback.
        showMeCenter(centerBeen)
    }

    /**
     * Re-queries all UserInfoModel rows and uses only the first one. Unlike fillUserInfo, it does
     * not update the VIP block, wire clicks or request the customer id. It needs realm to be open,
     * so it must run after onViewCreated.
     */
    fun loadUserFromRealm() {
        userInfoResults = realm!!.where(
            UserInfoModel::class.java
        ).findAll()
        if (userInfoResults != null) {
            if (userInfoResults!!.size > 0) {
                ImageLoader.loadCircleImage(context, userInfoResults!![0]!!.headImg, ivUserIcon)
                tvId!!.text = "ID:" + userInfoResults!![0]!!.id
                nicName!!.text = userInfoResults!![0]!!.nickName
                // Appending "" turns the id into the String that userId holds. The message badge
                // and long-press copy use this value.
                userId = userInfoResults!![0]!!.id.toString() + ""
            }
        }
    }

    /**
     * Fills the header from the first Realm row and calls updateVipState(0) so the expiry comes
     * from that row. It then wires long-press copy, settings and logout. Finally it asks the
     * presenter for the customer id, whose answer arrives in onCustomerIdLoaded.
     */
    fun fillUserInfo() {
        if (userInfoResults != null) {
            if (userInfoResults!!.size > 0) {
                ImageLoader.loadCircleImage(context, userInfoResults!![0]!!.headImg, ivUserIcon)
                tvId!!.text = "ID:" + userInfoResults!![0]!!.id
                nicName!!.text = userInfoResults!![0]!!.nickName
                userId = userInfoResults!![0]!!.id.toString() + ""
                updateVipState(0)
            }
        }

        // Runs even when there are no Realm rows; in that case, the copy action uses whatever
        // userId already holds.
        UserSession.setLongClickCopy(context, tvId, userId)
        llMeSet!!.setOnClickListener(this)
        btn_login!!.setOnClickListener(this)
        presenter!!.loadCustomerId()
    }

    /**
     * Only the logout button and the settings row use this listener. Every other menu view goes to
     * clickListener.
     */
    override fun onClick(v: View) {
        when (v.id) {
            // Logout happens only inside the dialog's confirm callback, so dismissing the dialog
            // keeps the user signed in.
            R.id.btn_login -> PopupDialogs.showFollowSimple(
                context,
                "是否确认退出当前账户？"
            ) {
                if (presenter != null)
                    presenter!!.logout()
            }

            R.id.llMeSet -> {
                val intent = Intent(context, SetActivity::class.java)
                requireActivity().startActivity(intent)
            }

            else -> {}
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun message(event: SystemMsgBus) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun message(bus: LoginResultBus?) {
        // Null events and failed logins are ignored. Only a successful login reloads the header
        // from Realm.
        if (bus != null && bus.result) {
            loadUserFromRealm()
        }
    }


    var unbinder: Unbinder? = null

    /**
     * The order matters here. Realm and the listener must exist before clicks are wired, and
     * fillUserInfo needs both the listener and the bound views. The item sizes are computed last,
     * so applyItemLayoutParams never sees a null value here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // RealmResults returned by findAll update automatically, so later writes on this thread
        // show up in userInfoResults without another query.
        realm = Realm.getDefaultInstance()
        userInfoResults = realm!!.where(UserInfoModel::class.java).findAll()
        clickListener = PersonalMenuClickListener(activity, realm)
        //初始化控件
        showOrdinaryLayout()
        //头像跳转
        ivUserIcon!!.setOnClickListener(clickListener)
        //发布任务
        llPublishTask!!.setOnClickListener(clickListener)

        //我的关注
        llMyFollow!!.setOnClickListener(clickListener)
        //充值
        llMeCharge!!.setOnClickListener(clickListener)
        //个人主页
        ivPersonalPage!!.setOnClickListener(clickListener)
        //我的收款
        llMyReceipt!!.setOnClickListener(clickListener)
        //评价与投诉
        llEvaluate!!.setOnClickListener(clickListener)
        //收藏
        llCollection!!.setOnClickListener(clickListener)
        //黑名单
        llBackList!!.setOnClickListener(clickListener)
        //账单
        llBill!!.setOnClickListener(clickListener)
        //普通账户账单
        llBillOrdinary!!.setOnClickListener(clickListener)
        //意见反馈
        llFeedback!!.setOnClickListener(clickListener)
        //消息列表
        llImMessageList!!.setOnClickListener(clickListener)
        //我的会员
        llMemberVip!!.setOnClickListener(clickListener)
        //我的会员
        llMember!!.setOnClickListener(clickListener)
        //排行榜
        llRankingList!!.setOnClickListener(clickListener)
        //置顶我的订单
        ll_top_custom_order!!.setOnClickListener(clickListener)
        //我的客服
        llContactCustomer!!.setOnClickListener(clickListener)
        //购买套餐
        ll_buy_refresh_package!!.setOnClickListener(clickListener)
        //屏蔽用户列表
        llShieldUserList!!.setOnClickListener(clickListener)
        //保证金
        llBond!!.setOnClickListener(clickListener)
        //真人认证
        llRealPersonAuthentication!!.setOnClickListener(clickListener)
        //关于我们
        llMeAbout!!.setOnClickListener(clickListener)
        //信誉评分
        llCreditRating!!.setOnClickListener(clickListener)
        //任务账户提现
        butTaskWithdrawal!!.setOnClickListener(clickListener)
        //账户提现
        butAccountWithdrawal!!.setOnClickListener(clickListener)
        //我的邀请
        llMeInvitation!!.setOnClickListener(clickListener)
        //立即接单
        llPopNowEarn!!.setOnClickListener(clickListener)
        //接单大厅
        llHallBidding!!.setOnClickListener(clickListener)
        //我的数据
        llMeStatistics!!.setOnClickListener(clickListener)
        //信用等级详情
        llCreditLevelDetail!!.setOnClickListener(clickListener)
        //账户提现
        butAccountWithdrawalOrdinary!!.setOnClickListener(clickListener)
        //预计账户详情
        ivPredictAccountOrdinaryQuestion!!.setOnClickListener(clickListener)
        // Runs after every click listener is attached. Its own settings and logout listeners are
        // therefore set last for those two views.
        fillUserInfo()


        // Typeface.createFromAsset throws if the font file is missing from assets. Both member
        // labels share the loaded face.
        val typeface: Typeface = Typeface.createFromAsset(context?.assets, "fonts/alimamashuheiti.ttf")
        tvMemberTitle?.typeface = typeface
        tvMemberExclusive?.typeface = typeface
        // Four items share each row after 30dp of padding. For example, at 1080 px width and
        // density 3, 30dp is 90 px, so 990 / 4 gives 247 px per item because the division is on
        // integers.
        val availableWidth = screenWidth - AppUtils.dpToPx(requireContext(), 30f)
        val wPx = availableWidth / 4
        val p = LinearLayout.LayoutParams(wPx, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Only a 15dp bottom margin is set, and start and end are forced to 0, so the four
        // quarter-width items fill the row with no horizontal gap.
        p.setMargins(0, 0, 0, AppUtils.dpToPx(requireContext(), 15f))
        p.marginEnd = 0
        p.marginStart = 0
        itemLayoutParams = p
        applyItemLayoutParams()
    }

    /**
     * The flag chooses the expiry source: 1 reads SPUtils.getInstance(), any other value reads the first Realm
     * row. With no Realm row, only the VIP mark is updated.
     */
    fun updateVipState(flag: Int) {
        //是否vip
        if (ivVipMark != null) {
            // INVISIBLE instead of GONE keeps the mark's space, so the header layout does not
            // shift when VIP status changes.
            ivVipMark!!.visibility = if (UserSession.isVip()) View.VISIBLE else View.INVISIBLE
        }
        //会员到期时间
        if (userInfoResults != null) {
            if (userInfoResults!!.size > 0) {
                // Starts from the Realm value; flag 1 then overrides it, even if the stored
                // preference is empty.
                var MemberExpireDate: String? = userInfoResults!![0]!!.memberExpireDate
                if (flag == 1) {//重新获取到期时间
                    MemberExpireDate = SPUtils.getInstance().getString("MemberExpireDate")
                }
                if (UserSession.isVip()) {
                    // A VIP with an empty expiry keeps whatever member texts and icons were shown
                    // before. Otherwise, the expiry must be a numeric timestamp string, because
                    // toLong throws on any other text.
                    if (!TextUtils.isEmpty(MemberExpireDate)) {
                        ivVipMark!!.setImageResource(UserSession.getCurrentVipIcon())
                        tvMemberTime!!.text =
                            TimeUtils.formatDate(MemberExpireDate!!.toLong()) + "到期"
                        tvMemberTitle?.text = UserSession.getCurrentVipName()
                        tvMemberExclusive!!.text = "立即续费"
                        ivVipMarkImage!!.visibility = View.VISIBLE
                        ivVipMarkImage!!.setImageResource(UserSession.getCurrentVipIcon())
                    }
                } else {
                    // The non-VIP texts are set whatever the expiry value is, so a lapsed member
                    // always sees the "open membership" prompt.
                    tvMemberTime!!.text = "暂未开通会员权限"
                    tvMemberTitle?.text ="开通会员"
                    tvMemberExclusive!!.text = "立即开通"
                    ivVipMarkImage!!.visibility = View.VISIBLE
                    ivVipMarkImage?.setImageResource(R.drawable.icon_no_vip_mark)
                }
            }
        }
    }

    /**
     * This is the reply to presenter.loadCustomerId from fillUserInfo. The customer-service id and
     * avatar go to the menu listener, which can then use them when that menu entry is tapped.
     */
    override fun onCustomerIdLoaded(data: CustomerUserIdDataBeen) {
        if (clickListener != null) {
            clickListener!!.onDataChanged(data.customerUserId, data.headImgUrl)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (unbinder != null)
            // After unbinding, the bound fields are null again. The todayAccount check in
            // showMeCenter then skips any late presenter callbacks.
            unbinder!!.unbind()
    }

}
