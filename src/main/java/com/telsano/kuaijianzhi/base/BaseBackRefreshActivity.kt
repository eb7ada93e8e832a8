/*
 * Base for back-button screens that show a paged list with pull-to-refresh and load-more.
 * Subclasses call findViews first to fill the view fields, then setupLoading, which sets up the
 * loading and empty views and registers the listener that updates page before calling refresh or
 * loadMore. Every view field is nullable and each use here is a safe call, so a layout without one
 * of the ids just skips that step.
 */
package com.telsano.kuaijianzhi.base

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.weltevia.kuaijianzhi.R
import ezy.ui.layout.LoadingLayout
import app.adapter.base.BasePresenter

abstract class BaseBackRefreshActivity<V, T : BasePresenter<*>> : BaseBackActivity<V, T>() {
    var refreshLayout: SmartRefreshLayout? = null
    var loadingLayout: LoadingLayout? = null
    var recyclerView: RecyclerView? = null
    var footer: ClassicsFooter? = null
    var total = 0
    var pageSize = 20
    /**
     * Page counter that starts at 1. Refresh resets it to 1 and load-more raises it before
     * loadMore runs, so the first load-more sees 2.
     */
    var page = 1

    /**
     * Override to return false when the first load should not start as soon as setupLoading
     * finishes.
     */
    open fun isAutoRefresh(): Boolean {
        return true
    }

    fun findViews() {
        refreshLayout = findViewById(R.id.sflTaskManage)
        loadingLayout = findViewById(R.id.frame_loading)
        recyclerView = findViewById(R.id.rv)
        footer = findViewById(R.id.footer)
    }

    fun setupLoading(contextTip: String) {
        loadingLayout?.run {
            setLoading(R.layout.include_empty_loading)
            setEmpty(R.layout.include_empty_layout)
            // The tip text is set from this listener because it runs whenever the empty view is
            // inflated.
            setOnEmptyInflateListener { view ->
                view.findViewById<TextView>(R.id.textTip).text = contextTip
            }
        }
        refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                refresh()
                // The indicator closes 200 ms after refresh() returns, whether or not its request
                // has finished.
                this@BaseBackRefreshActivity.refreshLayout?.finishRefresh(200)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                loadMore()
                this@BaseBackRefreshActivity.refreshLayout?.finishLoadMore(200)
            }

        })
        if (isAutoRefresh()) {
            // autoRefresh fires onRefresh through the listener registered above, so it must come
            // after that registration for the first load to reach refresh().
            refreshLayout?.autoRefresh()
        }
    }

    /**
     * Applies the same flag to both load-more and pull-to-refresh.
     */
    fun setEnabled2(boolean: Boolean) {
        setLoadMoreEnabled(boolean)
        setRefreshEnabled(boolean)
    }

    fun setRefreshEnabled(boolean: Boolean) {
        refreshLayout?.setEnableRefresh(boolean)
    }

    fun setLoadMoreEnabled(boolean: Boolean) {
        refreshLayout?.setEnableLoadMore(boolean)
    }

    abstract fun refresh()
    abstract fun loadMore()
}
