/*
 * Queries two account endpoints and passes the parsed results to the attached WithdrawView. Each
 * method builds a one-entry map and serializes it once with fastjson. That same JSON string is
 * used as the request body and is also passed to buildSignHeaders with the endpoint path, so the
 * body sent and the text signed are identical. RequestHelper.subscribe runs the call and routes
 * the response to an anonymous BaseHttpObserver. Its onSuccess parses responseBeen.data into a
 * bean and forwards it to the view.
 */
package app.presenter2

import android.content.Context
import com.alibaba.fastjson.JSON
import com.mimelia.base.been.ResponseBeen
import com.work.lib_preferred.been.UserSingleAccountInfoJobDataBeen
import com.work.lib_preferred.been.WithdrawalBindPaySetJobBeen
import app.presenter.ApiPresenter
import app.network.RequestHelper
import app.http.BaseHttpObserver
import app.sign.buildSignHeaders
import app.view.contract.WithdrawView

/**
 * 1、账户相关信息，判断是否绑定等
 */
class AccountPresenter : ApiPresenter<WithdrawView>() {

    /**
     * 判断是否已绑定支付
     */
    fun checkBindPay(context: Context) {

        val map = hashMapOf<String, Any?>()
        map["type"] = 1

        // Serialized into one variable so the body and the signed text cannot differ.
        val json = JSON.toJSONString(map)

        RequestHelper.subscribe(
            jobApi(context).isBindPay(
                json, buildSignHeaders(
                    context, json, "/user/isBindPay"
                )
            )
            , context, object : BaseHttpObserver() {

                override fun onSuccess(responseBeen: ResponseBeen) {
                    val been = JSON.parseObject(
                        responseBeen.data,
                        WithdrawalBindPaySetJobBeen::class.java
                    )
                    // The view is null after detachView or once it has been garbage collected, and
                    // then the parsed bean is simply dropped.
                    view?.showBindPaySet(been)
                }

                override fun onFailure(e: Throwable, msg: String) {
                }
            }, true
        )
    }

    /**
     * 获取用户账户信息
     */
    fun loadAccountInfo(context: Context) {

        val map = hashMapOf<String, Any?>()
        map["accountType"] = 1

        // Same pattern as checkBindPay: one JSON string is used for both the body and the
        // signature.
        val json = JSON.toJSONString(map)

        RequestHelper.subscribe(
            jobApi(context).getUserSingleAccountInfo(
                json, buildSignHeaders(
                    context,
                    json, "/user/getUserSingleAccountInfo"
                )
            )
            , context, object : BaseHttpObserver() {

                override fun onSuccess(responseBeen: ResponseBeen) {
                    val dataBeen = JSON.parseObject(
                        responseBeen.data,
                        UserSingleAccountInfoJobDataBeen::class.java
                    )
                    // Reached only when the observer reports success; the bean fields come from
                    // the data JSON via parseObject.
                    view?.showAccountInfo(dataBeen)
                }

                override fun onFailure(e: Throwable, msg: String) {
                }
            })
    }

}
