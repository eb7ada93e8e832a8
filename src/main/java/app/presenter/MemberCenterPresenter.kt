package app.presenter

import android.text.TextUtils
import app.adapter.base.BasePresenter
import app.decor.LoadingHttpCallback
import app.http.HttpClient
import app.http.JsonCallback
import app.util.JsonParams
import app.view.MemberCenterView
import com.alibaba.fastjson.JSON
import com.telsano.kuaijianzhi.model.json.member_center.MemberCenterDataBeen
import com.telsano.kuaijianzhi.model.json.pay_json.RechargePrePayBeen
import com.telsano.kuaijianzhi.model.json.pay_json.RechargeVestOrderBeen
import com.telsano.kuaijianzhi.model.json.pay_json.RechargeWxPrePayBeen
import org.json.JSONObject
import realname.RealNameApi

/**
 * Presenter for the member centre. Buying a membership runs a real-name check, then creates an
 * order, then requests prepay, each step starting only from the previous step's success.
 */
class MemberCenterPresenter : BasePresenter<MemberCenterView>(), RealNameApi {


    fun loadMemberCenter() {
        HttpClient.getInstance().requestLoading(view?.context, "/user/memberCenter", "", object : LoadingHttpCallback(view?.context) {
            override fun onSuccess(s: String) {
                val memberCenterBeen = JSON.parseObject(s, MemberCenterDataBeen::class.java)
                view?.showMemberCenter(memberCenterBeen)
            }
        })

    }

    /**
     * Same endpoint and parsing as loadMemberCenter, but goes through request and JsonCallback
     * instead of the loading variants.
     */
    fun reloadMemberCenter() {
        HttpClient.getInstance().request(view?.context, "/user/memberCenter", "", object : JsonCallback(view?.context) {
            override fun onSuccess(s: String) {
                val memberCenterBeen = JSON.parseObject(s, MemberCenterDataBeen::class.java)
                view?.showMemberCenter(memberCenterBeen)
            }
        })

    }


    fun createMemberOrder(memberId: Int, memberType: String, payType: Int) {
        val jsonStr = JsonParams.memberOrderJson(memberType, memberId.toString())
        HttpClient.getInstance().submitLoading(view?.context, "/order/memberOrder", jsonStr, object : LoadingHttpCallback(view?.context) {
            override fun onSuccess(s: String) {
                val orderInfoBeen = JSON.parseObject(s, RechargeVestOrderBeen::class.java)
                // Prepay starts only when the order carries a non-empty orderId. Otherwise the
                // flow stops with no message. isEmpty is false only for a non-null value, so
                // orderId!! holds here.
                if (!TextUtils.isEmpty(orderInfoBeen.orderId)) {
                    val orderId = orderInfoBeen.orderId
                    this@MemberCenterPresenter.prePay(orderId!!, memberId, payType)
                }
            }
        })

    }

    fun prePay(orderId: String, memberId: Int, payType: Int) {

        val jsonStr = JsonParams.orderIdJson(orderId)
        HttpClient.getInstance().submitLoading(view?.context, "/pay/prePay", jsonStr, PrePayCallback(payType = payType, presenter = this))

    }

    /**
     * The view context is read once, when the callback is built. payType 1 or 2 is parsed as
     * RechargePrePayBeen, and every other value as RechargeWxPrePayBeen.
     */
    private class PrePayCallback(val payType: Int, private val presenter: MemberCenterPresenter) : LoadingHttpCallback(presenter.view?.context) {
        override fun onSuccess(s: String) {

            if (payType == 2 || payType == 1) {
                val prePayInfoBeen = JSON.parseObject(s, RechargePrePayBeen::class.java)
                presenter.view?.showPrePay(prePayInfoBeen)
            } else {

                val prePayWxInfoBeen = JSON.parseObject(s, RechargeWxPrePayBeen::class.java)
                // The field is named mPackage because "package" is a Kotlin keyword. So the
                // "package" key is copied across by hand from a second parse.
                val jsonObject = JSONObject(s)
                if (jsonObject.has("package")) {
                    prePayWxInfoBeen.mPackage = jsonObject.getString("package")
                }
                presenter.view?.showWxPrePay(prePayWxInfoBeen)

            }

        }

        override fun onFailed(code: Int, msg: String?) {
            // Only code 0 shows the message. Every other failure code is silent.
            if (code == 0) {
                presenter.view?.showMessage(msg ?: "")
            }
        }
    }

    fun orderMemberWithLogin(memberId: Int, memberType: String, payType: Int) {
        // view!! throws if no view is attached. The order is created only if getUserHasRealName
        // runs the block.
        getUserHasRealName(view!!.context, 4) {
            createMemberOrder(memberId, memberType, payType)
        }
    }

    override fun onStart() {
    }

    override fun onStop() {
    }
}
