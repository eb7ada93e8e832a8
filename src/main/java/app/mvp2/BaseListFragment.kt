/*
 * Base fragment for paged lists that hands all list work to a PageListView helper bound to the
 * fragment's view. initView creates the helper and installs the subclass adapter. It also wires
 * refresh and load-more listeners that update the page index before calling the subclass. Every
 * PageView method forwards to the helper.
 */
package app.mvp2

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import app.page.list.PageListView
import app.page.view.PageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseListFragment<T : ViewBinding, D, H : BaseViewHolder> : BaseBindingFragment<T>(), PageView<D, H> {
    /**
     * Stays null until initView runs. While it is null the forwarding methods do nothing, except
     * adapter, which throws.
     */
    private var adapterHelper: PageView<D, H>? = null

    private var helperView: View? = null

    /**
     * One-based. A refresh resets it to 1.
     */
    private var pageIndex = 1

    override fun initView(view: View) {
        // The helper must exist before setAdapter and setListeners, which otherwise forward to
        // null and are skipped.
        initAdapterHelper(view)
        setAdapter(createAdapter())
        // The page index changes before the subclass call, so loadMore already sees the next page:
        // from page 1, load-more sets 2 and then calls loadMore. Both lambdas go through the open
        // getter and setter.
        setListeners(
            { setPageIndex(1); refreshData() },
            { setPageIndex(getPageIndex() + 1); loadMore() }
        )
    }

    abstract fun createAdapter(): BaseQuickAdapter<D, H>

    open fun getPageIndex(): Int {
        return pageIndex
    }

    open fun setPageIndex(pageIndex: Int) {
        this.pageIndex = pageIndex
    }

    override val adapter: BaseQuickAdapter<D, H>
        get() = adapterHelper?.adapter!!

    override fun finishLoading() {
        adapterHelper?.finishLoading()
    }

    override fun prepareData(savedInstanceState: Bundle?) {

    }

    abstract fun refreshData()

    abstract fun loadMore()

    override fun setListeners(refreshDate: () -> Unit, loadMoreData: () -> Unit) {
        adapterHelper?.setListeners(refreshDate, loadMoreData)
    }

    /**
     * Created on the first call for each view and reused after that.
     */
    fun initAdapterHelper(view: View): PageView<D, H> {
        // A different view instance, as after the view is recreated, gets a new helper. The !==
        // check compares instances, not contents.
        if (adapterHelper == null || helperView !== view) {
            adapterHelper = PageListView(view, requireActivity())
            helperView = view
        }
        return adapterHelper!!
    }

    override fun showData(data: List<D>?) {
        adapterHelper?.showData(data)
    }

    override fun setRefreshEnabled(refreshEnabled: Boolean) {
        adapterHelper?.setRefreshEnabled(refreshEnabled)
    }

    override fun setAdapter(adapter: BaseQuickAdapter<D, H>) {
        adapterHelper?.setAdapter(adapter)
    }
}
