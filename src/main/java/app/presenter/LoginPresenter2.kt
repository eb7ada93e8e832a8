/*
 * Handles account login, the WeChat authorization request and the customer-contact lookup for a
 * WxBindView. login gathers device identifiers into the login body and posts it: the Android ID
 * with a fallback, a saved or generated id, the JPush registration id, device info and MAC
 * address. The response is parsed twice. WXLoginBeen decides success and drives the view, and
 * UserLoginModel is passed to saveUser, which stores it through UserSession in the caller's Realm.
 * loadCusQQ fetches the contact config and either shows a tip popup or opens a URL, depending on
 * concatType.
 */
package app.presenter

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.widget.Toast
import app.adapter.base.BasePresenter
import app.decor.LoadingHttpCallback
import app.helper.DeviceUtils
import app.util.JsonParams
import app.util.UserSession
import app.view.WxBindView
import cn.jpush.android.api.JPushInterface
import com.alibaba.fastjson.JSON
import com.lzy.okgo.model.Response
import com.pelverex.libcommon.been.json.UserLoginModel
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.telsano.kuaijianzhi.model.been.WXLoginBeen
import com.telsano.kuaijianzhi.model.json.GetCusQQBeen
import com.telsano.kuaijianzhi.widget.pop.ExplainInfoPop
import com.lxj.xpopup.enums.PopupAnimation
import io.realm.Realm
import app.device.DeviceUtil
import app.http.HttpClient
import java.util.UUID

class LoginPresenter2 : BasePresenter<WxBindView>() {
    override fun onStart() {}
    override fun onStop() {}

    fun login(context: Context?, account: String?, realm: Realm, password: String?, extra: String?) {
        if (mView == null) return
        // Without a view or its context, nothing is sent.
        if (mView!!.context == null) return
        var androidId = DeviceUtils.getAndroidId(context)

        // 获取不到 androidId 时改用备用值
        if (TextUtils.isEmpty(androidId)) {
            androidId = DeviceUtils.buildFallbackDeviceId()

        }
        // When readSavedDeviceId returns nothing, a random UUID is generated and handed to
        // saveDeviceId before being used in the body.
        var newImei = DeviceUtils.readSavedDeviceId(context)
        if (TextUtils.isEmpty(newImei)) {
            newImei = UUID.randomUUID().toString()

            DeviceUtils.saveDeviceId(newImei, context)
        }
        val registrationID = JPushInterface.getRegistrationID(context)
        val deviceInfo = DeviceUtil.getDeviceInfo(mView!!.context)
        val macAddress = DeviceUtils.getMacAddress(context)
        // The arguments are positional: the literal "2", androidId, an empty string, account, MAC,
        // the saved or generated id, the push id, extra, device info, then password. Their order
        // must match loginJson.
        val loginJson = JsonParams.loginJson(
            "2",
            androidId,
            "",
            account,
            macAddress,
            newImei,
            registrationID,
            extra,
            deviceInfo, password
        )
        val httpClient = HttpClient.getInstance()
        // postLogin uses a LoadingHttpCallback. The whole reply is handled in onResponseBody, and
        // onData is left empty.
        httpClient.postLogin(context, "/user/login", loginJson, object : LoadingHttpCallback(mView!!.context) {
            override fun onResponseBody(data: String) {
                if (mView == null) return
                if (mView.context == null) return
                // The same JSON is parsed into two types: one is persisted, the other is inspected
                // for code, msg and loginStatus.
                val model = JSON.parseObject(data, UserLoginModel::class.java)
                val beenUserLoginBeen = JSON.parseObject(data, WXLoginBeen::class.java)
                // Code 1 notifies the view of success first. It then saves the user unless
                // data.loginStatus is -2; in that case the view is still notified but nothing is
                // written to Realm.
                if (beenUserLoginBeen.code == 1) {
                    (mView as WxBindView)!!.onWxBindSuccess(beenUserLoginBeen)
                    if (beenUserLoginBeen.data.loginStatus != -2) {
                        saveUser(model, realm)
                    }
                } else {
                    // Any other code shows msg only when it is non-empty.
                    if (!TextUtils.isEmpty(beenUserLoginBeen.msg)) {
                        (mView as WxBindView)!!.showWxBindError(beenUserLoginBeen.msg)
                    }
                }
            }

            override fun onData(data: String) {}
            override fun onError(response: Response<String>) {
                super.onError(response)
                if (mView == null) return
                // Errors are forwarded to the view only while both the view and its context exist.
                if (mView.context == null) return
                (mView as WxBindView)!!.showWxBindError(response.message())
            }
        })
    }

    /**
     * Because of the safe call, sendReq is null only when api is null. A false result from the SDK
     * does not show the toast.
     */
    fun sendWeChatAuth(activity: Activity?, api: IWXAPI?) {
        //1.请求认证
        val req = SendAuth.Req()
        //应用授权作用域，如获取用户个人信息则填写snsapi_userinfo
        req.scope = "snsapi_userinfo"
        req.state = "bbbl_wx_login_test"
        val sendReq = api?.sendReq(req)
        // 没有可用的 api 时为 null
        if (sendReq == null) {
            //失败提示
            Toast.makeText(activity, "微信认证走丢了，跳转至登陆界面，请尝试再次登陆", Toast.LENGTH_LONG).show()
        }
    }

    //保存用户信息
    fun saveUser(model: UserLoginModel, realm: Realm) {
        // Delegates to UserSession with the caller's Realm instance.
        UserSession.saveUserInfoFromLogin(model, realm)
    }

    //获取 QQ 客服信息
    fun loadCusQQ() {
        // 获取 QQ 客服
        val body = ""
        // Posts an empty body. It needs an attached view, since the context is read with !!.
        HttpClient.getInstance()
            .post(mView!!.context, "/config/getCusQQ", body, object : LoadingHttpCallback(mView!!.context) {
                override fun onData(data: String) {
                    if (mView!!.context == null) return
                    val getCusQQBeen = JSON.parseObject(data, GetCusQQBeen::class.java)
                    // concatType 1 shows tipstr under a fixed title in an ExplainInfoPop, with a
                    // scale-and-alpha animation from the center. A null tipstr is shown as an
                    // empty string.
                    if (getCusQQBeen.concatType == 1) {
                        val explainInfoPop = ExplainInfoPop((mView as WxBindView).context!!)
                        val popupBuilder = com.lxj.xpopup.XPopup.Builder((mView as WxBindView).context)
                            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                            .asCustom(explainInfoPop)
                        (popupBuilder as ExplainInfoPop).updateContent("提示", getCusQQBeen.tipstr ?: "")
                        (popupBuilder as ExplainInfoPop).show()
                    }
                    // concatType 2 with a non-null url opens it through ACTION_VIEW. The new-task
                    // flag lets startActivity run from a context that is not an Activity.
                    if (getCusQQBeen.concatType == 2 && getCusQQBeen.url != null) {
                        val url = getCusQQBeen.url
                        val uri = Uri.parse(url ?: "")
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        // If no app handles the URI, the exception is swallowed and nothing is
                        // shown.
                        try {
                            (mView as WxBindView).context!!.startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                        }
                    }
                }
            })
    }
}
