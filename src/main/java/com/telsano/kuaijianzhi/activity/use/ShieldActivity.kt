/*
 * Lists the users the current user has shielded, with a cancel button on each row, and loads them
 * in pages through BlackListPresenter. isAutoRefresh returns false, and initView calls refresh
 * once itself after wiring up the adapter. showShieldList replaces the rows for page 1 and appends
 * them for later pages. It shows the empty view when no page object, a zero total or an empty list
 * comes back. A successful cancel is reported through setLoading, which shows a toast and reloads.
 */
package com.telsano.kuaijianzhi.activity.use

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.ShieldListAdapter
import app.presenter.BlackListPresenter
import com.chad.library.adapter.base.BaseQuickAdapter
import app.view.ShieldView
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.base.BaseBackRefreshActivity
import com.telsano.kuaijianzhi.model.json.shield_list.ShieldDataBeen
import com.telsano.kuaijianzhi.model.json.shield_list.ShieldListBeen

class ShieldActivity : BaseBackRefreshActivity<ShieldView, BlackListPresenter>(), ShieldView {

    private var adapter: ShieldListAdapter? = null


    override fun getLayoutId(): Int {
            setStatusBarColor(R.color.white)
            return R.layout.activity_collection
        }

    override fun isAutoRefresh(): Boolean {
        return false
    }

    override fun initView() {
        super.initView()

        recyclerView?.layoutManager = LinearLayoutManager(this)
        adapter = ShieldListAdapter()
        recyclerView?.adapter = adapter

        setupLoading("暂无屏蔽用户")
        // BaseQuickAdapter fires child clicks only for registered ids, so butCancelShield must be
        // added for the listener below to receive its clicks.
        adapter?.addChildClickViewIds(R.id.butCancelShield)
        adapter?.setOnItemChildClickListener { adapter, view, position -> onCancelShieldClick(adapter, view, position) }

        refresh()
    }

    override fun initToolbar() {
        super.initToolbar()
        setTitleText("屏蔽用户")
        findViews()
    }

    override fun loadMore() {
        // Loads more only when page is positive and unloaded items remain. For example, with total
        // 25 and 20 rows loaded, 5 remain, so the next request goes out; with 25 loaded, the
        // footer is marked as having no more data.
        if (page>0 && adapter!=null) {
            if (total - adapter!!.data.size > 0) {
                footer?.setNoMoreData(false)
                presenter.loadBlackList(this, pageSize, page, "")
            } else {
                footer?.setNoMoreData(true)
            }
        }
    }

    override fun refresh() {
        presenter.loadBlackList(this, pageSize, page, "")
    }

    override fun showMessage(message: String) {
        showToast3(message)
    }

    override fun showShieldList(dataBeen: ShieldDataBeen) {
        // This local page is the response's page object; this.page below is the activity's page
        // counter.
        val page = dataBeen.page
        val list = page?.list

        if (page != null) {
            // A null total counts as 0, which leads to the empty view.
            total = page.total?:0

            if (total > 0) {
                if(list!=null && list.isNotEmpty()) {

                    loadingLayout?.showContent()


                    if (this.page == 1) {
                        // Page 1 replaces the rows; any later page is appended.
                        adapter?.data?.clear()
                        adapter?.setNewData(list)
                    } else {
                        adapter?.addData(list)
                    }
                }else {
                    clearList()
                }

            } else {
                clearList()
            }
        }else {
            clearList()
        }
    }

    override fun clearList() {
        loadingLayout?.showEmpty()
    }

    override fun setLoading(isSuccess: Boolean) {
        if (isSuccess) {
            showToast3("取消成功")
            refresh()
        }
    }

    private fun onCancelShieldClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val list = adapter.data
        when (view.id) {
            R.id.butCancelShield -> {
                // Rows are cast to ShieldListBeen, and a null id is sent as an empty string.
                val blackUserId = (list[position] as ShieldListBeen).blackUserId
                presenter?.removeBlack(this, blackUserId?:"")
            }
        }
    }

    override fun createPresenter(): BlackListPresenter {
        return BlackListPresenter()
    }
}
