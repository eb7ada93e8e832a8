/*
 * Lists bond refund records with pull-to-refresh and paging from the base class; both refresh and
 * loadMore request the page and pageSize held there, and each non-empty result is handed to the
 * adapter's setList.
 */
package com.telsano.kuaijianzhi.activity.use

import app.adapter.ChargeRecordAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.base.BaseBackRefreshActivity
import com.telsano.kuaijianzhi.model.json.pay_json.GetDepositDataListBeen
import app.presenter.DepositPresenter
import app.view.DepositListView

class BondRecordActivity : BaseBackRefreshActivity<DepositListView, DepositPresenter>(),
    DepositListView {

    private var adapter: ChargeRecordAdapter? = null
    /**
     * Auto refresh is off because initView calls refresh itself once the adapter is set.
     */
    override fun isAutoRefresh(): Boolean {
        return false
    }

    override fun refresh() {
        presenter?.loadDepositList(pageSize, page)
    }

    override fun loadMore() {
        if (page > 0 && adapter != null) {
            // Loads more only while the server total exceeds the loaded rows: total 25 with 20
            // shown requests another page, while total 20 marks no more data.
            if (total - adapter!!.data.size > 0) {
                footer?.setNoMoreData(false)
                presenter?.loadDepositList(pageSize, page)
            } else {
                footer?.setNoMoreData(true)
            }
        }
    }

    override fun showDepositList(list: MutableList<GetDepositDataListBeen>?) {
        // A null or empty result shows the empty layout and stops further loading.
        if (list.isNullOrEmpty()) {
            footer?.setNoMoreData(true)
            loadingLayout?.showEmpty()
        } else {
            loadingLayout?.showContent()
            adapter?.setList(list)
        }
    }

    override fun initView() {
        super.initView()
        recyclerView?.layoutManager = LinearLayoutManager(this)
        adapter = ChargeRecordAdapter()
        recyclerView?.adapter = adapter
        setTitleText("退还记录")
        setupLoading("暂无退还记录")
        refresh()
    }

    override fun createPresenter(): DepositPresenter {
        return DepositPresenter()
    }

    override fun initToolbar() {
        super.initToolbar()
        findViews()
    }

    override fun getLayoutId(): Int {
        setStatusBarColor(R.color.colorPrimary)
        return R.layout.activity_recharge_record
    }
}
