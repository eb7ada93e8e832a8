/*
 * Handles the forgot-password flow: it requests a verification code for a phone number and then
 * resets the password with that code. Both methods check input in a fixed order and report the
 * first failure through the view's showError. They then build the request body with JsonParams
 * from the device's Android ID, and they return without a request when that ID is empty.
 */
package app.presenter

import android.content.Context
import android.text.TextUtils
import app.adapter.base.BasePresenter
import app.decor.LoadingHttpCallback
import app.device.DeviceUtil
import app.helper.DeviceUtils
import app.http.HttpClient
import app.util.AppUtils2
import app.util.JsonParams
import app.view.LoadingView
import com.lzy.okgo.model.Response
import com.telsano.kuaijianzhi.SampleApplicationLike

/**
 * 忘记密码
 */
class ForgetPwdPresenter : BasePresenter<LoadingView>() {
    override fun onStart() {

    }

    override fun onDestroy() {

    }

    fun sendCode(mContext: Context, phone: String) {
        if (mView.context == null) return
        if (TextUtils.isEmpty(phone)) {
            mView?.showError("请输入手机号码")
            return
        }
        // Empty input and malformed input get separate messages, and AppUtils2.isValidPhoneNumber
        // decides the format.
        if (!AppUtils2.isValidPhoneNumber(phone)) {
            mView?.showError("请输入正确手机号码")
            return
        }
        val deviceId = DeviceUtils.getAndroidId(mView?.context)
        if (TextUtils.isEmpty(deviceId)) return

        // The literal "5" is passed as given, together with the phone and device ID, into the code
        // request body.
        val json = JsonParams.phoneLoginJson(phone, "5", deviceId)
        HttpClient.instance.post(mContext, "/user/getCode", json, object : LoadingHttpCallback(mView.context) {


            // The whole reply (code, msg) is shown to the user as a message.
            override fun onBody(data: String) {
                mView?.apply {
                    if (context != null) showMessage(data)
                }
            }

            // On a failed request the default handling runs first, and then the HTTP status code
            // of the response goes to the view's setCount.
            override fun onError(response: Response<String>) {
                super.onError(response)
                mView?.apply {
                    if (context != null) {
                        setCount(response.code())
                    }

                }
            }

            override fun onSuccess(data: String?) {

            }
        })
    }

    /**
     * 忘记密码
     * @param code 验证码
     * @param phone 手机号
     * @param pwd 密码
     */
    fun resetPassword(code: String, phone: String, pwd: String) {
        // The checks run as phone presence, phone format, code, then password presence, so the
        // user sees one message at a time in that order.
        if (mView?.context == null) return
        if (TextUtils.isEmpty(phone)) {
            mView?.showError("请输入手机号码")
            return
        }
        if (!AppUtils2.isValidPhoneNumber(phone)) {
            mView?.showError("请输入正确手机号码")
            return
        }
        if (TextUtils.isEmpty(code)) {
            mView?.showError("请输入验证码")
            return
        }
        if (TextUtils.isEmpty(pwd)) {
            mView?.showError("请输入密码")
            return
        }
        // Lengths 6 through 12 inclusive are accepted. For example, a 5-character password falls
        // to the else branch, while a 12-character one goes ahead.
        if (pwd.length in 6..12) {
            val imei = DeviceUtils.getAndroidId(mView?.context)
            if (TextUtils.isEmpty(imei)) return
            // The reset reuses the registration body builder with device info, the OAID from
            // SampleApplicationLike and an empty last argument.
            val deviceInfo = DeviceUtil.getDeviceInfo(mView.context)
            val oaid = SampleApplicationLike.getOaid()
            val params = JsonParams.registerFullJson(phone, code, pwd, imei, oaid, deviceInfo, "")
            HttpClient.instance.submit(mView?.context, "/user/findPwd", params, object : LoadingHttpCallback(mView?.context) {
                // The view enters its loading state when the request starts. Only a status other
                // than 1 is reported back, so success shows no message here.
                override fun onStart(data: String?) {
                    mView?.setLoading(true)
                }

                override fun onSuccess(data: String?) {
                }

                override fun onResult(status: Int, msg: String?) {
                    if (status != 1) {
                        mView?.showError(msg?: "")
                    }
                }
            })
        } else mView?.showError("请输入6-12位密码")
    }
}
