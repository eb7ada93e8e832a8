/*
 * Callbacks a screen implements to show auto-refresh data, a count and message text, and to set
 * auto-refresh, refreshing and finished states.
 */
package app.view

import app.adapter.base.BaseView
import com.telsano.kuaijianzhi.model.json.auto_refresh.AutoRefreshBeenDataBeen

interface AutoRefreshView :BaseView {
    fun showAutoRefreshData(autoRefreshBeenDataBeen: AutoRefreshBeenDataBeen)

    fun setCount(count: Int)

    fun setAutoRefresh(b: Boolean)

    fun onRefreshFinished()

    fun setRefreshing(refreshing: Boolean)

    fun showMessage(msg:String)
}
