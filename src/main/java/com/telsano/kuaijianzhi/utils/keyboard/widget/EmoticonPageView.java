/*
 * FrameLayout that holds a single GridView created in its constructor. Callers fetch the grid to
 * attach an adapter and set its column count through this view.
 */
package com.telsano.kuaijianzhi.utils.keyboard.widget;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.GridView;

/** One emoticon page: a grid of cells. */
public class EmoticonPageView extends FrameLayout {
    private final GridView gridView;

    public EmoticonPageView(Context context) {
        super(context);
        gridView = new GridView(context);
        addView(gridView);
    }

    public GridView getEmoticonsGridView() { return gridView; }

    public void setNumColumns(int numColumns) { gridView.setNumColumns(numColumns); }
}
