/*
 * Makes the grid measure tall enough to show every row, so it can sit inside a scrolling parent.
 */
package com.mimelia.base.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.GridView

/**
 * GridView 有子项滑动，GridView无法看到所有子项（GridView选项看不全）
 */
class NoGridView : GridView {

    /**
     * 设置不滚动
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightMeasureSpec = heightMeasureSpec
        // Ignores the incoming height: Integer.MAX_VALUE shr 2 is the largest size the spec's size
        // bits hold, so AT_MOST lets all rows be measured.
        heightMeasureSpec =
            MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE shr 2, MeasureSpec.AT_MOST)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    constructor(context: Context) : super(context) {}

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
    }

}
