/*
 * Caches its GridView only when init is called, so init must run after the child views exist.
 * Before that, getGridView returns null and setFileAdapter dereferences null.
 */
package com.telsano.kuaijianzhi.widget.chat_select_file_view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

import com.weltevia.kuaijianzhi.R;

/** Root of the history-image page: holds the image grid. */
public class SendImageView extends LinearLayout {
    private GridView gridView;

    public SendImageView(Context context) {
        super(context);
    }

    public SendImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init() {
        // Searches only this view and its descendants for the id.
        gridView = findViewById(R.id.asset_grid);
    }

    public GridView getGridView() {
        return gridView;
    }

    public void setFileAdapter(ListAdapter adapter) {
        gridView.setAdapter(adapter);
    }
}
