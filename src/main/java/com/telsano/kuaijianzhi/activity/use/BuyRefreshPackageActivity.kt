/*
 * Shows the refresh packages a user can buy, lets them pick one, and sends the purchase through
 * the presenter. The presenter answers through the view callbacks: showPackageResult fills the
 * grid, and setLoading reports a completed purchase. The selected package is tracked in three
 * places that onPackageClick and showPackageResult keep in step: choiceIndex, the isChoice flag on
 * the package, and the selectedCount/selectedPrice strings. When there are more than six packages,
 * the grid first shows only the first six, and the more row switches between that subset and the
 * full list.
 */
package com.telsano.kuaijianzhi.activity.use

import com.chad.library.adapter.base.BaseQuickAdapter
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.RefreshPackageAdapter
import app.presenter.RefreshPackagePresenter
import app.util.PopupDialogs
import app.view.RefreshPackageView
import com.blankj.utilcode.util.ActivityUtils
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.activity.RechargeActivity
import com.telsano.kuaijianzhi.activity.web.WebRuleActivity
import com.telsano.kuaijianzhi.base.BaseBackActivity
import com.telsano.kuaijianzhi.model.json.refresh_package.BuyRefreshPackageBeen
import com.telsano.kuaijianzhi.model.json.refresh_package.BuyRefreshPackageDataBeen
import com.telsano.kuaijianzhi.utils.ext.setColoredClickText

class BuyRefreshPackageActivity : BaseBackActivity<RefreshPackageView, RefreshPackagePresenter>(),
    RefreshPackageView {

    /**
     * The position is used as an index into allPackages even when only the collapsed list is
     * shown. This works because collapsedPackages holds the same objects as allPackages at indices
     * 0 to 5. The old choice is cleared before the new one is set, so exactly one package stays
     * flagged. For example, moving from 0 to 4 unflags item 0, flags item 4, and copies its count
     * and price.
     */
    fun onPackageClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter.data != null && allPackages.size > 0) {
            allPackages[choiceIndex].isChoice = false
            allPackages[position].isChoice = true
            selectedCount = allPackages[position].refreshCount.toString() + ""
            selectedPrice = allPackages[position].price.toString() + ""
            tvChoiceItemPrice?.text = "¥" + allPackages[position].price
            choiceIndex = position
            adapter.notifyDataSetChanged()
        }
    }

    fun onBuyClick(view: View?) {
        // doBuy runs only from the confirm callback, so dismissing the dialog sends nothing.
        PopupDialogs.showFollowSimple(context, " 是否确认购买刷新次数？") {
            doBuy()
        }
    }

    fun doBuy() {
        // Until a package list has arrived, both strings are still empty.
        presenter?.buyRefreshPackage(selectedCount, selectedPrice)
    }

    fun toggleExpand(view: View?) {
        // Flips between the two states. With state 1, all packages are shown, the arrow turns to
        // -180 and the state becomes 0. The next tap restores the six-item list and the 0
        // rotation.
        if (expandState == 1) {
            adapter?.setNewData(allPackages)
            expandState = 0
            ivMore?.rotation = -180f
        } else {
            adapter?.setNewData(collapsedPackages)
            expandState = 1
            ivMore?.rotation = 0f
        }
    }

    var packageListView: RecyclerView? = null
    var buyButton: Button? = null
    var tvCurrentTaskMoney: TextView? = null
    var tvChoiceItemPrice: TextView? = null
    var tvTaskRecharge: TextView? = null
    var tvRefreshAgreement: TextView? = null
    var llMore: LinearLayoutCompat? = null
    var ivMore: ImageView? = null
    private var adapter: RefreshPackageAdapter? = null
    /**
     * Replaced by the server list in showPackageResult. Indices in this list are the ones
     * choiceIndex and the click position refer to.
     */
    var allPackages: MutableList<BuyRefreshPackageDataBeen> = ArrayList()
    /**
     * Filled with the first six packages only when the server returns more than six.
     */
    val collapsedPackages: MutableList<BuyRefreshPackageDataBeen> = ArrayList()

    var choiceIndex = 0
    var selectedCount = ""
    var selectedPrice = ""
    /**
     * Set to true by setLoading after a purchase. From then on showPackageResult leaves the list
     * and selection alone and only refreshes the balance.
     */
    var purchased = false

    // 1 = only the first six packages are shown, 0 = all packages are shown
    var expandState = 1

    fun openRecharge(view: View?) {
        ActivityUtils.startActivity(RechargeActivity::class.java)
    }

    override fun showMessage(message: String) {
        showToast3(message)
    }

    override fun createPresenter(): RefreshPackagePresenter {
        return RefreshPackagePresenter()
    }

    /**
     * On the first load, the first package is preselected. With 8 packages, items 0 to 5 go into
     * the collapsed list and the more row is shown. With 6 or fewer, the full list is shown
     * directly and the more row is hidden.
     */
    override fun showPackageResult(dataBeen: BuyRefreshPackageBeen) {
        if (!purchased) {
            val refreshs = dataBeen.refreshs
            if (refreshs != null) {
                allPackages = refreshs
                if (refreshs.size > 0) {
                    choiceIndex = 0
                    refreshs[0].isChoice = true
                    selectedCount = refreshs[0].refreshCount.toString() + ""
                    selectedPrice = refreshs[0].price.toString() + ""
                    tvChoiceItemPrice?.text = "¥" + allPackages[0].price
                }
                if (refreshs.size > 6) {
                    llMore?.visibility = View.VISIBLE
                    for (i in 0 until 6) {
                        collapsedPackages.add(refreshs[i])
                    }
                    adapter?.setNewData(collapsedPackages)
                } else {
                    llMore?.visibility = View.GONE
                    adapter?.setNewData(refreshs)
                }
            }
        }
        // This runs even after a purchase, so the balance shown stays current.
        tvCurrentTaskMoney?.text = "¥" + dataBeen.remainTaskAccount
    }

    override fun getLayoutId(): Int {
        setStatusBarColor(R.color.colorPrimary)
        return R.layout.activity_buy_refresh_package
    }

    override fun initView() {
        super.initView()
        // Three columns with vertical scrolling turned off, so the grid never scrolls on its own;
        // six items fill two rows.
        val layoutManager: GridLayoutManager =
            object : GridLayoutManager(this, 3) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
        packageListView?.layoutManager = layoutManager
        adapter = RefreshPackageAdapter()
        packageListView?.adapter = adapter
        adapter?.setOnItemClickListener { a: BaseQuickAdapter<*, *>, v: View, p: Int ->
            onPackageClick(
                a,
                v,
                p
            )
        }
        buyButton?.setOnClickListener { v -> onBuyClick(v) }
        llMore?.setOnClickListener { v -> toggleExpand(v) }
        tvTaskRecharge?.setOnClickListener { v -> openRecharge(v) }
        tvRefreshAgreement?.let {
            // The 7 and 17 bounds mark the bracketed agreement title within this string, and only
            // that span opens the agreement page.
            it.setColoredClickText("购买即表示遵守《刷新道具服务协议》", 7, 17, Color.parseColor("#604e02"), {
                val intent = Intent(this, WebRuleActivity::class.java)
                intent.putExtra("PageType", 6)
                intent.putExtra("WebType", "1")
                intent.putExtra("WebTitle", "刷新道具服务协议")
                startActivity(intent)
            })
        }
        // The first load fills the grid through showPackageResult.
        presenter?.loadRefreshConfig()
    }

    override fun initToolbar() {
        super.initToolbar()
        setTitleText("购买刷新次数")
        // initView reads these fields through safe calls, so the listeners and adapter are
        // attached only if these lookups have already run.
        packageListView = findViewById<RecyclerView>(R.id.rvRefreshList)
        buyButton = findViewById<Button>(R.id.btn_buy)
        tvCurrentTaskMoney = findViewById<TextView>(R.id.tvCurrentTaskMoney)
        tvChoiceItemPrice = findViewById<TextView>(R.id.tvChoiceItemPrice)
        val tvRefreshPackageSeeMore1 =
            findViewById<TextView>(R.id.tvRefreshPackageSeeMore)
        tvTaskRecharge = findViewById<TextView>(R.id.tvTaskRecharge)
        llMore = findViewById<LinearLayoutCompat>(R.id.llMore)
        ivMore = findViewById<ImageView>(R.id.ivMore)
        tvRefreshAgreement = findViewById<TextView>(R.id.tvRefreshAgreement)
    }

    override fun setLoading(loading: Boolean) {
        // A true value means the purchase went through. The reload then runs with purchased
        // already set, so only the balance is refreshed.
        purchased = loading
        if (loading) {
            showToast3("购买成功")
            presenter?.loadRefreshConfig()
        }
    }
}
