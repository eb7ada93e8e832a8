/*
 * Drives a login screen in four steps. It checks phone and code input, gathers device and push
 * identifiers, and posts the login. It also requests a verification code, fetches a
 * customer-contact setting, and fetches an encrypted config that is decrypted and stored in
 * UserSession. Each network call goes through HttpClient with a LoadingHttpCallback or
 * JsonCallback built from the view's context. Each callback checks the view and its context again
 * before using them. Results reach the SettingsView through showSettingError, showUpdateNotice,
 * showVersion and setSwitchState, while input errors go to showAgreement.
 */
package app.presenter

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import app.adapter.base.BasePresenter
import cn.jpush.android.api.JPushInterface
import com.alibaba.fastjson.JSON
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lzy.okgo.model.Response
import com.telsano.kuaijianzhi.model.been.ConfigDataJsonBeen
import com.telsano.kuaijianzhi.model.json.ConfigDataBeen
import com.telsano.kuaijianzhi.model.json.GetCusQQBeen
import com.telsano.kuaijianzhi.widget.pop.ExplainInfoPop
import app.decor.LoadingHttpCallback
import app.device.DeviceUtil
import app.helper.DeviceUtils
import app.http.HttpClient
import app.http.JsonCallback
import app.util.AppUtils2
import app.util.CryptoUtils
import app.util.JsonParams
import app.util.SignUtils
import app.util.UserSession
import app.view.SettingsView
import java.util.UUID

class LoginPresenter : BasePresenter<SettingsView>() {
    // login请求
    fun login(context: Context?, phone: String?, msgCode: String, loginType: String, weChatTicket: String?, invite_code: String?) {
        // With no view attached nothing happens. The context argument is used for device IDs and
        // the request, while the view's context builds the callback.
        view?.let { mView ->
            if (mView.getContext() == null) {
                return
            }
            // Checks run in order and stop at the first failure: empty phone, then phone format
            // through AppUtils2, then the code rule for the login type.
            if (TextUtils.isEmpty(phone)) {
                mView.showAgreement("请输入手机号码");
                return
            }
            if (!AppUtils2.isValidPhoneNumber(phone)) {
                mView.showAgreement("请输入正确手机号码")
                return
            }
            // Type "4" treats msgCode as a password of 6 to 12 characters inclusive, so a length
            // of 5 or 13 fails and 6 passes; other types only need msgCode to be non-empty.
            if (loginType == "4") {
                if (!(msgCode!!.length >= 6 && msgCode.length <= 12)) {
                    mView.showAgreement("请输入6-12位密码")
                    return
                }
            } else {
                if (TextUtils.isEmpty(msgCode)) {
                    mView.showAgreement("请输入验证码");
                    return
                }
            }
            // When no Android ID is available, the view's clearCache is called and login stops
            // without a request.
            var device: String = DeviceUtils.getAndroidId(context);
            if (TextUtils.isEmpty(device)) {
                mView.clearCache()
                return
            }
            var deviceId: String = "" //手机识别码
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = UUID.randomUUID().toString();
                DeviceUtils.saveDeviceId(deviceId, context);
            }
            val push_token: String = JPushInterface.getRegistrationID(context)
            val deviceInfo: String = DeviceUtil.getDeviceInfo(mView.getContext())
            // The body combines the login type, Android ID, phone, code, MAC address, generated
            // device ID, JPush registration ID, invite code, device info and WeChat ticket.
            val json: String = JsonParams.loginJson(loginType, device, phone, msgCode, DeviceUtils.getMacAddress(context),
            deviceId, push_token, invite_code, deviceInfo, weChatTicket)
            // Uses post; onData is left empty, and the outcome is read from onLoginSuccess and
            // onError.
            HttpClient.getInstance().post(context, "/user/login", json, object : LoadingHttpCallback(mView.getContext()) {
                override fun onData(data: String) {
                }

                // The success data string is passed unparsed to showSettingError.
                override fun onLoginSuccess(data: String) {
                    view?.let {
                        if (it.getContext() == null) {
                            return
                        }
                        it.showSettingError(data)
                    }
                }

                // super.onError runs first, then the response message goes to showVersion if the
                // view and its context still exist.
                override fun onError(response: Response<String>) {
                    super.onError(response)
                    view?.let {
                        if (it.getContext() == null) {
                            return
                        }
                        it.showVersion(response.message())
                    }
                }
            })
        }
    }

    /*发送验证码*/
    fun sendCode(context: Context?, phone: String?) {
        // Reads view!!, so a view must be attached before calling.
        view!!.let { mView ->
            if (mView.getContext() == null) {
                return
            }
            // If the Android ID is empty, a fallback ID from DeviceUtils is sent instead, so the
            // code request goes ahead where login would stop.
            var id: String = DeviceUtils.getAndroidId(context)
            if (TextUtils.isEmpty(id)) {
                id = DeviceUtils.buildFallbackDeviceId()
            }
            val json: String = JsonParams.phoneLoginJson(phone, "1", id)
            HttpClient.getInstance().send(context, "/user/getCode", json, object : LoadingHttpCallback(mView.getContext()) {
                override fun onData(data: String) {}
                // The raw response data goes to showUpdateNotice.
                override fun onResponse(data: String) {
                    view?.let {
                        if (it.getContext() == null) {
                            return
                        }
                        it.showUpdateNotice(data)
                    }
                }

                // After super.onError and a log line, the HTTP status code of the response goes to
                // setSwitchState.
                override fun onError(response: Response<String>) {
                    super.onError(response)
                    Log.i(TAG, "onError: ")
                    view?.let {
                        if (it.getContext() == null) {
                            return;
                        }
                        it.setSwitchState(response.code())
                    }
                }
            })
        }
    }

    /**
     * Both the request and the callback read view!!, so a view must be attached before calling.
     */
    fun loadCusQq() {
        HttpClient.getInstance().request(view!!.getContext(), "/config/getCusQQ", "", object : LoadingHttpCallback(view!!.getContext()) {
            override fun onData(data: String) {
                view!!.let {
                    if (it.getContext() == null) {
                        return
                    }
                    val cusQQBeen: GetCusQQBeen = JSON.parseObject(data, GetCusQQBeen::class.java)
                    // A concatType of 1 shows a scale-in ExplainInfoPop with a fixed title and
                    // tipstr, or empty text when tipstr is null.
                    if (cusQQBeen.concatType == 1) {
                        val popupView: BasePopupView = XPopup.Builder(it.getContext())
                            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                            .asCustom(ExplainInfoPop(it.getContext()))
                        // asCustom returns a BasePopupView, which is cast back to ExplainInfoPop
                        // so its content can be set before show.
                        val pushCustomPop: ExplainInfoPop = popupView as ExplainInfoPop
                        pushCustomPop.updateContent("提示", cusQQBeen.tipstr ?: "")
                        pushCustomPop.show()
                    }
                    // A concatType of 2 with a non-null url opens it with ACTION_VIEW;
                    // FLAG_ACTIVITY_NEW_TASK lets the start work from a context that is not an
                    // Activity.
                    if (cusQQBeen.concatType == 2 && cusQQBeen.url != null) {
                        val uri: Uri = Uri.parse(cusQQBeen.url ?: "")
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        // If no app can handle the URI, the ActivityNotFoundException is caught
                        // and nothing happens.
                        try {
                            it.getContext().startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                        }
                    }
                }
            }
        })
    }

    fun loadSecConfigs() {
        view?.let { mView ->
            if (mView.getContext() == null) {
                return
            }
            HttpClient.getInstance().request(mView.getContext(), "/config/getSecConfigs", "", object : JsonCallback(mView.getContext()) {
                override fun onData(data: String) {
                    val mConfigDataBeen: ConfigDataBeen = JSON.parseObject<ConfigDataBeen>(data, ConfigDataBeen::class.java)
                    view?.let {
                        if (it.getContext() == null) {
                            return
                        }
                        // An empty config field leaves the stored config as it was.
                        if (!TextUtils.isEmpty(mConfigDataBeen.config)) {
                            var configStr: String? = null
                            // The config is DES-decrypted with a key that SignUtils builds from
                            // the context. Any exception is printed and leaves configStr null, so
                            // nothing is saved.
                            try {
                                configStr = CryptoUtils.desDecrypt(mConfigDataBeen.config, SignUtils.buildSignKey(it.getContext()));
                            } catch (e: Exception) {
                                e.printStackTrace();
                            }
                            Log.e("configStr", "configStr=  $configStr")
                            if (!TextUtils.isEmpty(configStr)) {
                                // Only a non-empty decrypted string is parsed as
                                // ConfigDataJsonBeen and saved to UserSession.
                                UserSession.saveConfig(
                                    JSON.parseObject<ConfigDataJsonBeen>(
                                        configStr,
                                        ConfigDataJsonBeen::class.java
                                    )
                                )
                            }
                        }
                    }
                }
            })
        }
    }

    override fun onCreate() {}
    override fun onDestroy() {}
    /**
     * TAG holds the simple class name and is used by the log line in sendCode's error handler.
     */
    companion object {
        private val TAG: String = LoginPresenter::class.java.simpleName
    }
}
