/*
 * List base that hands all list work to a PageListView, created lazily and held in mvpDelegate.
 * Every PageView member except adapter goes through getPageDelegate. initView creates the
 * delegate, gives it the subclass adapter and passes refreshData and loadMoreData as its
 * listeners. When those fire is decided by PageListView.
 */
package com.mimelia.base.ui.activity

import android.os.Bundle
import com.chad.library.adapter.base.BaseQuickAdapter
import app.page.list.PageListView
import app.page.view.PageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mimelia.base.ui.BaseActivity

/**
 * 列表页基类。
 *
 * - 列表相关操作委托给 [PageListView]
 * - 子类通过 [adapter]、[showData]、[setRefreshEnabled] 等接口进行交互
 */
abstract class BaseListActivityNew<D, H : BaseViewHolder> : BaseActivity(), PageView<D, H> {
    /**
     * Public and nullable; it stays null until initView or the first getPageDelegate call creates
     * it.
     */
    var mvpDelegate: PageView<D, H>? = null

    override val adapter: BaseQuickAdapter<D, H>
        // Throws if the delegate has not been created yet. Unlike the other members, this one does
        // not call getPageDelegate.
        get() = this.mvpDelegate?.adapter!!

    override fun setListeners(refreshDate: () -> Unit, loadMoreData: () -> Unit) {
        return this.getPageDelegate().setListeners(refreshDate, loadMoreData)
    }

    override fun initView() {
        // The delegate is created first, so the adapter getter, which never creates it, works
        // after initView.
        this.getPageDelegate()
        setAdapter(createAdapter())
        // Lambdas are passed, so each event calls the current overrides.
        setListeners({ refreshData() }, { loadMoreData() })
    }


    override fun showData(list: List<D>?) {
        getPageDelegate().showData(list)
    }

    override fun setRefreshEnabled(enabled: Boolean) {
        getPageDelegate().setRefreshEnabled(enabled)
    }

    /**
     * Created from this activity on the first call and reused afterwards.
     */
    fun getPageDelegate(): PageView<D, H> {
        if (mvpDelegate == null) {
            mvpDelegate = PageListView<D, H>(this)
        }
        return this.mvpDelegate!!
    }

    override fun setAdapter(adapter: BaseQuickAdapter<D, H>) {
        return getPageDelegate().setAdapter(adapter)
    }

    /**
     * 创建具体的 QuickAdapter 实例。
     */
    abstract fun createAdapter(): BaseQuickAdapter<D, H>

    /**
     * 下拉刷新的业务处理，由子类实现。
     */
    abstract fun refreshData()

    /**
     * 上拉加载更多的业务处理，由子类实现。
     */
    abstract fun loadMoreData()

    /**
     * 默认不需要额外 Presenter，直接留空。
     */
    override fun initPresenter(savedInstanceState: Bundle?) {
        // 子类如需使用 MVP Presenter，可在各自实现中按需初始化
    }

}
