/*
 * Single callback that shows one SearchModel.DataBean item.
 */
package app.view

import app.adapter.base.BaseView
import com.telsano.kuaijianzhi.model.SearchModel

interface SearchDataView : BaseView {
    /** 显示任务*/
    fun showSearchItem(item: SearchModel.DataBean)
}
