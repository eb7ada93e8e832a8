/*
 * Drives the withdrawal binding screen: it checks the Alipay account, real name and ID number
 * before it submits a bind request. It also asks the server whether the user is real-name
 * verified, what name is on record and which payout setup applies. Each method sends one request
 * through HttpClient and answers through LoadingHttpCallback overrides that call back into the
 * WithdrawalBindView. checkRealName chains into loadRealName only when the server reports the user
 * as verified. A successful bind also posts AlipayAuthResultBus(true) on the default EventBus so
 * that subscribers elsewhere learn of it.
 */
package app.presenter

import android.text.TextUtils
import app.adapter.base.BasePresenter
import app.decor.LoadingHttpCallback
import app.http.HttpClient
import app.util.JsonParams
import app.util.ToastUtils2
import app.view.WithdrawalBindView
import com.alibaba.fastjson.JSON
import com.telsano.kuaijianzhi.model.bus.AlipayAuthResultBus
import com.telsano.kuaijianzhi.model.json.GetUserRealNameBeen
import com.telsano.kuaijianzhi.model.json.HasRealNameBeen
import com.telsano.kuaijianzhi.model.json.WithdrawalBindPaySetBeen
import org.greenrobot.eventbus.EventBus

/**
 * 绑定支付宝
 */
class AlipayBindPresenter : BasePresenter<WithdrawalBindView>() {
    override fun onStart() {

    }

    override fun onDestroy() {

    }

    fun bindAlipay(flag: Boolean, zfbNumber: String, sfz: String, name: String) {
        // Returns silently when no view is attached or its context is null, so no toast is shown
        // and no request is sent without a context.
        if (mView?.context == null) return
        if (TextUtils.isEmpty(zfbNumber)) {
            ToastUtils2.showToastThrottled(mView.context,"请输入支付宝账号");
            return
        }
        // The account goes into the body before the name and ID are checked. If a later check
        // fails the map is simply dropped, so nothing is sent unless all three fields are
        // non-empty.
        val map = HashMap<String,Any>()
        map["zfbNumber"] = zfbNumber
        if(TextUtils.isEmpty(name)){
            ToastUtils2.showToastThrottled(mView.context,"请输入真实姓名");
            return;
        }
        if(TextUtils.isEmpty(sfz)){
            ToastUtils2.showToastThrottled(mView.context,"请输入身份证号");
            return;
        }
        map["sfz"]=sfz
        map["name"]=name

        // All three fields go as one JSON object with the keys zfbNumber, sfz and name.
        HttpClient.instance.submit(mView?.context,"/user/bindZfb",JSON.toJSONString(map), object :LoadingHttpCallback(mView?.context){
            override fun onResult(code: Int, msg: String?) {
                // Code 1 counts as success: the view shows the confirmation, EventBus subscribers
                // get the result and the view's checked state is set. Any other code shows the
                // server's message, or an empty string when it is null.
                if (code == 1) {
                    mView?.showMessage("绑定成功")
                    EventBus.getDefault().post(AlipayAuthResultBus(true))
                    mView?.setCheckedState(true)
                } else {
                    mView?.showMessage(msg?: "")
                }
            }

            override fun onSuccess(data: String?) {

            }

        })


    }

    fun loadRealName() {
        if (mView?.context == null) return
        HttpClient.instance.get(mView?.context, "/user/getUserRealName", "", object : LoadingHttpCallback(mView?.context) {
            override fun onResult(code: Int, msg: String) {
                if (code != 1 && !TextUtils.isEmpty(msg)) {
                    ToastUtils2.showToastThrottled(mView.context, msg)
                }
            }

            override fun onSuccess(data: String) {
                mView?.apply {
                    if (context != null) {
                        val been = JSON.parseObject(data, GetUserRealNameBeen::class.java)
                        showRealName(been)
                    }
                }

            }
        })
    }

    fun checkRealName() {
        if (mView?.context == null) return
        val json = JsonParams.channelJson("1")
        HttpClient.instance.get(mView?.context, "/user/userHasRealName", json, object : LoadingHttpCallback(mView?.context) {
            override fun onResult(code: Int, msg: String) {
                if (code != 1 && !TextUtils.isEmpty(msg)) {
                    ToastUtils2.showToastThrottled(mView.context, msg)
                }
            }

            override fun onSuccess(data: String) {
                mView?.apply {
                    if (context != null) {
                        val been = JSON.parseObject(data, HasRealNameBeen::class.java)
                        // The verification flag drives the view's setLoading, and only a verified
                        // user triggers the second request for the stored name.
                        setLoading(been.isRealName)
                        if (been.isRealName) {
                            loadRealName()
                        }
                    }
                }
            }
        })
    }

    fun checkBindPay() {
        val params = HashMap<String, Any>()
        // The type goes as a number in the JSON body, giving {"type":1}.
        params["type"] = 1
        val json = JSON.toJSONString(params)
        HttpClient.instance.post(mView?.context, "/user/isBindPay", json, object : LoadingHttpCallback(mView?.context) {
            override fun onResult(code: Int, msg: String?) {
                if (code != 1) {
                    mView?.showMessage(msg?:"")
                }
            }

            override fun onSuccess(data: String?) {
                // The payload is parsed into WithdrawalBindPaySetBeen and passed to the view as
                // is.
                val jieSuanType = JSON.parseObject(data, WithdrawalBindPaySetBeen::class.java)
                mView?.showBindPaySet(jieSuanType)
            }

        })
    }
}
