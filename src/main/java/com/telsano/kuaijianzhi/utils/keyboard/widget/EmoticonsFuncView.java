/*
 * ViewPager subclass for the emoticon pages; it only forwards the layout constructor and adds no
 * behaviour.
 */
package com.telsano.kuaijianzhi.utils.keyboard.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.viewpager.widget.ViewPager;

/** Pager of the emoticon pages. */
public class EmoticonsFuncView extends ViewPager {
    public EmoticonsFuncView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
