/*
 * Drives the change-phone flow for a StateView: sendPhoneCode requests a verification code, and
 * bindPhone submits the number with the received code. Both methods check their inputs first. When
 * a field is empty they prompt through the view and return without sending anything. Each body is
 * a map serialized with fastjson, once for the request and again for buildSignHeaders with the
 * endpoint path.
 */
package app.presenter2

import android.content.Context
import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.mimelia.base.been.ResponseBeen
import app.presenter.ApiPresenter
import app.network.RequestHelper
import app.http.BaseHttpObserver
import app.helper.DeviceUtils
import app.sign.buildSignHeaders
import app.view.contract.StateView

/**
 * 1、更换手机
 */
class BindPhonePresenter : ApiPresenter<StateView>() {

    fun bindPhone(context: Context, phone: String, code: String) {

        // TextUtils.isEmpty treats both null and "" as empty, so a blank phone returns before any
        // request; a string of spaces still passes.
        if (TextUtils.isEmpty(phone)) {
            view?.showMessage("请输入手机号")
            return
        }

        if (TextUtils.isEmpty(code)) {
            view?.showMessage("请输入验证码")
            return
        }

        val map = HashMap<String, Any>()
        map["phone"] = phone
        map["code"] = code

        RequestHelper.subscribe(
            jobApi(context).bindPhone(
                JSON.toJSONString(map),
                buildSignHeaders(context, JSON.toJSONString(map), "/user/bindPhone")
            ),
            context,
            object : BaseHttpObserver() {
                override fun onFailure(e: Throwable, msg: String) {
                    view?.showMessage(msg)
                }

                override fun onSuccess(responseBeen: ResponseBeen) {
                    view?.showMessage("更换成功")
                    // On success the view gets a confirmation and setEnabledState(true); on
                    // failure only the message is shown.
                    view?.setEnabledState(true)
                }
            })
    }

    fun sendPhoneCode(context: Context, phone: String) {

        if (TextUtils.isEmpty(phone)) {
            view?.showMessage("请输入手机号")
            return
        }

        // The Android ID is sent as deviceId with the code request.
        val androidId = DeviceUtils.getAndroidId(context)

        val map = HashMap<String, Any>()
        map["type"] = 2
        map["phone"] = phone
        map["deviceId"] = androidId

        RequestHelper.subscribe(
            jobApi(context).getCode(
                JSON.toJSONString(map),
                buildSignHeaders(context, JSON.toJSONString(map), "/user/getCode")
            ),
            context,
            object : BaseHttpObserver() {
                override fun onFailure(e: Throwable, msg: String) {
                    view?.showMessage(msg)
                }

                override fun onSuccess(responseBeen: ResponseBeen) {
                    // A successful code request shows no message and only notifies the view
                    // through showEmpty.
                    view?.showEmpty()
                }
            })
    }

}
