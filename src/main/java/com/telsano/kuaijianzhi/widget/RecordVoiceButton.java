package com.telsano.kuaijianzhi.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatButton;

/** Press-to-talk button of the chat input. */
public class RecordVoiceButton extends AppCompatButton {
    public RecordVoiceButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
