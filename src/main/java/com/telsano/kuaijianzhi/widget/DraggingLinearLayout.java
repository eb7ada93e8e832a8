package com.telsano.kuaijianzhi.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Container of the task steps on the publish page. */
public class DraggingLinearLayout extends LinearLayout {
    public DraggingLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
