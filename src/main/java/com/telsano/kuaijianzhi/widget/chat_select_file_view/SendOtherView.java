package com.telsano.kuaijianzhi.widget.chat_select_file_view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Root of the other-files page: holds the file list. */
public class SendOtherView extends LinearLayout {
    public SendOtherView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
