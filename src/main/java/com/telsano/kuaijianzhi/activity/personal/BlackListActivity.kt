/*
 * Lists published blacklist entries page by page in a RecyclerView. initView wires up the adapter
 * and the loading layout, then calls refresh, which asks BlackListPresenter for the current page.
 * Results come back through onDataLoaded, showMessage or showEmptyView. The paging fields page,
 * pageSize and total come from BaseBackRefreshActivity; onDataLoaded replaces the rows on page 1
 * and appends them on later pages.
 */
package com.telsano.kuaijianzhi.activity.personal

import androidx.recyclerview.widget.LinearLayoutManager
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.base.BaseBackRefreshActivity
import com.telsano.kuaijianzhi.model.json.black_list.BlackListDataBeen
import app.adapter.BlackListAdapter
import app.presenter4.BlackListPresenter
import app.view.user.BlackListView

/**
 * 黑名单公示
 */

class BlackListActivity : BaseBackRefreshActivity<BlackListView, BlackListPresenter>(), BlackListView {

    private var adapter: BlackListAdapter? = null
    override fun getLayoutId(): Int {
        setStatusBarColor(R.color.white)
        return R.layout.activity_collection
    }

    /**
     * Auto refresh is off because initView calls refresh itself once the adapter exists.
     */
    override fun isAutoRefresh(): Boolean = false

    override fun createPresenter(): BlackListPresenter {
        return BlackListPresenter()
    }

    override fun initView() {
        super.initView()
        recyclerView?.layoutManager = LinearLayoutManager(this)
        adapter = BlackListAdapter()
        recyclerView?.adapter = adapter
        setupLoading("暂无黑名单公示")
        refresh()
    }

    override fun initToolbar() {
        super.initToolbar()
        setTitleText("黑名单公示")
        findViews()

    }

    override fun refresh() {
        presenter.loadBlackList(pageSize, page)
    }

    override fun loadMore() {
        // A request is made only when page is positive and an adapter exists. The server total is
        // compared with the rows already held. For example, total 25 with 20 rows loads another
        // page, while total 20 with 20 rows marks the footer as having no more data.
        if (page > 0 && null != adapter) {
            if (total > adapter!!.data.size) {
                footer?.setNoMoreData(false)
                presenter.loadBlackList(pageSize, page)
            } else {
                footer?.setNoMoreData(true)
                //没数据了
            }
        }
    }


    override fun onDataLoaded(data: BlackListDataBeen) {
        // A missing page block, or a total of 0, shows the empty view and returns before the
        // adapter is touched, so rows already shown are not cleared.
        if (data.page != null) {
            val tempTotal = data.page?.total ?: 0
            total = tempTotal
            if (tempTotal > 0) {
                loadingLayout?.showContent()
            } else {
                showEmptyView()
                return
            }

            val list = data.page?.list
            if (null != list) {
                // On page 1 the data is cleared and then set, so a refresh replaces the rows.
                // Later pages are appended.
                if (page == 1) {
                    adapter?.data?.clear()
                    adapter?.setList(list)
                } else {
                    adapter?.addData(list)
                }
            }
        } else {
            showEmptyView()
        }
    }

    override fun showMessage(msg: String) {
        showToast3(msg)
    }

    override fun showEmptyView() {
        loadingLayout?.showEmpty()
    }

}
