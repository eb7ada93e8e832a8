/*
 * Lays children out left to right in rows, wrapping to a new row when the next child would not fit
 * the width left after padding. onMeasure measures each visible child, groups the children into
 * lines with matching lineHeights, and derives its own size. onLayout then walks those two lists
 * to place the children, so it depends on a measure pass having filled them first.
 */
package com.mimelia.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FlowLayout extends ViewGroup {
    public int verticalSpacing = 10; // 两行之间的距离
    public int horizontalSpacing = 10; //  每个view之间的距离

    /**
     * Rows from the last measure pass; lines.get(n) and lineHeights.get(n) describe the same row,
     * and clearLines empties both together.
     */
    public List<List<View>> lines = new ArrayList<>();
    public List<Integer> lineHeights = new ArrayList<>();

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void onLayout(boolean b, int i, int i1, int i2, int i3) {

        int mLeft = 0;
        int mTop = 0;

        // From here on mLeft carries the row's top edge (y) and mTop the child's left edge (x),
        // both starting at the padding.
        mLeft = getPaddingTop();
        mTop = getPaddingLeft();

        for (int i4 = 0; i4 < lines.size(); i4++) {
            List<View> lineView = lines.get(i4);
            int lineHeight = 0;
            lineHeight = lineHeights.get(i4);
            for (int j = 0; j < lineView.size(); j++) {
                View child = lineView.get(j);
                int childTop = child.getMeasuredHeight() + mLeft;
                int childRight = child.getMeasuredWidth() + mTop;
                // Each child keeps its measured size and is top-aligned at the row's y.
                child.layout(mTop, mLeft, childRight, childTop);
                mTop+=child.getMeasuredWidth()+horizontalSpacing;
            }
            // The next row starts below this row's tallest child plus verticalSpacing, and x
            // returns to the left padding.
            mLeft += lineHeight + verticalSpacing;
            mTop = getPaddingLeft();
        }


    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Rows are rebuilt from scratch on each measure, so rows from an earlier pass do not reach
        // onLayout.
        clearLines();
        //**********************第一步  取得必须数据**********************
        //计算viewgroup的padding值
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom();
        //得到viewgroup的width值和height值
        //父View的布局要求
        int selfWidth = MeasureSpec.getSize(widthMeasureSpec);
        int selfHeight = MeasureSpec.getSize(heightMeasureSpec);
        // 获得子view的个数
        int childCount = getChildCount();
        //**************************第二步  调用每个子view的measure函数计算出childview的宽度和高度**************************************
        int maxWidth = 0;  //最大宽度,用来设置setDimension的

        int lineWidth = 0;  //行宽度,用来换行的
        int lineHeight = 0;  //行高度

        //设置放在每行里的view
        List<View> lineViews = new ArrayList<>();
        //所有行的总高度
        int totalHeight = 0;
        // Index of the last child that is not GONE. The final row is flushed when the loop reaches
        // this index; if every child is GONE it ends at -1 and no row is recorded.
        int lastVisible = childCount - 1;
        while (lastVisible >= 0 && getChildAt(lastVisible).getVisibility() == View.GONE) {
            lastVisible--;
        }
        for (int i = 0; i < childCount; i++) {
            View childView = getChildAt(i);
            if (childView.getVisibility() == View.GONE) {
                continue;
            }
            //取得子view的LayoutParams
            ViewGroup.LayoutParams layoutParams = childView.getLayoutParams();
            //根据viewgroup需求那边传计算了父view的宽高，根据上下左右的padding信息得到子view对于父view的宽高需求。
            int childWidthMeasureSpec = ViewGroup.getChildMeasureSpec(widthMeasureSpec, paddingLeft + paddingRight, layoutParams.width);
            int childHeightMeasureSpec = ViewGroup.getChildMeasureSpec(heightMeasureSpec, paddingTop + paddingBottom, layoutParams.height);
            // Child specs come from this view's own specs minus the total padding, so MATCH_PARENT
            // children are bounded by the inner width.
            childView.measure(childWidthMeasureSpec, childHeightMeasureSpec);
//            ****************第三步   得到子view的宽度和高度信息，判断换行*******************************
            //得到子view的宽度
            int childWidth = childView.getMeasuredWidth();
            //得到子view的高度
            int childHeight = childView.getMeasuredHeight();
            // Wraps when the child plus one spacing would pass selfWidth minus the horizontal
            // padding. With width 200, no padding, spacing 10 and two 65-wide children (lineWidth
            // 150), a 45-wide child gives 205 and starts a new row.
            if (!lineViews.isEmpty() && (lineWidth + childWidth + horizontalSpacing) > selfWidth - paddingLeft - paddingRight) {
                //换行
                lines.add(lineViews); //记录换行之前所有在本行里的view
                lineHeights.add(lineHeight);
                //将换行之前所有在本行里的view的最大高度和主体的最大高度累加
                totalHeight += (lineHeight + verticalSpacing);
                //得到页面最大宽度
                maxWidth = Math.max(maxWidth, lineWidth +horizontalSpacing);
                lineWidth = 0;  //重置行宽
                lineHeight = 0;  //重置行高
                lineViews = new ArrayList<>();
            }
//            ***************第四步   没有完成换行，设置本次行宽度和高度数据******************
            lineViews.add(childView);
            // A row is as tall as its tallest child. Because the wrap test skips an empty row, a
            // child wider than the available width still lands alone on its own row.
            lineHeight = Math.max(lineHeight, childHeight);
            // Each child adds its width plus one spacing. Two 65-wide children leave lineWidth at
            // 150, and when that row is closed maxWidth becomes 160 because one more spacing is
            // added then.
            lineWidth += childWidth + horizontalSpacing;
//            *******************第五步   判断最终的行高********************************
            if (i == lastVisible) {
                lines.add(lineViews); //记录最后一行里的view
                lineHeights.add(lineHeight);
                //将最后一行里的view的最大高度和主体的最大高度累加
                totalHeight += lineHeight + verticalSpacing;
                //得到页面最大宽度
                maxWidth = Math.max(maxWidth, lineWidth +horizontalSpacing);
            }
        }
        //获得viewgroup自己要求的宽度的mode，属于精确、最大还是未指定
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        //获得viewgroup自己要求的高度的mode
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        //得到viewgroup真实的宽度
        int measuredWidth = (widthMode == MeasureSpec.EXACTLY) ? selfWidth : maxWidth + paddingLeft + paddingRight;
        //得到viewgroup真实的高度
        int measuredHeight = (heightMode == MeasureSpec.EXACTLY) ? selfHeight : totalHeight + paddingTop + paddingBottom;
        // EXACTLY specs keep the given size. Otherwise the width is the widest row and the height
        // is the row total, each including trailing spacing, plus padding. For example, rows 40
        // and 30 high with spacing 10 give a totalHeight of 90.
        setMeasuredDimension(measuredWidth, measuredHeight);

    }


    public final void clearLines() {
        lines.clear();
        lineHeights.clear();
    }
}
