/*
 * Callbacks a screen implements to show auto-refresh detail data, message text and a Boolean
 * auto-refresh state.
 */
package app.view

import app.adapter.base.BaseView
import com.telsano.kuaijianzhi.model.json.auto_refresh.AutoRefreshDetailDataBeen

interface AutoRefreshDetailView : BaseView {
    fun showAutoRefreshDetail(autoRefreshDetailDataBeen: AutoRefreshDetailDataBeen)
    fun showMessage(msg: String)
    fun setAutoRefresh(b: Boolean)
}
