/*
 * Reuses the parent's ring and paint with a different color. It draws an X whose arms reach d =
 * r/3 from the center along each axis, so r 50 gives d of about 16.7.
 */
package com.telsano.kuaijianzhi.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;

/** Red circle with a cross (payment failed). */
public class DrawCrossMarkView extends DrawCheckMarkView {
    public DrawCrossMarkView(Context context) {
        super(context);
    }

    public DrawCrossMarkView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int color() {
        return Color.parseColor("#FF2424");
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float d = drawCircle(canvas) / 3, cx = getWidth() / 2f, cy = getHeight() / 2f;
        canvas.drawLine(cx - d, cy - d, cx + d, cy + d, paint);
        canvas.drawLine(cx + d, cy - d, cx - d, cy + d, paint);
    }
}
