// Stand-in for HMS ML Kit's com.huawei.hms.mlsdk.livenessdetection.view.CircleProgressView: the ring
// around the face frame, filled to the progress rate, with a hint text.
package com.huawei.hms.mlsdk.livenessdetection.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class CircleProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float total = 100f, rate;
    private boolean showHint;
    private String text = "";

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(8f);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(40f);
    }

    public void setTotalProgress(float total) { this.total = total; invalidate(); }

    public void setSemicircleRate(float rate) { this.rate = rate; invalidate(); }

    public void setIsShowHint(boolean show) { showHint = show; invalidate(); }

    public void setText(String text) { this.text = text; invalidate(); }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = Math.min(getWidth(), getHeight()) / 2f - 8f;
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawArc(getWidth() / 2f - r, getHeight() / 2f - r, getWidth() / 2f + r, getHeight() / 2f + r,
                -90f, 360f * rate * total / 100f, false, paint);
        if (showHint) {
            paint.setStyle(Paint.Style.FILL);
            canvas.drawText(text, getWidth() / 2f, getHeight() / 2f, paint);
        }
    }
}
