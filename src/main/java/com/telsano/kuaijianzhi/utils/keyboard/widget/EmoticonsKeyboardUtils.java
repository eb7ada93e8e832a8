/*
 * Gives a TextView's line height in pixels from its paint's font metrics, rounded up; for example,
 * top −20.3 and bottom 5.1 give 26.
 */
package com.telsano.kuaijianzhi.utils.keyboard.widget;

import android.graphics.Paint;
import android.widget.TextView;

/** Measures for sizing emoticons to text. */
public class EmoticonsKeyboardUtils {
    public static int getFontHeight(TextView textView) {
        Paint.FontMetrics fm = textView.getPaint().getFontMetrics();
        return (int) Math.ceil(fm.bottom - fm.top);
    }
}
