/*
 * Callbacks for a recharge screen: pay type status, a WeChat prepay result, a generic prepay
 * result and message text; the two prepay results use different types and methods.
 */
package app.view

import app.adapter.base.BaseView
import com.telsano.kuaijianzhi.model.json.PayTypeInfoStatusBeen
import com.telsano.kuaijianzhi.model.json.pay_json.RechargePrePayBeen
import com.telsano.kuaijianzhi.model.json.pay_json.RechargeWxPrePayBeen

interface RechargePayView : BaseView {
    /** 显示类型*/
    fun showPayTypeStatus(payTypeStatusBeen: PayTypeInfoStatusBeen)

    fun showWxPrePay(response: RechargeWxPrePayBeen)

    fun showPrePay(prePayBeen: RechargePrePayBeen)

    fun showMessage(msg : String)

}
