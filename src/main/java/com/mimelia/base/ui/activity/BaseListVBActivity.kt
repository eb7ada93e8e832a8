/*
 * Builds a paged list screen on top of the view-binding base activity. initViews finds a refresh
 * layout, a RecyclerView and a LoadingLayout by fixed ids, attaches the subclass adapter and
 * routes pull-to-refresh and load-more to onRefresh and onLoadMore. Those set the refreshing flag
 * and page, then call the subclass's refreshData or loadMoreData. The subclass reports results
 * through onDataReceived, which uses page, pageSize and totalCount to stop or keep paging,
 * replaces or appends adapter data, and switches between the empty and content states. totalCount
 * is never written here; left at 0, every response counts as the last page.
 */
package com.mimelia.base.ui.activity

import com.chad.library.adapter.base.BaseQuickAdapter
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mimelia.base.widget.LoadingRefreshHeader
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import ezy.ui.layout.LoadingLayout
import androidx.viewbinding.ViewBinding
import com.weltevia.kuaijianzhi.R

abstract class BaseListVBActivity<T : ViewBinding, D, H : BaseViewHolder>
    : BaseViewBindingActivity<T>() {

    var refreshLayout:SmartRefreshLayout? = null
    var recyclerView:RecyclerView? = null

    var adapter: BaseQuickAdapter<D, H>? = null

    /** 页面状态  */
    var loadingLayout: LoadingLayout? = null

    /** 是否正在刷新是刷新还是加载数据  */
    var refreshing = false

    /** 总数  */
    var totalCount = 0

    /** 当前页数  */
    open var page = 1

    /** 每页条数  */
    open var pageSize = 20

    /** refresh触发回调  */
    fun onRefresh(refreshLayout: RefreshLayout) {
        // Going back to page 1 makes onDataReceived clear and replace the list instead of
        // appending.
        refreshing = true
        page = 1
        refreshData()
    }

    /** loadMore触发回调  */
    fun onLoadMore(refreshLayout: RefreshLayout) {
        refreshing = false
        // The page is advanced before the request, so loadMoreData reads the page to fetch, e.g. 1
        // becomes 2 on the first load-more.
        page++
        loadMoreData()
    }

    /** 初始化控件及其他  */
    private fun initView() {
        // The layout must contain these ids; a missing view makes the !! calls below throw.
        refreshLayout = findViewById(R.id.refresh)
        refreshLayout!!.setRefreshHeader(LoadingRefreshHeader(this))
        refreshLayout!!.setRefreshFooter(ClassicsFooter(this))
        recyclerView = findViewById(R.id.lv)
        recyclerView!!.layoutManager = LinearLayoutManager(this)

        loadingLayout = findViewById(R.id.frame_loading)
        loadingLayout!!.setLoading(R.layout.item_loading)
        loadingLayout!!.setEmpty(R.layout.common_empty_content)
        setupAdapter()
        bindRefreshListeners()
    }

    /** 设置adapter  */
    private fun setupAdapter() {
        adapter = createAdapter()
        // The adapter is attached only after createAdapter has returned it.
        if (recyclerView != null) recyclerView!!.adapter = adapter
    }

    /** 绑定下拉刷新与上拉加载监听  */
    private fun bindRefreshListeners() {
        // The listeners only forward to onRefresh and onLoadMore, which hold the paging state.
        if (refreshLayout != null) {
            refreshLayout!!.setOnRefreshListener { refreshLayout: RefreshLayout ->
                this@BaseListVBActivity.onRefresh(
                    refreshLayout
                )
            }
            refreshLayout!!.setOnLoadMoreListener { refreshLayout: RefreshLayout ->
                this@BaseListVBActivity.onLoadMore(
                    refreshLayout
                )
            }
        }
    }

    /** 创建adapter  */
    abstract fun createAdapter(): BaseQuickAdapter<D, H>

    /** 刷新数据  */
    abstract fun refreshData()

    /** 加载数据  */
    abstract fun loadMoreData()

    /** 数据加载完成  */
    fun onDataReceived(data: List<D>?) {
        // Example with pageSize 20 and totalCount 45: page 2 gives 45 > 40, so load-more stays on;
        // page 3 gives 45 <= 60, so load-more finishes after 300 ms and is marked as having no
        // more data.
        if (totalCount <= page*pageSize ) {
            refreshLayout?.finishLoadMore(300, true, true)
        } else {
            setLoadMoreEnabled(true)
        }

        if (page == 1) adapter?.data?.clear()

        // A refresh replaces the adapter list; a load-more appends, with null data treated as an
        // empty list.
        if (refreshing) adapter?.setNewInstance(data?.toMutableList()) else adapter?.addData(data ?: ArrayList())
        // The empty check runs after the update, so an empty first page shows the empty view.
        if (adapter?.data?.size == 0) loadingLayout?.showEmpty() else loadingLayout?.showContent()
        refreshLayout?.finishRefresh()
        refreshLayout?.finishLoadMore()
        // The flag is cleared so the next delivery counts as a load-more unless onRefresh sets it
        // again.
        refreshing = false
    }

    /** 初始化相关  */
    open override fun initViews() {
        // The base onCreate calls this after setContentView, so the findViewById lookups can
        // resolve.
        initView()
    }

    /** MVP 创建钩子，默认空实现  */
    open override fun onMvpCreate(savedInstanceState: Bundle?) {
    }


    /** 设置是否允许上拉加载  */
    fun setLoadMoreEnabled(enable: Boolean) {
        refreshLayout?.setEnableLoadMore(enable)
    }


}
