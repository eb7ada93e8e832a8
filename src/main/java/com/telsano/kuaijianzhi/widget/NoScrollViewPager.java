/*
 * ViewPager that can stop swipe paging and sizes its height to its tallest attached page.
 * setNoScroll toggles whether the touch overrides hand events to ViewPager. onMeasure measures
 * every current child against the pager's own specs and then fixes the pager to the largest
 * measured height.
 */
package com.telsano.kuaijianzhi.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager {
    public boolean noScroll = false;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs){
        super(context, attrs);
    }

    //当且仅当noScroll为false才执行 父类实现的方法
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With noScroll set, the pager neither intercepts nor consumes touches, so swipes no
        // longer change pages.
        if (noScroll) {
            return false;
        } else {
            return super.onInterceptTouchEvent(ev);
        }
    }

    //当且仅当noScroll为false才执行 父类实现的方法
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (noScroll) {
            return false;
        } else {
            return super.onTouchEvent(event);
        }
    }


    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mCurrentViewHeight = 0;

        // Despite its name this is the child count; only pages ViewPager currently holds as
        // children are measured.
        int mCurrentItem = getChildCount();
        for (int i=0; i<mCurrentItem; i++) {
            View mCurrentView = getChildAt(i);
            ViewGroup.LayoutParams layoutParams = mCurrentView.getLayoutParams();

            // getChildMeasureSpec combines the pager's spec with the child's layout params and
            // zero padding, e.g. a wrap_content child under an AT_MOST 800 height spec gets
            // AT_MOST 800.
            int childWidthSpec = ViewGroup.getChildMeasureSpec(widthMeasureSpec, 0,
                    layoutParams.width);
            int childHeightSpec = ViewGroup.getChildMeasureSpec(heightMeasureSpec, 0,
                    layoutParams.height);
            mCurrentView.measure(childWidthSpec, childHeightSpec);
            mCurrentViewHeight = Math.max(mCurrentViewHeight,
                    mCurrentView.getMeasuredHeight());
            // 测量完所有view的高度，取最大高度！！！
        }

        // The pager becomes exactly as tall as its tallest measured child; with no children the
        // height is 0.
        int measureSpecHeight = MeasureSpec.makeMeasureSpec(mCurrentViewHeight,
                MeasureSpec.EXACTLY);

        super.onMeasure(widthMeasureSpec, measureSpecHeight);
    }

}
