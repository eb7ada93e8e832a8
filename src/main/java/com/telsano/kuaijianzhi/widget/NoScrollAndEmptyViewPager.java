/*
 * ViewPager that can stop swipe paging and takes its height from a single page. The caller puts
 * page views into positionViews keyed by position and sets measurePosition; onMeasure measures
 * that view with unbounded height and fixes the pager to exactly that height. When no page is
 * measured, the last measuredHeight is reused, starting at 0.
 */
package com.telsano.kuaijianzhi.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class NoScrollAndEmptyViewPager extends ViewPager {
    public boolean noScroll = false;
    public int measuredHeight =0;

    public HashMap<Integer,View> positionViews = new LinkedHashMap<>();
    public int measurePosition;

    public NoScrollAndEmptyViewPager(Context context) {
        super(context);
    }

    public NoScrollAndEmptyViewPager(Context context, AttributeSet attrs){
        super(context, attrs);
    }

    //当且仅当noScroll为false才执行 父类实现的方法
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false both here and in onTouchEvent leaves touches to other views, so pages
        // then change only from code.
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
        int viewPosition = measurePosition;
        // The guard compares against the map size: with keys 0, 1 and 2, positions 0 to 2 are
        // measured and position 3 keeps the previous height.
        if(positionViews.size() >viewPosition){
            View mCurrentView = positionViews.get(viewPosition);
            // An UNSPECIFIED height lets the page report its full content height instead of the
            // pager's current size.
            mCurrentView.measure(widthMeasureSpec,MeasureSpec.makeMeasureSpec(0,
                    MeasureSpec.UNSPECIFIED));

            measuredHeight = mCurrentView.getMeasuredHeight();
        }
        int measureSpecHeight = MeasureSpec.makeMeasureSpec(measuredHeight,
                MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, measureSpecHeight);
    }

}
