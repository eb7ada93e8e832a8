/*
 * Shows a paged list of apprentice order records in one of two modes, chosen by the PageType
 * intent extra. Mode 1 lists promotion fund details on their own, and any other value shows one
 * user's contribution income with a profile header above the list. initToolbar reads the extras
 * and attaches the adapter, and initView makes the first requests. The presenter then calls back
 * into showContributionIncome for the header and showApprenticeOrders for each page. Paging uses
 * the inherited page and total fields, and loadMore compares total with the adapter's item count.
 */
package com.telsano.kuaijianzhi.activity.invitation

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.base.BaseBackRefreshActivity
import com.telsano.kuaijianzhi.model.json.ivitation.ApprenticeOrdersBeen
import com.telsano.kuaijianzhi.model.json.ivitation.ApprenticeOrdersListBeen
import com.telsano.kuaijianzhi.model.json.ivitation.ContributionIncomeIndexBeen
import app.view.ApprenticeOrdersView
import app.presenter.ApprenticePresenter
import android.widget.ImageView
import android.widget.TextView
import app.util.ImageLoader
import app.util.TimeUtils
import app.util.ToastUtils2
import app.adapter.ContributionIncomeAdapter

class ContributionIncomeActivity : BaseBackRefreshActivity<ApprenticeOrdersView, ApprenticePresenter>(), ApprenticeOrdersView {

    /**
     * Read from the UserID extra and sent with the mode 2 detail and order requests.
     */
    var userId = ""
    /**
     * Read from the Type extra and sent only with loadApprenticeDetail.
     */
    var type = 1
    /**
     * Must be set from the intent before initView runs, or the default mode 1 request is made.
     */
    var pageType = 1    //1:推广资金明细  2:贡献收益

    private val adapterLazy = lazy { ContributionIncomeAdapter() }
    private val ivHeadUrl by lazy { findViewById<ImageView>(R.id.ivHeadUrl) }
    private val tvExtensionUserName by lazy { findViewById<TextView>(R.id.tvExtensionUserName) }
    private val tvExtensionRegisterTime by lazy { findViewById<TextView>(R.id.tvExtensionRegisterTime) }
    private val tvGiveMasterAccount by lazy { findViewById<TextView>(R.id.tvGiveMasterAccount) }
    private val tvSuperiorUserID by lazy { findViewById<TextView>(R.id.tvSuperiorUserID) }
    private val llSuperiorUser by lazy { findViewById<View>(R.id.llSuperiorUser) }
    private val butInvitationTA by lazy { findViewById<View>(R.id.butInvitationTA) }
    private val butSuperiorUserIDCopy by lazy { findViewById<View>(R.id.butSuperiorUserIDCopy) }
    private val llSubUserInfo by lazy { findViewById<View>(R.id.llSubUserInfo) }
    private val llContributionTotalMoney by lazy { findViewById<View>(R.id.llContributionTotalMoney) }
    /**
     * Creates the adapter on first access, so initToolbar and the callbacks share one instance.
     */
    val adapter: ContributionIncomeAdapter get() = adapterLazy.value

    /**
     * Auto refresh is off because initView makes the first request itself.
     */
    override fun isAutoRefresh(): Boolean = false

    /**
     * Loads the next page only while items remain: total 25 with 20 loaded leaves 5 and requests
     * more, but 25 loaded leaves 0 and marks the footer as having no more data.
     */
    override fun loadMore() {
        val page = page
        if (page <= 0) return

        val adapter = adapter ?: return

        val loadMaxSize = total - adapter.data.size
        if (loadMaxSize > 0) {
            footer?.setNoMoreData(false)
            if (pageType == 1) {
                presenter?.loadApprenticeOrderList(pageSize, page)
            } else {
                presenter?.loadApprenticeOrders(userId, pageSize, page)
            }
        } else {
            footer?.setNoMoreData(true)
        }
    }

    /**
     * Reloads only the list for the current page, so the mode 2 header is not fetched again.
     */
    override fun refresh() {
        if (pageType == 1) {
            presenter?.loadApprenticeOrderList(pageSize, page)
        } else {
            presenter?.loadApprenticeOrders(userId, pageSize, page)
        }
    }

    override fun createPresenter(): ApprenticePresenter = ApprenticePresenter()

    override fun getLayoutId(): Int {
        // Sets the status bar color as a side effect before the layout id is returned.
        setStatusBarColor(R.color.colorPrimary)
        return R.layout.activity_contribution_income
    }

    override fun showMessage(msg: String) {
        showToast3(msg)
    }

    override fun showContributionIncome(indexBeen: ContributionIncomeIndexBeen) {
        ImageLoader.loadWithIcon(this, indexBeen.headImgUrl, ivHeadUrl)
        tvExtensionUserName.text = indexBeen.nickName
        tvExtensionRegisterTime.text = "注册时间：${TimeUtils.formatDateTimeSeconds(indexBeen.registDate)}"
        tvGiveMasterAccount.text = indexBeen.giveMasterAccount.toString()

        // Both views start hidden, and the canContact and showMasterUserId flags below then decide
        // their visibility.
        llSuperiorUser.visibility = View.GONE
        butInvitationTA.visibility = View.GONE

        if (indexBeen.canContact) {
            butInvitationTA.visibility = View.VISIBLE
        } else {
            butInvitationTA.visibility = View.GONE
        }

        ivHeadUrl.setOnClickListener {
            // The avatar opens the personal center and passes the user id as a string under
            // UserID.
            ARouter.getInstance().build("/UserCenter/PersonalCenter").withString("UserID", indexBeen.userId.toString()).navigation()
        }
        butInvitationTA.setOnClickListener {
            presenter?.openChat(indexBeen.userId, indexBeen.nickName, indexBeen.headImgUrl)
        }

        if (indexBeen.showMasterUserId) {
            llSuperiorUser.visibility = View.VISIBLE
        } else {
            llSuperiorUser.visibility = View.GONE
        }

        // The copy button puts this same superior ID on the clipboard.
        tvSuperiorUserID.text = "上级ID：${indexBeen.masterUserId}"
        butSuperiorUserIDCopy.setOnClickListener {
            // Copies masterUserId, the same value shown in tvSuperiorUserID without its label.
            val clipboard: ClipboardManager = mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.text = indexBeen.masterUserId
            // Uses the throttled toast, so repeated taps do not stack messages.
            ToastUtils2.showToastThrottled(mContext, "复制成功")
        }

    }

    override fun initView() {
        super.initView()
        // Mode 1 hides the sub-user header and total, then requests only the order list.
        if (pageType == 1) {
            titleText = "推广资金明细"
            llSubUserInfo.visibility = View.GONE
            llContributionTotalMoney.visibility = View.GONE
            presenter?.loadApprenticeOrderList(pageSize, page)
        } else {
            titleText = "贡献收益"
            // Mode 2 requests the header detail and the first order page at the same time.
            presenter?.loadApprenticeDetail(userId, type)
            presenter?.loadApprenticeOrders(userId, pageSize, page)
        }
    }

    override fun initToolbar() {
        super.initToolbar()
        if (intent.hasExtra("UserID")) {
            userId = intent.getStringExtra("UserID") ?: ""
        }
        // A Type extra that is present but not an int falls back to 0.
        if (intent.hasExtra("Type")) {
            type = intent.getIntExtra("Type", 0)
        }
        if (intent.hasExtra("PageType")) {
            pageType = intent.getIntExtra("PageType", 1)
        }
        findViews()
        // The empty-state text depends on the mode.
        if (pageType == 1) {
            setupLoading("暂无推广资金明细")
        } else {
            setupLoading("暂无贡献收益")
        }
        recyclerView?.layoutManager = LinearLayoutManager(this)
        recyclerView?.adapter = adapter
    }

    override fun showApprenticeOrders(dataBeen: ApprenticeOrdersBeen) {
        // A response with no page object is ignored, leaving total and the list unchanged.
        val pageBeen = dataBeen.page ?: return
        total = pageBeen.total ?: 0
        if (total > 0) {
            val list = pageBeen.list ?: mutableListOf<ApprenticeOrdersListBeen>()
            if (!list.isEmpty()) {
                // Page 1 replaces the list, and later pages append, so a refresh shows fresh data
                // instead of duplicates.
                if (page == 1) {
                    this.adapter.setList(list)
                } else {
                    this.adapter.addData(list)
                }
                this.adapter.notifyDataSetChanged()
                loadingLayout?.showContent()
            } else {
                loadingLayout?.showEmpty()
            }
        } else {
            // A total of 0 or less shows the empty view whatever the list holds.
            loadingLayout?.showEmpty()
        }
    }

}
