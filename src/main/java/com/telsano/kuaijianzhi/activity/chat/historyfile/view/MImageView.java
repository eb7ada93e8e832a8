/*
 * After each measure pass, reports the measured width and height to one optional listener.
 */
package com.telsano.kuaijianzhi.activity.chat.historyfile.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** Grid image that reports its measured size, so thumbnails can be decoded at that size. */
public class MImageView extends AppCompatImageView {

    public interface OnMeasureListener {
        void onMeasure(int width, int height);
    }

    private OnMeasureListener onMeasureListener;

    public MImageView(Context context) {
        super(context);
    }

    public MImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * One listener at a time: a later call replaces it, and null stops the reports.
     */
    public void setOnMeasureListener(OnMeasureListener listener) {
        onMeasureListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Runs after super.onMeasure, because the measured size is set only then; it can fire
        // several times per layout.
        if (onMeasureListener != null) onMeasureListener.onMeasure(getMeasuredWidth(), getMeasuredHeight());
    }
}
