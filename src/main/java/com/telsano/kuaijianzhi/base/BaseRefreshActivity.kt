/*
 * Paged list base where the views are looked up by id on every property read instead of being
 * cached. initRefreshLayout registers the refresh and load-more listener and always starts an
 * automatic refresh. queryKey and totalCount are left for subclasses to use.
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

/**
 * Paged list screen: pull to refresh resets pageNum to 1, load more raises it, then the hooks run.
 */
abstract class BaseRefreshActivity<V, T : BasePresenter<*>> : BaseActivity<V, T>() {
    /**
     * Each read calls findViewById again, so this is null before the content view is set or when
     * the layout lacks the id.
     */
    val refreshLayout: SmartRefreshLayout? get() = findViewById(R.id.sflTaskManage)
    val loadingLayout: LoadingLayout? get() = findViewById(R.id.frame_loading)
    val recyclerView: RecyclerView? get() = findViewById(R.id.rv)
    val footer: ClassicsFooter? get() = findViewById(R.id.footer)
    var queryKey = ""
    var pageNum = 1
    var totalCount = 0

    /**
     * Only the empty view is configured; the loading view keeps LoadingLayout's default.
     */
    fun setEmptyText(text: String) {
        loadingLayout?.run {
            setEmpty(R.layout.include_empty_layout)
            setOnEmptyInflateListener { view -> view.findViewById<TextView>(R.id.textTip).text = text }
        }
    }

    fun initRefreshLayout() {
        refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNum = 1
                this@BaseRefreshActivity.onRefresh()
                // Closes the indicator 200 ms after onRefresh returns, not when its data arrives.
                refreshLayout.finishRefresh(200)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Raised before onLoadMore runs, so after the first page (pageNum 1) the hook sees
                // 2.
                pageNum++
                this@BaseRefreshActivity.onLoadMore()
                refreshLayout.finishLoadMore(200)
            }
        })
        // There is no isAutoRefresh switch here, so the first page always loads once the listener
        // is registered.
        refreshLayout?.autoRefresh()
    }

    abstract fun onRefresh()
    abstract fun onLoadMore()
}
