/*
 * A ListView that measures its height as if unbounded, so all rows are laid out and an enclosing
 * scroll container does the scrolling.
 */
package com.telsano.kuaijianzhi.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ListView

class NestedListView : ListView {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * 重写该方法，达到使ListView适应ScrollView的效果
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // This size is large enough never to clip and stays clear of the two mode bits a
        // MeasureSpec keeps at the top, and AT_MOST lets ListView add up every child height.
        val expandSpec = MeasureSpec.makeMeasureSpec(
            Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST
        )
        super.onMeasure(widthMeasureSpec, expandSpec)
    }
}
