package com.telsano.kuaijianzhi.utils.keyboard.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Panel under the chat input (emoticons, more functions). */
public class FuncLayout extends LinearLayout {
    public FuncLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
