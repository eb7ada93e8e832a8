/*
 * Sends account-binding, payment-type and binding-status requests for a PayTypeView and reports
 * the results back through that view. Each bind method checks its inputs in a fixed order and
 * stops at the first empty one with a throttled toast. Otherwise it serializes a map with fastjson
 * and posts it. Inside the callbacks the view is read with null-safe calls, so a view that is gone
 * when the response arrives does not crash them. The bind callbacks act only in onError4, where
 * code 1 is handled as success, and leave onComplete empty.
 */
package app.presenter

import android.text.TextUtils
import app.adapter.base.BaseViewPresenter
import app.decor.LoadingHttpCallback
import app.http.HttpClient
import app.http.JsonCallback
import app.util.ToastUtils2
import app.view.PayTypeView
import com.alibaba.fastjson.JSON
import com.telsano.kuaijianzhi.model.bus.AlipayAuthResultBus
import com.telsano.kuaijianzhi.model.json.PayTypeInfoStatusBeen
import com.telsano.kuaijianzhi.model.json.WithdrawalBindPaySetBeen
import org.greenrobot.eventbus.EventBus

class AccountBindPresenter : BaseViewPresenter<PayTypeView>() {

    /**
     * Both guards return without any message, since a toast needs the view's context.
     */
    fun bindAlipay(zfbNumber: String,sfz: String,name:String) {
        if (view == null){
            return
        }
        if (view?.getContext() == null){
            return
        }

        if (TextUtils.isEmpty(zfbNumber)) {
            ToastUtils2.showToastThrottled(view.context,"请输入支付宝账号")
            return
        }

        // The account is stored before the name and ID checks; if either check fails, the map is
        // discarded and no request is sent.
        val hashMap : MutableMap<String,Any> = HashMap()
        hashMap["zfbNumber"] = zfbNumber

        if (TextUtils.isEmpty(name)) {
            ToastUtils2.showToastThrottled(view.context,"请输入真实姓名")
            return
        }

        if (TextUtils.isEmpty(sfz)) {
            ToastUtils2.showToastThrottled(view.context,"请输入身份证号")
            return
        }

        hashMap["sfz"] = sfz
        hashMap["name"] = name

        HttpClient.getInstance().postJson(view?.context,"/user/bindZfb", JSON.toJSONString(hashMap), object : LoadingHttpCallback(view?.context){

            // code 1 means the binding succeeded
            override fun onError4(code: Int, message:String?) {
                if (code == 1) {
                    view?.showMessage("绑定成功")
                    // Announces the successful Alipay binding on the default EventBus so that
                    // subscribers outside this view can react.
                    EventBus.getDefault().post(AlipayAuthResultBus(true))
                    view?.setCheckedState(true)
                } else {
                    view?.showMessage(message?:"")
                }
            }

            override fun onComplete( response:String?) {

            }
        })
    }

    /**
     * Unlike bindAlipay, the code is optional: an empty code is left out of the request, while
     * name and ID are still required.
     */
    fun bindWechat(code: String,sfz: String,name: String) {
        if (view == null){
            return
        }

        if (view?.getContext() == null){
            return
        }

        val hashMap : MutableMap<String,Any> = HashMap()

        if (!TextUtils.isEmpty(code)) {
            hashMap["code"] = code
        }


        if (TextUtils.isEmpty(name)) {
            ToastUtils2.showToastThrottled(view.context,"请输入真实姓名")
            return
        }

        if (TextUtils.isEmpty(sfz)) {
            ToastUtils2.showToastThrottled(view.context,"请输入身份证号")
            return
        }

        hashMap["sfz"] = sfz
        hashMap["name"] = name

        HttpClient.getInstance().postJson(view?.context,"/user/bindWx", JSON.toJSONString(hashMap), object : LoadingHttpCallback(view?.context){

            // code 1 means the binding succeeded
            override fun onError4(code: Int,  message:String?) {
                if (code == 1) {
                    // Unlike the Alipay path, no EventBus event is posted here.
                    view?.showMessage("绑定成功")
                    view?.setLoading(true)
                } else {
                    view?.showMessage(message?:"")
                }
            }

            override fun onComplete(response: String?) {

            }
        })
    }

    /**
     * Runs the same name-then-ID checks as the bind methods but sends nothing; the callback runs
     * synchronously, and only when both values are non-empty.
     */
    fun validateIdentity(sfz: String,name:String, callback: () -> Unit) {
        if (TextUtils.isEmpty(name)) {
            ToastUtils2.showToastThrottled(view.context,"请输入真实姓名")
            return
        }

        if (TextUtils.isEmpty(sfz)) {
            ToastUtils2.showToastThrottled(view.context,"请输入身份证号")
            return
        }

        callback()
    }

    fun loadPayType() {
        val hashMap : MutableMap<String,Any> = HashMap()
        hashMap["type"] = 2
        // Uses a plain JsonCallback with no onError4 override, and parses the response straight
        // into PayTypeInfoStatusBeen.
        HttpClient.getInstance().post(view.context,"/config/getPayType", JSON.toJSONString(hashMap), object : JsonCallback(view.context){
            override fun onComplete(response: String?) {
                val parseObject = JSON.parseObject(response, PayTypeInfoStatusBeen::class.java)
                view?.showPayTypeStatus(parseObject)
            }

        })
    }

    fun checkBindPay(type:Int) {
        val map = mutableMapOf<String, Any>()
        map["type"] = type
        HttpClient.getInstance().get(view?.context, "/user/isBindPay", JSON.toJSONString(map), object : LoadingHttpCallback(view?.context){
            override fun onComplete(response: String?) {
                val fromJson = JSON.parseObject(response, WithdrawalBindPaySetBeen::class.java)
                view?.showBindPaySet(fromJson)
            }

            override fun onError4(code: Int, message: String?) {
                // Code 1 is skipped here, so only other codes reach the user as a message.
                if(code==1) return
                view?.showMessage(message?:"")
            }

        })
    }





    override fun detach() {


    }

    override fun destroy() {

    }

}
