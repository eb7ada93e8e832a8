/*
 * Callbacks to set a loading state, show the result of buying a refresh package and show message
 * text.
 */
package app.view

import app.adapter.base.BaseView
import com.telsano.kuaijianzhi.model.json.refresh_package.BuyRefreshPackageBeen

interface RefreshPackageView : BaseView {
    /** 显示加载中*/
    fun setLoading(loading: Boolean)

    /** 显示包数据*/
    fun showPackageResult(buyRefreshPackageBeen: BuyRefreshPackageBeen)

    /** 显示消息*/
    fun showMessage(msg: String)
}
