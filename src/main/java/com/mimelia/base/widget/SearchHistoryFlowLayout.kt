/*
 * Lays children out left to right, wrapping to a new line when the next child would pass the right
 * edge. onMeasure measures every child and calls layoutChildren, which stores each child's bounds
 * as a Rect in its tag and returns the total width and height. onLayout only applies those stored
 * rects, so it relies on a measure pass having run first.
 */
package com.mimelia.base.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

class SearchHistoryFlowLayout : ViewGroup {

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    /**
     * 循环遍历子项，为其设置显示位置
     * @return Map    里面包含子项全部显示之后所占的宽高（allChildWidth=行内最大宽度   allChildHeight=所有行的总高度）
     */
    private fun layoutChildren(width: Int): Map<String, Int> {
        var allChildHeight = 0

        var pl = paddingLeft
        var pt = paddingTop

        var curRight = pl
        var curBottom = pt

        var maxHeightInLine = 0

        var isAllChildShowInOneLine = true

        val childCount = childCount
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val cw = child.measuredWidth
            val ch = child.measuredHeight

            // Every child must carry MarginLayoutParams, or this cast throws.
            val lp = child.layoutParams as MarginLayoutParams

            val childWAddMg = cw + lp.leftMargin + lp.rightMargin
            val childHAddMg = ch + lp.topMargin + lp.bottomMargin

            // width is the right content edge, since onMeasure passes its size minus paddingRight.
            // Example: paddingLeft 10, width 300, three children 100 wide and 40 high with no
            // margins; the first two end at 110 and 210, and the third would end at 310, so it
            // wraps to x 10 and y paddingTop plus 40.
            if (curRight + childWAddMg > width) {//移动到下一行，即换行
                curRight = pl
                curBottom += maxHeightInLine
                // The new line's height starts from the wrapping child. A first child wider than
                // the line also lands here, but with maxHeightInLine still 0 it stays on the top
                // line.
                maxHeightInLine = childHAddMg
                isAllChildShowInOneLine = false
            }
            maxHeightInLine = Math.max(maxHeightInLine, childHAddMg)//获取该行item最大高度
            curRight += childWAddMg

            //设置当前子项的位置和尺寸信息
            child.tag = Rect(
                curRight - childWAddMg + lp.leftMargin,
                curBottom + lp.topMargin,
                curRight - lp.rightMargin,
                curBottom + childHAddMg - lp.bottomMargin
            )
        }
        // With no children this is only the vertical padding.
        allChildHeight = curBottom + maxHeightInLine + paddingBottom//计算父布局的measuredHeight

        val result = HashMap<String, Int>()
        // A single line reports its right end, including paddingLeft but not paddingRight; wrapped
        // content reports the whole given width.
        result["allChildWidth"] = if (isAllChildShowInOneLine) curRight else width
        result["allChildHeight"] = allChildHeight
        return result
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val childCount = childCount
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val childRect = getChildAt(i).tag as Rect
            child.layout(childRect.left, childRect.top, childRect.right, childRect.bottom)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        measureChildren(widthMeasureSpec, heightMeasureSpec)
        val needWidth = View.MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = View.MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = View.MeasureSpec.getMode(heightMeasureSpec)
        val needHeight = View.MeasureSpec.getSize(heightMeasureSpec)

        val layoutStatistics = layoutChildren(needWidth - paddingRight)

        var selfWidth = 0
        var selfHeight = 0

        when (widthMode) {
            // UNSPECIFIED leaves this axis measured at 0.
            View.MeasureSpec.UNSPECIFIED -> {
            }
            View.MeasureSpec.AT_MOST ->
                //对应于wrap_content
                selfWidth = layoutStatistics["allChildWidth"]!!
            View.MeasureSpec.EXACTLY ->
                //精确数值和match_parent
                selfWidth = needWidth
        }

        when (heightMode) {
            View.MeasureSpec.UNSPECIFIED -> {
            }
            View.MeasureSpec.AT_MOST ->
                //对应于wrap_content
                selfHeight = layoutStatistics["allChildHeight"]!!
            View.MeasureSpec.EXACTLY ->
                //精确数值和match_parent
                selfHeight = needHeight
        }

        //设置父布局的宽高
        setMeasuredDimension(selfWidth, selfHeight)
    }

}
