package app.view

import app.adapter.base.BaseView
import com.telsano.kuaijianzhi.model.json.TimeTopAndReCommendationIndexBeen

/**
 * The empty state and loading are Boolean flags, set separately from the data callback and from
 * each other.
 */
interface TopRecommendView : BaseView {
    /** 显示数据*/
    fun showTopRecommendation(timeTopAndReCommendationIndexBeen: TimeTopAndReCommendationIndexBeen)

    /** 设置为空状态*/
    fun setEmptyState(showEmpty : Boolean)

    /** 显示消息*/
    fun showMessage(msg: String)

    fun setLoading(loading: Boolean)
}
