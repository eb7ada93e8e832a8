/*
 * Drives balance recharge. loadPayType fetches which payment methods are available.
 * createVestOrder posts the amount and type to create an order, and a non-empty orderId in the
 * reply leads straight into requestPrePay. requestPrePay posts that order id and, by payType,
 * gives the view either a generic or a WeChat prepay bean. Errors reach the view only for code 0,
 * and all calls read the view's context.
 */
package app.presenter

import android.content.Context
import android.text.TextUtils
import app.adapter.base.BaseViewPresenter
import app.decor.LoadingHttpCallback
import app.util.JsonParams
import app.view.RechargePayView
import com.alibaba.fastjson.JSON
import com.telsano.kuaijianzhi.model.json.PayTypeInfoStatusBeen
import com.telsano.kuaijianzhi.model.json.pay_json.RechargePrePayBeen
import com.telsano.kuaijianzhi.model.json.pay_json.RechargeVestOrderBeen
import com.telsano.kuaijianzhi.model.json.pay_json.RechargeWxPrePayBeen
import app.http.HttpClient
import app.http.JsonCallback
import org.json.JSONObject

/**
 * des: 余额充值
 */
class PayPresenter : BaseViewPresenter<RechargePayView>() {

    /**
     * 获取支付方式及其状态
     */
    fun loadPayType() {
        // The query is the map {"type":1}, serialized to a JSON string and sent as the GET
        // parameter.
        val map = HashMap<String, Any>()
        map["type"] = 1

        HttpClient.getInstance().get(mView.context, "/config/getPayType", JSON.toJSONString(map), object : JsonCallback(mView.context) {
            override fun onSuccess(json: String) {
                val been = JSON.parseObject(json, PayTypeInfoStatusBeen::class.java)
                mView?.showPayTypeStatus(been)
            }
        })
    }

    fun requestPrePay(orderId: String, payType: Int) {
        val json = JsonParams.orderIdJson(orderId)
        HttpClient.getInstance().post(mView?.context, "/pay/prePay", json, PrePayCallback(payType, this, mView?.context))
    }

    /**
     * Carries the payType chosen when the order was created, because the prepay response has a
     * different shape depending on that value.
     */
    class PrePayCallback(private val payType: Int, private val presenter: PayPresenter, context: Context?) : LoadingHttpCallback(context) {
        public override fun onError(code: Int, msg: String?) {
            // Only code 0 shows a message; every other error code is silent.
            if (code == 0) {
                presenter.mView?.showMessage(msg ?: "")
            }
        }

        override fun onSuccess(json: String) {
            when (payType) {
                // payType 1 or 2 parses into RechargePrePayBeen. Any other value, for example 3,
                // takes the else branch and builds the WeChat bean.
                1, 2 -> {
                    val been = JSON.parseObject(json, RechargePrePayBeen::class.java)
                    presenter.mView?.showPrePay(been)
                }
                else -> {
                    val been = JSON.parseObject(json, RechargeWxPrePayBeen::class.java)
                    // The bean stores this value in mPackage, because package is a Kotlin keyword.
                    // The raw "package" key is therefore read with org.json and copied in. If the
                    // key is absent, mPackage stays as parsed.
                    val obj = JSONObject(json)
                    if (obj.has("package")) {
                        been.mPackage = obj.getString("package")
                    }
                    presenter.mView?.showWxPrePay(been)
                }
            }

        }
    }

    fun pay(callback: () -> Unit) {
        // The callback is passed on to the inherited getUserHasRealName, which decides whether and
        // when it runs.
        getUserHasRealName(mView.context, 3, true, callback)
    }

    /**
     * 创建充值订单
     */
    fun createVestOrder(money: String, type: String, payType: Int) {
        val json = JsonParams.accountOrderJson(money, type)
        HttpClient.getInstance().post(mView?.context, "/order/inVestOrder", json, object : LoadingHttpCallback(mView?.context) {
            override fun onError(code: Int, msg: String?) {
                if (code == 0) {
                    mView?.showMessage(msg ?: "")
                }
            }

            override fun onSuccess(json: String) {
                val been = JSON.parseObject(json, RechargeVestOrderBeen::class.java)
                // Only a non-empty orderId continues to the prepay request. Otherwise the chain
                // stops with no message to the user.
                if (!TextUtils.isEmpty(been.orderId)) {
                    requestPrePay(been.orderId!!, payType)
                }
            }
        })
    }

    /**
     * The lifecycle hooks are empty; the requests rely only on the view being attached.
     */
    override fun onCreate() {

    }

    override fun onDestroy() {

    }

}
