/*
 * Shows a gift-box offer in a centered popup, with a close icon and a button whose text is set in
 * onCreate. The close icon only dismisses. The button dismisses and then runs the callback set by
 * setGiftOpenCallback.
 */
package com.telsano.kuaijianzhi.widget.pop

import android.content.Context
import android.widget.Button
import android.widget.ImageView
import com.lxj.xpopup.core.CenterPopupView
import com.weltevia.kuaijianzhi.R

/**
 * Description：领取礼包弹框
 */
class GetGiftPop(context: Context) : CenterPopupView(context) {

    private var closeImage: ImageView? = null
    private var getGiftButton: Button? = null
    /**
     * Null unless setGiftOpenCallback is called; the button then only runs dismiss().
     */
    private var giftOpenCallback: (() -> Unit)? = null

    /**
     * 设置回调
     */
    fun setGiftOpenCallback(giftOpen: () -> Unit) {
        giftOpenCallback = giftOpen
    }

    override fun onCreate() {
        super.onCreate()

        closeImage = findViewById(R.id.ivCloseGiftPop)
        closeImage?.setOnClickListener {
            dismiss()
        }

        getGiftButton = findViewById(R.id.btn_get_gift)
        // This replaces whatever text the layout gives the button each time onCreate runs.
        getGiftButton?.text = "戳我拆礼盒"
        getGiftButton?.setOnClickListener {
            // 拆开礼盒
            dismiss()
            // The callback runs after dismiss() has been requested, not before it.
            giftOpenCallback?.invoke()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.xpop_get_gift
    }
}
