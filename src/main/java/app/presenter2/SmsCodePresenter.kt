/*
 * Requests an SMS code for a phone number on behalf of an ErrorView, sending the Android ID as
 * deviceId and signing the serialized body with the endpoint path.
 */
package app.presenter2

import android.content.Context
import com.alibaba.fastjson.JSON
import com.mimelia.base.been.ResponseBeen
import app.presenter.ApiPresenter
import app.network.RequestHelper
import app.http.BaseHttpObserver
import app.helper.DeviceUtils
import app.sign.buildSignHeaders
import app.view.contract.ErrorView

/**
 * 1、发送短信验证码
 */
class SmsCodePresenter : ApiPresenter<ErrorView>() {

    fun sendSmsCode(context: Context, phone: String) {

        val androidId = DeviceUtils.getAndroidId(context)

        val map = HashMap<String, Any>()
        // Uses the same type value and fields as LoginPresenter.sendLoginSms.
        map["type"] = 6
        map["phone"] = phone
        map["deviceId"] = androidId

        RequestHelper.subscribe(
            jobApi(context).getCode(
                JSON.toJSONString(map),
                buildSignHeaders(context, JSON.toJSONString(map), "/user/getCode")
            )
            , context, object : BaseHttpObserver() {
                override fun onFailure(e: Throwable, msg: String) {
                    view?.showMessage(msg)
                }

                override fun onSuccess(responseBeen: ResponseBeen) {
                    // Success is reported through showError with an empty string rather than a
                    // message; failures show the observer's message.
                    view?.showError("")
                }
            }, true
        )
    }

}
