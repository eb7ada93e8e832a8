/*
 * An AppCompatTextView that has only the constructor taking an AttributeSet, which layout
 * inflation uses.
 */
package com.telsano.kuaijianzhi.widget.chat_select_file_view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

/** Section title of the chat file lists. */
public class UnderlineTextView extends AppCompatTextView {
    public UnderlineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
