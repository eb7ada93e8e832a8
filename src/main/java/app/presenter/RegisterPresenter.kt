package app.presenter

import android.content.Context
import android.text.TextUtils
import app.adapter.base.BasePresenter
import app.decor.LoadingHttpCallback
import app.helper.DeviceUtils
import app.http.HttpClient
import app.util.AppUtils2
import app.device.DeviceUtil
import app.util.JsonParams
import app.view.RegisterView
import com.alibaba.fastjson.JSON
import com.lzy.okgo.model.Response
import com.telsano.kuaijianzhi.model.json.sign.RegisterBeen

class RegisterPresenter : BasePresenter<RegisterView>() {

    override fun onStart() {
    }

    override fun onStop() {

    }

    /**
     * view!! throws before the null-context check if no view is attached. The request uses
     * mContext, but the callback uses the view context.
     */
    fun sendVerifyCode(mContext: Context, phone: String) {

        if (view!!.context == null) {
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            view?.showError("请输入手机号码");
            return;
        }

        if (!AppUtils2.isValidPhoneNumber(phone)) {
            view?.showError("请输入正确手机号码")
            return
        }


        // Without an Android ID the code is never requested, and the user sees no message.
        val deviceId = DeviceUtils.getAndroidId(view?.context)
        if (TextUtils.isEmpty(deviceId)) {
            return
        }
        val jsonStr = JsonParams.phoneLoginJson(phone, "4", deviceId)

        HttpClient.getInstance().requestLoading(mContext, "/user/getCode", jsonStr, object : LoadingHttpCallback(view?.context) {
            // The raw response string is shown to the user as the message.
            override fun onResponse(been: String) {
                if (view != null && view!!.context != null) {
                    view!!.showMessage(been)
                }
            }

            // The base handling runs first, then the HTTP status code is passed to setCount.
            override fun onError(response: Response<String>) {
                super.onError(response)
                if (view != null && view!!.context != null) {
                    view!!.setCount(response.code())
                }
            }

            override fun onSuccess(s: String) {

            }
        })

    }


    /**
     * Checks run in this order: phone present, phone valid, code present, password present,
     * password length 6–12 inclusive, repeat matches. The first failure shows its error and stops.
     * For example, 5 characters is rejected and 12 is accepted.
     */
    fun register(code: String, phone: String, pwd: String, rePwd: String, shareTraceJson: String, oaid: String) {

        if (view == null || view!!.context == null) {
            return
        }
        if (TextUtils.isEmpty(phone)) {
            view?.showError("请输入手机号码")
            return
        }


        if (!AppUtils2.isValidPhoneNumber(phone)) {
            view?.showError("请输入正确手机号码")
            return
        }
        if (TextUtils.isEmpty(code)) {
            view?.showError("请输入验证嘛")
            return
        }
        if (TextUtils.isEmpty(pwd)) {
            view?.showError("请输入密码")
            return
        }
        if (pwd.length < 6 || pwd.length > 12) {
            view?.showError("请输入6-12位密码")
            return
        }
        if (rePwd != pwd) {
            view?.showError("两次密码不一致")
            return
        }
        // A missing Android ID aborts silently, even after every field has passed.
        val deviceId = DeviceUtils.getAndroidId(view?.context)
        if (TextUtils.isEmpty(deviceId)) {
            return
        }
        val jsonStr = JsonParams.registerFullJson(phone, code, pwd, deviceId, oaid, DeviceUtil.getDeviceInfo(view!!.context), shareTraceJson)


        HttpClient.getInstance().submitLoading(view?.context, "/user/registByPhone", jsonStr, object : LoadingHttpCallback(view?.context) {
            override fun onFinish(response: String) {
            }

            override fun onSuccess(result: String) {
                val registerBeen = JSON.parseObject(result, RegisterBeen::class.java)
                if (view != null) {
                    view?.showRegister(registerBeen)
                }
            }

            // Code 1 returns silently. Any other failure shows the server message, or an empty
            // string.
            override fun onFailed(code: Int, msg: String?) {
                if (code == 1) {
                    return
                }
                if (view != null) {
                    view?.showError(msg ?: "")
                }
            }
        })
    }



}
