/*
 * Adds to the list controls an adapter that holds the items and showData, which renders each
 * fetched page.
 */
package app.page.view

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

interface PageView<D, H : BaseViewHolder> : BaseView {

    val adapter: BaseQuickAdapter<D, H>

    fun showData(list: List<D>?)

    fun setAdapter(adapter: BaseQuickAdapter<D, H>)
}
