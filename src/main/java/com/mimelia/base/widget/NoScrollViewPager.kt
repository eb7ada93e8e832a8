/*
 * A ViewPager whose swipe paging can be switched off with setNoScroll; it starts with paging
 * enabled.
 */
package com.mimelia.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * 描述：ViewPager
 */
class NoScrollViewPager : ViewPager {
    //禁止滑动
    private var noScroll = false

    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // While noScroll is true, returning false here and in onTouchEvent leaves touches
        // unconsumed, so swipes never page.
        return if (noScroll) {
            false
        } else super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (noScroll) {
            false
        } else super.onTouchEvent(ev)
    }

    fun setNoScroll(noScroll: Boolean) {
        this.noScroll = noScroll
    }
}
