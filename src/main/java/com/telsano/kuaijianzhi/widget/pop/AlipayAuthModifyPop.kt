/*
 * A centered dialog that collects an Alipay account and submits it to the server as a change
 * request. The constructor flag picks the wording: with changeBind true it shows the HTML tip from
 * bindTipStr and a change label, otherwise a prompt to bind. Confirm checks the input and posts
 * it. On success the new account is broadcast on EventBus as ModifyAlipayInfoBus and the dialog
 * closes, while any other result leaves it open.
 */
package com.telsano.kuaijianzhi.widget.pop

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import app.decor.LoadingHttpCallback
import com.alibaba.fastjson.JSON
import com.lxj.xpopup.core.CenterPopupView
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.model.bus.ModifyAlipayInfoBus
import app.helper.HtmlUtils
import app.http.HttpClient
import org.greenrobot.eventbus.EventBus
import app.util.ToastUtils2

class AlipayAuthModifyPop(context: Context, var changeBind: Boolean, var bindTipStr: String = "") : CenterPopupView(context) {
    var contentText: TextView? = null
    var cancelText: TextView? = null
    var sureText: TextView? = null
    var aliPayInput: AppCompatEditText? = null
    override fun onCreate() {
        super.onCreate()
        cancelText = findViewById(R.id.tvCancel)
        sureText = findViewById(R.id.tvSure)
        contentText = findViewById(R.id.tvContent)
        if (changeBind) {
            HtmlUtils.setHtmlText(contentText, bindTipStr)
            sureText?.text = "更换"
        } else {
            contentText?.text = "您还没有绑定支付宝，是否去绑定？"
            sureText?.text = "去绑定"
        }
        aliPayInput = findViewById(R.id.editAliPayAccount)
        sureText?.setOnClickListener {
            onSureClicked(it)
        }
        cancelText?.setOnClickListener {
            onCancelClicked(it)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.xpop_alipay_auth_modify
    }

    fun onSureClicked(view: View) {
        getModifyAlipayInfo()
    }

    fun onCancelClicked(view: View) {
        dismiss()
    }

    private fun getModifyAlipayInfo() {
        // A missing view or text becomes an empty string, and trimming makes input of only spaces
        // fail the empty check below.
        val aliPayAccount = aliPayInput?.text?.toString()?.trim()?.toString() ?: ""
        if (TextUtils.isEmpty(aliPayAccount)) {
            ToastUtils2.showToastThrottled(context, "请输入支付宝账号")
            return
        }
        // The body is a JSON object with a single key, for example {"zfbNumber":"user01"}.
        val addRequest: MutableMap<String, String> = HashMap()
        addRequest["zfbNumber"] = aliPayAccount
        HttpClient.getInstance().post(
            context,
            "/user/changeZfb",
            JSON.toJSONString(addRequest),
            object : LoadingHttpCallback(context) {
                // Code 1 means success. Any other code shows the server message, or an empty toast
                // when msg is null, and keeps the dialog open so the user can retry.
                override fun onResult(code: Int, msg: String?) {
                    if (code != 1) {
                        ToastUtils2.showToastThrottled(context, msg ?: "")
                    }
                    if (code == 1) {
                        //发送更换后的支付宝账号
                        EventBus.getDefault().post(ModifyAlipayInfoBus(aliPayAccount))
                        ToastUtils2.showToastThrottled(context, "更换支付宝账号成功")
                        dismiss()
                    }
                }

                override fun onError(msg: String?) {

                }
            })
    }
}
