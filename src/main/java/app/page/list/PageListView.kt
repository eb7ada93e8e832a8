/*
 * Wires a SmartRefreshLayout, a RecyclerView and a LoadingLayout into a paged list.
 * Pull-to-refresh resets the page to 1 and load-more moves it forward, and each then calls the
 * caller's fetch function. When a page arrives, showData either replaces or appends the adapter's
 * items, switches between the empty and content states, and closes the refresh and load-more
 * indicators. Views are looked up by fixed ids inside an activity or an inflated view, so those
 * layouts must contain refresh, lv and frame_loading.
 */
package app.page.list

import com.chad.library.adapter.base.BaseQuickAdapter
import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.page.view.PageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mimelia.base.util.RefreshLinearLayoutManager
import com.mimelia.base.widget.LoadingRefreshHeader
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import ezy.ui.layout.LoadingLayout
import com.weltevia.kuaijianzhi.R

class PageListView<D, H : BaseViewHolder> : PageView<D, H> {
    var refreshLayout: SmartRefreshLayout? = null
    var recyclerView: RecyclerView? = null
    var adapterRef: BaseQuickAdapter<D, H>? = null
    var loadingLayout: LoadingLayout? = null
    var footer: ClassicsFooter? = null

    var refreshing = false
    var total = 0
    var page = 1
    var pageSize = 20
    
    constructor(view: View, activity: Activity) {
        initViewsFrom(view, activity)
    }

    constructor(activity: Activity) {
        initViews(activity)
    }

    /**
     * Throws NullPointerException if read before setAdapter has stored an adapter.
     */
    override val adapter: BaseQuickAdapter<D, H>
        get() {
            return adapterRef!!
        }

    override fun finishLoading() {
        refreshLayout?.let { layout ->
            layout.finishRefresh()
            layout.finishLoadMore()
        }
    }

    /**
     * Refresh sets page to 1 before calling refreshDate, and load-more increments page before
     * calling loadMoreData, so each callback can read the page it should fetch.
     */
    override fun setListeners(refreshDate: () -> Unit, loadMoreData: () -> Unit) {
        refreshLayout?.let { layout ->
            layout.setOnRefreshListener { refreshLayout ->
                refreshing = true
                page = 1
                refreshDate.invoke()
            }
            layout.setOnLoadMoreListener { refreshLayout ->
                refreshing = false
                page = page + 1
                loadMoreData.invoke()
            }
        }
    }

    override fun setAdapter(adapter: BaseQuickAdapter<D, H>) {
        adapterRef = adapter
        recyclerView?.setAdapter(adapter)
    }

    override fun showData(list: List<D>?) {
        // With total 45 and pageSize 20, page 2 gives 45 > 40, so load-more stays enabled. Page 3
        // gives 45 <= 60, so after 300 ms the footer is finished and marked as having no more
        // data.
        if (total <= page * pageSize) {
            refreshLayout?.finishLoadMore(300, true, true)
        } else {
            setRefreshEnabled(true)
        }
        // Page 1 replaces the whole list. Later pages append to it and need a non-null list
        // because of the !! call.
        if (page == 1) {
            adapterRef!!.setList(list)
        } else {
            adapterRef!!.addData(list!!)
        }
        
        // Check if data is empty and set the appropriate view
        val isEmpty = adapterRef?.data?.size == 0
        // Emptiness is judged on all of the adapter's items, not only on the page just received.
        if (isEmpty) {
            loadingLayout?.showEmpty()
        } else {
            loadingLayout?.showContent()
        }
        
        refreshLayout?.let { layout ->
            layout.finishRefresh()
            layout.finishLoadMore()
        }
    }

    override fun setRefreshEnabled(enabled: Boolean) {
        refreshLayout?.setEnableLoadMore(enabled)
    }

    /**
     * Expects the activity's layout to contain refresh, lv and frame_loading. A missing id throws
     * at the !! calls.
     */
    fun initViews(activity: Activity) {
        refreshLayout = activity.findViewById<SmartRefreshLayout>(R.id.refresh)
        refreshLayout!!.setRefreshHeader(LoadingRefreshHeader(activity))
        footer = ClassicsFooter(activity)
        refreshLayout!!.setRefreshFooter(footer!!)
        
        recyclerView = activity.findViewById<RecyclerView>(R.id.lv)
        recyclerView!!.setLayoutManager(RefreshLinearLayoutManager(activity))
        
        loadingLayout = activity.findViewById<LoadingLayout>(R.id.frame_loading)
        loadingLayout!!.setLoading(R.layout.item_loading)
        loadingLayout!!.setEmpty(R.layout.common_empty_content)
    }

    /**
     * Does the same setup as initViews but searches inside the given view, still using the
     * activity as the context.
     */
    fun initViewsFrom(view: View, activity: Activity) {
        refreshLayout = view.findViewById<SmartRefreshLayout>(R.id.refresh)
        refreshLayout!!.setRefreshHeader(LoadingRefreshHeader(activity))
        footer = ClassicsFooter(activity)
        refreshLayout!!.setRefreshFooter(footer!!)
        
        recyclerView = view.findViewById<RecyclerView>(R.id.lv)
        recyclerView!!.setLayoutManager(RefreshLinearLayoutManager(activity))
        
        loadingLayout = view.findViewById<LoadingLayout>(R.id.frame_loading)
        loadingLayout!!.setLoading(R.layout.item_loading)
        loadingLayout!!.setEmpty(R.layout.common_empty_content)
    }
}
