/*
 * Lays out items like LinearLayoutManager, but an IndexOutOfBoundsException thrown during a layout
 * pass is swallowed instead of crashing the RecyclerView.
 */
package com.mimelia.base.util

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class RefreshLinearLayoutManager : LinearLayoutManager {
    constructor(context: Context) : super(context) {}
    constructor(
        context: Context, attrs: AttributeSet,
        defStyleAttr: Int, defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        // When the exception is caught, the pass keeps whatever the superclass laid out before it
        // threw; nothing is logged or retried.
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            // 忽略布局时的越界异常
        }
    }
}
