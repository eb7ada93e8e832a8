/*
 * Payment contract covering Alipay ordering with its result callback, WeChat registration and
 * WeChat payment.
 */
package pay

import com.telsano.kuaijianzhi.model.json.pay_json.RechargeWxPrePayBeen

interface PayContract {

    fun payAli(orderInfo: String)

    fun onPayResult(result: Map<String, String>)

    fun payWx(data: RechargeWxPrePayBeen)

    // 注册微信
    fun registerWx()

}
