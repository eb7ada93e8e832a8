/*
 * A LinearLayoutManager whose canScrollVertically always returns false, so a RecyclerView using it
 * never scrolls vertically by itself.
 */
package com.telsano.kuaijianzhi.fragment

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

class IntegralBonusLinearLayoutManager(context: Context) : LinearLayoutManager(context) {
    override fun canScrollVertically(): Boolean {
//        当不想让布局滚动时，返回false，想让其滚动时，返回true
        return false
    }
}
