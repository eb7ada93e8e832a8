/*
 * Fetches the base-info and red-packet configuration endpoints and passes each parsed bean to a
 * BaseInfoView. Neither request has a body, so an empty string is signed together with the
 * endpoint path. loadBaseInfo subscribes its own request and then calls loadPacketConfig.
 * loadPacketConfig can also be called on its own. Failures in either request show the observer's
 * message text through the view.
 */
package app.presenter2

import android.content.Context
import com.alibaba.fastjson.JSON
import com.mimelia.base.been.ResponseBeen
import com.work.lib_preferred.been.PacketConfigBeen
import com.work.lib_preferred.been.UseBaseInfoBeen
import app.presenter.ApiPresenter
import app.network.RequestHelper
import app.http.BaseHttpObserver
import app.sign.buildSignHeaders
import app.view.contract.BaseInfoView

/**
 * 1、基本信息
 */
class BaseInfoPresenter : ApiPresenter<BaseInfoView>() {

    fun loadBaseInfo(context: Context) {
        RequestHelper.subscribe(
            jobApi(context).getBaseInfo(buildSignHeaders(context, "", "/goodSelect/getBaseInfo"))
            , context, object : BaseHttpObserver() {
                override fun onFailure(e: Throwable, msg: String) {
                    view?.showMessage(msg)
                }

                override fun onSuccess(responseBeen: ResponseBeen) {
                    val been = JSON.parseObject(
                        responseBeen.data,
                        UseBaseInfoBeen::class.java
                    )
                    view?.showBaseInfo(been)
                }
            })

        // Called after the base-info request is subscribed, not from its onSuccess, so the packet
        // config is requested even when base info fails.
        loadPacketConfig(context)
    }

    /**
     * 红包配置
     */
    fun loadPacketConfig(context: Context) {
        RequestHelper.subscribe(
            jobApi(context).packetConfig(buildSignHeaders(context, "", "/goodSelect/packetConfig"))
            , context, object : BaseHttpObserver() {
                override fun onFailure(e: Throwable, msg: String) {
                    view?.showMessage(msg)
                }

                override fun onSuccess(responseBeen: ResponseBeen) {
                    val been = JSON.parseObject(
                        responseBeen.data,
                        PacketConfigBeen::class.java
                    )
                    // Handled separately from showBaseInfo, so the view must not rely on both
                    // arriving together.
                    view?.showPacketConfig(been)
                }
            })
    }
}
