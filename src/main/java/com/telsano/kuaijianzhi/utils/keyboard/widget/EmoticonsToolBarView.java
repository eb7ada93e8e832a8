/*
 * RelativeLayout subclass for the set tool bar; it only forwards the layout constructor and adds
 * no behaviour.
 */
package com.telsano.kuaijianzhi.utils.keyboard.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** Tool bar of the emoticon sets. */
public class EmoticonsToolBarView extends RelativeLayout {
    public EmoticonsToolBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
