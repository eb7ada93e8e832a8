package app.page.view

import com.chad.library.adapter.base.BaseQuickAdapter as QuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

interface PageView<D, H : BaseViewHolder> : BaseView {

    /**
     * Adapter for the shown rows, supplied through setAdapter.
     */
    val adapter: QuickAdapter<D, H>

    fun showData(list: List<D>?)

    fun setAdapter(adapter: QuickAdapter<D, H>)
}
