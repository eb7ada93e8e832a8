/*
 * Shows this week's or a past week's invitation award list and the user's cash counters, and
 * starts sharing from the invite button. initView binds the views and wires the week toggle and
 * invite clicks. initData then asks the presenter for the week sort of selectedType and attaches
 * the adapter. The presenter calls back showWeekSort to fill the list and counters. It calls back
 * showShareConfig after the invite click loads the share config; that method stores the share text
 * and link, then asks the presenter for the share popup.
 */
package com.telsano.kuaijianzhi.fragment

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ApprenticeRankingAdapter
import app.adapter.base.BaseMvpFragment
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.model.json.ShareConfigDataBeen
import com.telsano.kuaijianzhi.model.json.ivitation.ApprenticeWeekSortDataBeen
import app.view.ApprenticeWeekSortView
import app.presenter.ApprenticeWeekSortPresenter
import app.share.ShareView
import app.share.shareToQzone
import app.share.WeChatView
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import app.util.UserSession

/**
 * 推广奖励
 */
class PromotionAwardFragment : BaseMvpFragment<ApprenticeWeekSortView, ApprenticeWeekSortPresenter>(),
    ApprenticeWeekSortView, WeChatView, ShareView {

    /**
     * 邀请-活动时间
     */
    private var activeTimeView: AppCompatTextView? = null

    /**
     * 前一每周榜单
     */
    private var previousListView: AppCompatTextView? = null

    /**
     * Null until showShareConfig copies the config's title into it; summary and targetUrl below
     * are filled in the same call.
     */
    override var title: String? = null

    override var summary: String? = null

    override var targetUrl: String? = null

    /**
     * Created in initView.
     */
    override var shareClient: Tencent? = null

    /**
     * Held only through setWxApi and read back by getWxApi for the WeChatView contract.
     */
    private var wxApi: IWXAPI? = null
    override fun getWxApi() = wxApi
    override fun setWxApi(wxApi: IWXAPI?) { this.wxApi = wxApi }

    /**
     * The property setter is private, so outside callers change it only through setShareListener.
     */
    override var shareListener: IUiListener? = null
        private set
    override fun setShareListener(shareCallback: IUiListener?) { shareListener = shareCallback }

    /**
     * 邀请奖励
     */
    private var awardList: RecyclerView? = null

    private var awardNumView: TextView? = null

    private var cashCountView: TextView? = null

    override fun createPresenter(): ApprenticeWeekSortPresenter = ApprenticeWeekSortPresenter()

    override fun showToast(msg: String) {
        toast(msg)
    }

    override fun clearList() {
        shareToQzone(requireActivity())
    }

    /**
     * Takes only 1 or 2: the previousListView click flips it, and each load request passes the
     * current value.
     */
    private var selectedType = 1 // 1 当前活动周，2 历史活动周

    /**
     * Built on first access; showWeekSort and initData both reach the same instance.
     */
    val adapter: ApprenticeRankingAdapter by lazy { ApprenticeRankingAdapter() }

    /**
     * The fields are set before presenter.showSharePop(data), so they already hold this config's
     * values when the popup is requested.
     */
    override fun showShareConfig(data: ShareConfigDataBeen) {
        data.also {
            this.targetUrl = it.url
            this.summary = it.content
            this.title = it.title
        }
        presenter.showSharePop(data)
    }

    override fun showWeekSort(weekSortDataBeen: ApprenticeWeekSortDataBeen) {
        // Awards may be null; when present they are copied into a new mutable list before being
        // handed to the adapter.
        adapter.setNewData(weekSortDataBeen.awards?.toMutableList())
        activeTimeView?.text = "${weekSortDataBeen.activeStartDate}-${weekSortDataBeen.activeEndDate}"
        awardNumView?.text = "${weekSortDataBeen.currentCashCount}"
        // The third counter depends on isList. With isList false it shows needCashCount, for
        // example 5. With isList true it shows myNum instead.
        if (!weekSortDataBeen.isList) {
            cashCountView?.text = "${weekSortDataBeen.needCashCount}" + ""
        } else {
            cashCountView?.text = "${weekSortDataBeen.myNum}" + ""
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_promotion_award

    override fun initView(view: View?) {
        super.initView(view)
        shareClient = Tencent.createInstance("", context?.applicationContext)
        dismissLoading()
        launchApp(requireContext())

        // Throws if initView gets a null view; every later findViewById relies on this check.
        activeTimeView = view!!.findViewById(R.id.tvPromotionTimeActiveTime)
        previousListView = view.findViewById(R.id.tvPreviousList)
        awardList = view.findViewById(R.id.rvPromotionAward)
        awardNumView = view.findViewById(R.id.tvPromotionAwardNum)
        cashCountView = view.findViewById(R.id.tvPromotionAwardCashCount)
        invitationView = view.findViewById(R.id.tvPromotionAwardInvitation)

        // 禁止列表纵向滚动
        val layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean = false
        }
        awardList?.layoutManager = layoutManager

        // Toggles 1 to 2 or 2 to 1, then reloads. For example, the first click requests type 2,
        // and a second click requests type 1 again.
        previousListView?.setOnClickListener {
            if (selectedType == 1) {
                selectedType = 2
                previousListView?.text = ""
            } else {
                selectedType = 1
                previousListView?.text = ""
            }
            presenter?.loadApprenticeWeekSort(selectedType)
        }

        invitationView?.setOnClickListener {
            // When requireLogin returns true, the click stops here and no share config is loaded.
            if (UserSession.requireLogin()) {
                return@setOnClickListener
            }
            presenter?.loadShareConfig()
        }
    }

    override fun initData() {
        presenter?.loadApprenticeWeekSort(selectedType)
        // The request is made before the adapter is attached; showWeekSort writes into the lazy
        // adapter either way.
        awardList?.adapter = adapter
    }

    /**
     * 邀请
     */
    private var invitationView: AppCompatTextView? = null

    override fun showLoading() {
        shareMiniProgram(requireContext())
    }

    override fun showNetworkError() {
        shareImage(requireContext())
    }

    override fun hideLoading() {
    }

    override fun onShareSuccess(result: Any?) {
    }
}
