/*
 * An AppCompatImageView with the two standard constructors, so it can be built in code or inflated
 * from XML.
 */
package com.telsano.kuaijianzhi.widget.chat_select_file_view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** File-type icon in the chat file lists. */
public class MyImageView extends AppCompatImageView {
    public MyImageView(Context context) {
        super(context);
    }

    public MyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
