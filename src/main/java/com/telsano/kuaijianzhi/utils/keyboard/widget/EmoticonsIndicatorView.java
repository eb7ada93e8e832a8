/*
 * LinearLayout subclass for the page dots; it only forwards the layout constructor and adds no
 * behaviour.
 */
package com.telsano.kuaijianzhi.utils.keyboard.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Page dots under the emoticon pager. */
public class EmoticonsIndicatorView extends LinearLayout {
    public EmoticonsIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
