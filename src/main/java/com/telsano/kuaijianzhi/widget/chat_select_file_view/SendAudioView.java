package com.telsano.kuaijianzhi.widget.chat_select_file_view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Root of the audio-file page: holds the audio list. */
public class SendAudioView extends LinearLayout {
    public SendAudioView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
