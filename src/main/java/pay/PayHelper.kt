/*
 * Runs Alipay and WeChat payments for an activity and leaves onPayResult to subclasses. registerWx
 * must run before payWx, because the WeChat API object is created only there.
 */
package pay

import android.app.Activity
import android.text.TextUtils
import com.alipay.sdk.app.PayTask
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.telsano.kuaijianzhi.model.json.pay_json.RechargeWxPrePayBeen

abstract class PayHelper(mContext: Activity) : PayContract {
    private var activity: Activity

    private var wxApi: IWXAPI? = null

    init {
        this.activity = mContext
    }

    override fun payAli(orderInfo: String) {
        // An empty order string returns at once, and onPayResult is never called for it.
        if (TextUtils.isEmpty(orderInfo)) return

        // payV2 blocks until payment ends, so it runs on a new thread, and onPayResult is then
        // called on that thread, not the main thread.
        Thread {
            val alipay = PayTask(activity)
            val map = alipay.payV2(orderInfo, true)
            onPayResult(map)
        }.start()
    }

    override fun payWx(data: RechargeWxPrePayBeen) {
        // If registerWx has not run, wxApi is still null and the request is built but never sent.
        val request = PayReq()
        request.appId = "YOUR_WX_APP_ID"
        request.partnerId = data.partnerid
        request.prepayId = data.prepayid
        request.packageValue = data.mPackage
        request.nonceStr = data.noncestr
        request.timeStamp = data.timestamp
        request.sign = data.sign
        // 调起微信支付
        wxApi?.sendReq(request)
    }

    override fun registerWx() {
        wxApi = WXAPIFactory.createWXAPI(activity, "YOUR_WX_APP_ID")
        wxApi?.registerApp("YOUR_WX_APP_ID")
    }
}
