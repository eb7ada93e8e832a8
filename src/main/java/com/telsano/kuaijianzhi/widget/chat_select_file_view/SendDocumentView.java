package com.telsano.kuaijianzhi.widget.chat_select_file_view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Root of the document page: holds the file list. */
public class SendDocumentView extends LinearLayout {
    public SendDocumentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
