/*
 * Buys refresh packages and loads their configuration for a RefreshPackageView. buyRefreshPackage
 * wraps count and price in a BuyRefreshPackageHttpBeen and posts it as JSON to
 * /task/buyRefreshPacket. loadRefreshConfig requests /config/getRefreshConfig with null parameters
 * and passes the parsed BuyRefreshPackageBeen to the view. Both methods return at once when no
 * view or context is attached.
 */
package app.presenter

import app.adapter.base.BasePresenter
import app.decor.LoadingHttpCallback
import app.http.HttpClient
import app.view.RefreshPackageView
import com.alibaba.fastjson.JSON
import com.telsano.kuaijianzhi.model.http.BuyRefreshPackageHttpBeen
import com.telsano.kuaijianzhi.model.json.refresh_package.BuyRefreshPackageBeen

class RefreshPackagePresenter: BasePresenter<RefreshPackageView>() {

    override fun onStart() {

    }

    override fun onDestroy() {

    }

    /**
     * 购买刷新包
     */
    fun buyRefreshPackage(count: String, price: String) {

        if (view == null || view?.context == null) return

        // count and price are sent as the strings given, and the presenter does no numeric checks
        // on them.
        val buyRefreshHttpBeen =  BuyRefreshPackageHttpBeen()
        buyRefreshHttpBeen.count = count
        buyRefreshHttpBeen.price = price

        HttpClient.getInstance().postWithLoading(
            view?.context,
            "/task/buyRefreshPacket",
            JSON.toJSONString(buyRefreshHttpBeen),
            object : LoadingHttpCallback(view?.context) {

                // Completion sets the view's loading state to true, and only a failure with a code
                // other than 1 shows a message.
                override fun onComplete(msg: String?) {
                    view?.setLoading(true)
                }

                override fun onFail(code: Int, msg: String?) {
                    if (code != 1) {
                        view?.showMessage(msg ?: "")
                    }
                }

                override fun onSuccess(msg: String?) {

                }
            })

    }

    /**
     * 获取刷新包配置
     */
    fun loadRefreshConfig() {

        if (view == null || view?.context == null) return

        // The configuration reply is parsed into the same bean type whose name matches the buy
        // request.
        HttpClient.getInstance().requestWithLoading(
            view?.context,
            "/config/getRefreshConfig",
            null,
            object : LoadingHttpCallback(view?.context) {

                override fun onSuccess(data: String?) {
                    val refreshConfigBeen = JSON.parseObject(data, BuyRefreshPackageBeen::class.java)
                    view?.showPackageResult(refreshConfigBeen)
                }
            })


    }

}
