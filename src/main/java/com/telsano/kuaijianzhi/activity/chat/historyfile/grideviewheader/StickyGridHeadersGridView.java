/*
 * A GridView adding only the constructor that layout inflation uses; grid behavior is unchanged.
 */
package com.telsano.kuaijianzhi.activity.chat.historyfile.grideviewheader;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/** Image grid of the chat history files. */
public class StickyGridHeadersGridView extends GridView {
    public StickyGridHeadersGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
