/*
 * Callbacks to show top and recommendation index data and toast text, report a delete result flag
 * and report a Boolean loading status.
 */
package app.view

import app.adapter.base.BaseView
import com.telsano.kuaijianzhi.model.json.TimeTopAndReCommendationIndexBeen

interface TopRecommendView : BaseView {
    /** 显示数据*/
    fun showIndexData(timeTopAndReCommendationIndexBeen: TimeTopAndReCommendationIndexBeen)

    /** 设置为空状态*/
    fun onDeleteSuccess(showEmpty : Boolean)

    /** 显示消息*/
    fun showToast(msg: String)

    fun onStatusChanged(loading: Boolean)
}
