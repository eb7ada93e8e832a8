/*
 * Draws a ring sized to the smaller side, with a check of two strokes inside it. drawCircle sets
 * the shared paint's style, width, cap and color, and onDraw draws the lines with that same paint.
 * A subclass changes the mark by overriding color and onDraw.
 */
package com.telsano.kuaijianzhi.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** Green circle with a check mark (payment succeeded). */
public class DrawCheckMarkView extends View {
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DrawCheckMarkView(Context context) {
        super(context);
    }

    public DrawCheckMarkView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected int color() {
        return Color.parseColor("#1AAD19");
    }

    /** Draws the circle; returns its radius. */
    protected float drawCircle(Canvas canvas) {
        // r is half the smaller side, the stroke is r/10, and the ring radius r - r/10 keeps the
        // stroke inside the bounds. For example, 100 px gives r 50, a stroke of 5 and a ring
        // radius of 45.
        float r = Math.min(getWidth(), getHeight()) / 2f;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(r / 10);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(color());
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r - r / 10, paint);
        return r;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = drawCircle(canvas), cx = getWidth() / 2f, cy = getHeight() / 2f;
        canvas.drawLine(cx - r / 2, cy, cx - r / 8, cy + r / 3, paint);
        canvas.drawLine(cx - r / 8, cy + r / 3, cx + r / 2, cy - r / 3, paint);
    }
}
