/*
 * Handles SMS login for a CommonUseView: sendLoginSms requests a code for a phone, and login sends
 * the phone, the code and several device identifiers. The login body carries the Android ID as
 * both deviceId and imei. It also carries a newly generated UUID, which is saved through
 * DeviceUtils.saveDeviceId, plus the MAC address and the oaid read from MMKV. On success the token
 * and user id are written to SPUtils before the view is notified, so code reacting to
 * showCommonUseInfo can already read them.
 */
package app.presenter2

import android.content.Context
import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.SPUtils
import com.mimelia.base.been.ResponseBeen
import com.pelverex.libcommon.been.json.CommonUseInfoBeen
import app.presenter.ApiPresenter
import app.network.RequestHelper
import app.http.BaseHttpObserver
import app.helper.DeviceUtils
import app.sign.buildSignHeaders
import app.util2.MmkvStore
import app.view.contract.CommonUseView
import java.util.UUID

/**
 * 1、登录相关方法
 */
class LoginPresenter : ApiPresenter<CommonUseView>() {

    /**
     * 发送登录验证码
     */
    fun sendLoginSms(context: Context, phone: String) {

        val androidId = DeviceUtils.getAndroidId(context)

        val map = HashMap<String, Any>()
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
                    // A sent code is reported through showLoading rather than a message.
                    view?.showLoading()
                }
            })

    }

    /**
     * 登录相关
     */
    fun login(context: Context, phone: String, smsCode: String) {

        // An empty phone returns silently, unlike an empty code, which prompts the user.
        if (TextUtils.isEmpty(phone)) {
            return
        }
        if (TextUtils.isEmpty(smsCode)) {
            view?.showMessage("请输入验证码")
            return
        }

        val androidId = DeviceUtils.getAndroidId(context)

        val map = HashMap<String, Any>()
        map["loginType"] = 1
        map["phone"] = phone
        map["deviceId"] = androidId
        map["imei"] = androidId

        val uuid = if (TextUtils.isEmpty("")) {
            val strUUID = UUID.randomUUID().toString()
            DeviceUtils.saveDeviceId(strUUID, context)
            strUUID
        } else
            ""
        map["uuid"] = uuid

        val macAddress = DeviceUtils.getMacAddress(context)
        map["mac"] = macAddress
        map["code"] = smsCode
        // A missing OaidValue entry in MMKV is sent as an empty string, not null.
        map["oaid"] = MmkvStore.getMmkv().decodeString("OaidValue") ?: ""
        map["isJz"] = 1

        RequestHelper.subscribe(
            jobApi(context).login(
                JSON.toJSONString(map),
                buildSignHeaders(context, JSON.toJSONString(map), "/user/login")
            )
            , context, object : BaseHttpObserver() {
                override fun onFailure(e: Throwable, msg: String) {
                    view?.showMessage(msg)
                }

                override fun onSuccess(responseBeen: ResponseBeen) {

                    val infoBeen = JSON.parseObject(
                        responseBeen.data,
                        CommonUseInfoBeen::class.java
                    )
                    // A null token is saved as an empty string.
                    SPUtils.getInstance().put("token", infoBeen.getToken() ?: "")
                    // The user id is converted to Int and stored under the key "Token"; it is 0
                    // when user info or its id is null.
                    SPUtils.getInstance().put("Token", infoBeen.getUserInfo()?.id?.toInt() ?: 0)

                    view?.showMessage("登录成功")
                    // The full parsed bean goes to the view after the success message.
                    view?.showCommonUseInfo(infoBeen)
                }

            }, true
        )

    }

}
