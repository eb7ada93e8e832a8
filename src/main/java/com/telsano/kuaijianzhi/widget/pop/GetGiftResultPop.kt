/*
 * Shows the amount of a received gift in a centered popup with a close icon. setGetGiftMsgTip
 * stores the text and onCreate writes it into the amount view, so it must be called before the
 * popup is created. Without that call, "0.00" is shown.
 */
package com.telsano.kuaijianzhi.widget.pop

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.weltevia.kuaijianzhi.R

/**
 * Description：领取礼包弹框
 */
class GetGiftResultPop(context: Context) : CenterPopupView(context) {

    private var closeImage: ImageView? = null
    private var giftMoneyTip: TextView? = null
    private var giftMsg: String = "0.00"

    override fun onCreate() {
        super.onCreate()
        closeImage = findViewById(R.id.ivCloseGiftPop)
        closeImage?.setOnClickListener {
            dismiss()
        }

        giftMoneyTip = findViewById(R.id.tvGiftMoneyTip)
        giftMoneyTip!!.text = giftMsg
    }

    /**
     * 设置显示金额
     */
    fun setGetGiftMsgTip(giftMsg: String) {
        this.giftMsg = giftMsg
    }

    override fun getImplLayoutId(): Int {
        return R.layout.xpop_get_gift_result
    }

    override fun onDismiss() {
        super.onDismiss()
    }
}
