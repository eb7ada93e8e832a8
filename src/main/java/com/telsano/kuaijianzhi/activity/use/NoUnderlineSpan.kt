/*
 * A clickable span that draws without an underline and does nothing on tap.
 */
package com.telsano.kuaijianzhi.activity.use

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * 替代掉ClickableSpan的下滑线
 */
class NoUnderlineSpan : ClickableSpan() {

    /**
     * Super is not called, so the default link color is not applied either.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }

    override fun onClick(widget: View) {

    }

}
