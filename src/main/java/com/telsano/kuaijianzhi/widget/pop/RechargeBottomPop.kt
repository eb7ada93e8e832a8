/*
 * Shows the payment options in a bottom sheet. onCreate points three option rows and a cancel view
 * at one click handler, then fetches the server's payment-type config to decide which rows stay
 * visible. Callers register one lambda per option through the setters. Each tap dismisses the
 * sheet first, then runs the matching lambda if one is set. The rows keep their layout visibility
 * until the network reply arrives.
 */
package com.telsano.kuaijianzhi.widget.pop

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.lxj.xpopup.core.BottomPopupView
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.model.json.PayTypeInfoStatusBeen
import app.http.HttpClient
import app.http.JsonCallback

class RechargeBottomPop(context: Context) : BottomPopupView(context), View.OnClickListener {
    private var aliPayCallback: (() -> Unit)? = null
    private var aliPayLayout: LinearLayout? = null
    private var wxPayCallback: (() -> Unit)? = null
    private var wxPayLayout: LinearLayout? = null
    private var aliPayAdCallback: (() -> Unit)? = null
    private var aliPayAdLayout: LinearLayout? = null
    private var cancelView: TextView? = null

    /**
     * Posts a one-entry map serialized as {"type":1}. On success, it parses the reply into
     * PayTypeInfoStatusBeen and maps each support flag to VISIBLE or GONE.
     */
    private fun getPayType() {
        val map: MutableMap<String, Int> = HashMap()
        map["type"] = 1
        HttpClient.getInstance().post(
            context, "/config/getPayType",
            JSON.toJSONString(map), object : JsonCallback(context) {
                override fun onSuccess(data: String) {
                    val payTypeInfoStatusBeen =
                        JSON.parseObject(data, PayTypeInfoStatusBeen::class.java)
                    // GONE removes a disabled option from the layout, so the remaining rows close
                    // up instead of leaving gaps.
                    aliPayAdLayout?.visibility = if (payTypeInfoStatusBeen.supportAdPayZfb) View.VISIBLE else View.GONE
                    aliPayLayout?.visibility = if (payTypeInfoStatusBeen.supportZfb) View.VISIBLE else View.GONE
                    wxPayLayout?.visibility = if (payTypeInfoStatusBeen.supportWx) View.VISIBLE else View.GONE
                }
            })
    }

    override fun onCreate() {
        super.onCreate()
        aliPayLayout = findViewById(R.id.tvAliPay)
        wxPayLayout = findViewById(R.id.tvWeiChatPay)
        cancelView = findViewById(R.id.tvCancel)
        aliPayAdLayout = findViewById(R.id.tvAliPayAd)
        aliPayLayout?.setOnClickListener(this)
        wxPayLayout?.setOnClickListener(this)
        aliPayAdLayout?.setOnClickListener(this)
        cancelView?.setOnClickListener(this)
        // This is called last, after the row fields are assigned, because the success callback
        // changes their visibility.
        getPayType()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.xpop_recharge_pay
    }

    fun setAliPay(aliPayCallBack: () -> Unit) {
        aliPayCallback = aliPayCallBack
    }

    fun setAliPayAd(aliPayAdCallBack: () -> Unit) {
        aliPayAdCallback = aliPayAdCallBack
    }

    fun setWeiChatPay(wxPayCallBack: () -> Unit) {
        wxPayCallback = wxPayCallBack
    }

    /**
     * Dismissal runs for every view, so cancel only closes the sheet. An option whose setter was
     * never called does the same.
     */
    override fun onClick(v: View?) {
        dismiss()
        when (v?.id) {
            R.id.tvWeiChatPay ->
                wxPayCallback?.invoke()
            R.id.tvAliPay ->
                aliPayCallback?.invoke()
            R.id.tvAliPayAd -> aliPayAdCallback?.invoke()
        }
    }


}
