package com.telsano.kuaijianzhi.activity.use.withdrawal

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * Same as NoUnderlineClickSpan, used for the second highlighted range.
 */
class NoUnderlineClickSpan2 : ClickableSpan() {
    override fun onClick(widget: View) {
        // 点击事件已禁用
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
