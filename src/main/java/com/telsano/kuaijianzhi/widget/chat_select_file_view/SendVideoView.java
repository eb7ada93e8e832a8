package com.telsano.kuaijianzhi.widget.chat_select_file_view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Root of the video page: holds the video list. */
public class SendVideoView extends LinearLayout {
    public SendVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
