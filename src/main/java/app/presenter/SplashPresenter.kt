/*
 * Drives the startup network chain. loadOaidCert stores a certificate and runs the caller's
 * callback, or falls back to loadSecConfigs with an empty oaid. loadSecConfigs sends device and
 * network facts, decrypts and saves any returned config, then calls loadStartPage. login is a
 * separate token login that stores the session and reports the result. Every callback checks the
 * view and its context again before touching it, and error code 1 never produces a message.
 */
package app.presenter

import android.content.Context
import android.text.TextUtils
import app.adapter.base.BasePresenter
import app.helper.AppSettingsHelper
import app.helper.AppUtils
import app.helper.DeviceUtils
import app.util.CryptoUtils
import app.util.JsonParams
import app.util.SignUtils
import app.util.UserSession
import app.view.SplashView
import cn.jpush.android.api.JPushInterface
import com.alibaba.fastjson.JSON
import com.pelverex.libcommon.been.json.UserLoginModel
import com.telsano.kuaijianzhi.model.OaidCertContent
import com.telsano.kuaijianzhi.model.been.ConfigDataJsonBeen
import com.telsano.kuaijianzhi.model.json.ConfigDataBeen
import com.telsano.kuaijianzhi.model.json.splash.SplashDataBeen
import io.realm.Realm
import java.util.HashMap
import app.util2.MmkvStore
import app.device.DeviceUtil
import app.http.HttpClient
import app.http.JsonCallback

/**
 * 启动页逻辑
 *
 */
class SplashPresenter : BasePresenter<SplashView>() {

    /**
     * Fetches the splash content. The early return exits the whole method, because let is inline,
     * when the view has no context.
     */
    fun loadStartPage() {
        view?.let {
            if (it.context == null) return
            HttpClient.getInstance().post(it.context,
                "/config/getStartPage", "",
                object : JsonCallback(it.context) {
                    override fun onSuccess(data: String) {
                        val been = JSON.parseObject(data,
                            SplashDataBeen::class.java)
                        if (view != null && view?.context != null) view?.showSplashData(been)
                    }

                    override fun onError(code: Int, message: String?) {
                        // Code 1 is filtered out, so only other error codes show a message, with
                        // null shown as an empty string.
                        if (code != 1 && view != null && view?.context != null) {
                            view?.showSplashMessage(message ?: "")
                        }
                    }
                })
        }
    }

    /**
     * On success the callback runs only after the certificate is stored. On an error with any code
     * but 1, loadSecConfigs("") runs instead. With code 1 neither happens.
     */
    fun loadOaidCert(callback: () -> Unit) {
        view?.let {
            if (it.context == null) return
            HttpClient.getInstance().post(
                it.context,
                "/config/getOaidCert", "",
                OaidCertCallback(callback, this, it.context)
            )
        }
    }

    fun loadSecConfigs(oaid: String?) {

        //isProxy 是否使用代理
        //isVpn 是否使用VPN
        //oaid 设备oaid
        //imei 或moguId

        view?.let {
            if (it.context == null) return
            // Serialized to the JSON body, for example
            // {"isVpn":false,"isProxy":false,"oaid":"","imei":"<android id>","moguId":"<mogu
            // id>"}; the imei key carries the Android ID.
            val map = HashMap<String, Any>()
            map["isVpn"] = AppSettingsHelper.isVpnConnected(it.context)
            map["isProxy"] = AppUtils.isProxyEnabled(it.context)
            map["oaid"] = oaid ?: ""
            val moguId: String = DeviceUtil.getMoguId(it.context)
            val androidId: String = DeviceUtils.getAndroidId(it.context)
            map["imei"] = androidId
            map["moguId"] = moguId
            HttpClient.getInstance()
                .postJson(
                    it.context,
                    "/config/getSecConfigs",
                    JSON.toJSONString(map),
                    object : JsonCallback(it.context) {
                        override fun onSuccess(data: String) {

                            // config maybe null
                            val been = JSON.parseObject(data, ConfigDataBeen::class.java)
                            // An empty or null config skips decryption. The return stops
                            // loadStartPage at the end from running a second time.
                            if (TextUtils.isEmpty(been.config)) {
                                loadStartPage()
                                return
                            }

                            // A return inside this inline let leaves onSuccess itself, so a
                            // missing context also skips the final loadStartPage.
                            view?.let { v ->
                                if (v.context == null) return

                                // 加密数据
                                var json: String? = null
                                // The config is DES-decrypted with a key built from the context.
                                // On any exception the trace is printed and json stays null.
                                try {
                                    json = CryptoUtils.desDecrypt(
                                        been.config,
                                        SignUtils.buildSignKey(v.context)
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                // Only a non-empty decryption result is parsed, shown and then
                                // stored in the session. A failed decryption still falls through
                                // to loadStartPage.
                                if (!TextUtils.isEmpty(json)) {
                                    val been1 = JSON.parseObject(json, ConfigDataJsonBeen::class.java)
                                    view?.showConfigData(been1)
                                    UserSession.saveConfig(been1)
                                }
                            }
                            loadStartPage()
                        }


                        // A config error does not call loadStartPage, so the chain stops here.
                        override fun onError(code: Int, message: String?) {
                            if (code != 1 && view != null && view?.context != null) {
                                view?.showSplashMessage(message ?: "")
                            }
                        }
                    })
        }
    }

    /**
     * The device ID comes from the mogu ID when the coupon page is enabled, otherwise from the
     * Android ID.
     */
    fun login(token: String) {
        view?.let {
            if (it.context == null) return
            val deviceId = if (UserSession.isCouponPageEnabled()) {
                DeviceUtil.getMoguId(it.context)
            } else {
                DeviceUtils.getAndroidId(it.context)
            }
            // With no device ID the view shows loading and return@let ends the lambda; as nothing
            // follows the let, login ends without a request.
            if (TextUtils.isEmpty(deviceId)) {
                view?.showLoading()
                return@let
            }
            // A null push registration ID is sent as an empty string.
            val jPushId: String? = JPushInterface.getRegistrationID(view?.context)
            val jsonStr = JsonParams.tokenLoginJson("3", token, deviceId, jPushId ?: "")
            val client = HttpClient.getInstance()
            // onSuccess is left empty; the reply is handled in onLoginSuccess.
            client.postLogin(it.context, "/user/login", jsonStr, object : JsonCallback(it.context) {
                override fun onSuccess(data: String) {}
                override fun onLoginSuccess(data: String) {
                    val model = JSON.parseObject(data, UserLoginModel::class.java)
                    // The session is changed only when code is 1 and data is present. User info is
                    // written to the default Realm only if userInfo is present too.
                    if (model.code == 1) {
                        if (model.data != null) {
                            UserSession.setShowNewUserRedPacket(model.data!!.showNewUserRedPacket)
                            UserSession.saveToken(model.data!!.token)
                            if (model.data!!.userInfo != null) {
                                UserSession.saveUserInfoFromLogin(model, Realm.getDefaultInstance())
                            }
                        }
                    }
                    // The view gets the model whatever its code, so a failed login also reaches
                    // showLoginUser.
                    view?.let { v ->
                        if (v.context == null) return
                        v.showLoginUser(model)
                    }
                }

                override fun onError(code: Int, message: String?) {
                    if (code != 1 && view != null && view?.context != null) {
                        view?.showSplashMessage(message ?: "")
                    }
                }
            })
        }
    }

    /**
     * A named callback that keeps the presenter, so that on failure it can move on to
     * loadSecConfigs.
     */
    private class OaidCertCallback(
        private val callback: () -> Unit,
        private val presenter: SplashPresenter,
        context: Context
    ) : JsonCallback(context) {
        /**
         * The certificate text is encoded into MMKV under the key OaidCertContent before the
         * callback runs, so the callback can read it.
         */
        override fun onSuccess(data: String) {
            val content = JSON.parseObject(data, OaidCertContent::class.java)
            // 存储证书数据
            MmkvStore.mmkv.encode("OaidCertContent", content.certContent)
            callback.invoke()
        }

        override fun onError(code: Int, message: String?) {
            // Code 1 is ignored, leaving the chain without a next step.
            if (code != 1) {
                // 证书加载失败时仍继续加载配置
                presenter.loadSecConfigs("")
            }
        }
    }

    /**
     * Both lifecycle hooks are empty.
     */
    override fun onStart() {
    }

    override fun onDestroy() {
    }
}
