/*
 * Paged list flow for back-button screens built on view binding. findViews caches the views by id,
 * and setupLoading sets up the loading and empty views and the listener that keeps page in step
 * before calling refresh or loadMore. showLoading and hideLoading switch the LoadingLayout between
 * its empty view and the content.
 */
package com.telsano.kuaijianzhi.base.vb

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.weltevia.kuaijianzhi.R
import ezy.ui.layout.LoadingLayout
import app.adapter.base.BasePresenter

abstract class BaseBackRefreshVBActivity<T : ViewBinding, V, P: BasePresenter<*>> : BaseBackVBActivity<T, V, P>() {
    var refreshLayout: SmartRefreshLayout? = null
    var loadingLayout: LoadingLayout? = null
    var recyclerView: RecyclerView? = null
    var footer: ClassicsFooter? = null

    var total = 0
    /**
     * Reset to 1 by pull-to-refresh and raised before loadMore runs, so the first load-more goes
     * from 1 to 2.
     */
    var page = 1
    open fun isAutoRefresh(): Boolean {
        return true
    }
    /**
     * Must run before setupLoading, or refreshLayout and loadingLayout are still null and
     * setupLoading does nothing.
     */
    fun findViews() {
        refreshLayout = findViewById(R.id.sflTaskManage)
        loadingLayout = findViewById(R.id.frame_loading)
        recyclerView = findViewById(R.id.rv)
        footer = findViewById(R.id.footer)

    }
    /**
     * Switches the LoadingLayout to its empty view, which is include_empty_layout once
     * setupLoading has run.
     */
    fun showLoading() {
        loadingLayout?.showEmpty()
    }
    fun hideLoading() {
        loadingLayout?.showContent()
    }
    fun setupLoading(contextTip: String) {
        loadingLayout?.run {
            setLoading(R.layout.include_empty_loading)
            setEmpty(R.layout.include_empty_layout)
            setOnEmptyInflateListener { view ->
                view.findViewById<TextView>(R.id.textTip).text = contextTip
            }
        }
        refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                refresh()
                // The indicator closes 200 ms after refresh() returns, not when its data arrives.
                this@BaseBackRefreshVBActivity.refreshLayout?.finishRefresh(200)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                loadMore()
                this@BaseBackRefreshVBActivity.refreshLayout?.finishLoadMore(200)
            }

        })
        // autoRefresh goes through the listener above, so the first load also resets page to 1 and
        // calls refresh().
        if (isAutoRefresh()) {
            refreshLayout?.autoRefresh()
        }
    }
    abstract fun refresh()
    abstract fun loadMore()
}
