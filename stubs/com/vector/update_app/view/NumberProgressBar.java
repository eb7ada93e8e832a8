// Stand-in for update_app's NumberProgressBar (com.vector.update_app.view): a bar with the percentage
// drawn after the reached part.
package com.vector.update_app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class NumberProgressBar extends View {
    private int progress, max = 100;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public NumberProgressBar(Context context) { this(context, null); }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
        setMinimumHeight((int) (paint.getTextSize() * 1.5f));
    }

    public int getProgress() { return progress; }

    public void setProgress(int progress) {
        // Out-of-range values are clamped here, while the library's setter ignores them and keeps
        // the old progress.
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String text = progress * 100 / max + "%";
        float tw = paint.measureText(text), h = getHeight() / 2f, bar = 2 * getResources().getDisplayMetrics().density;
        float reached = (getWidth() - tw - 2 * bar) * progress / max;
        // Colours and sizes are fixed in this stub; the library reads them from XML attributes.
        paint.setColor(0xFFFF3D00);
        canvas.drawRect(0, h - bar / 2, reached, h + bar / 2, paint);
        canvas.drawText(text, reached + bar, h - (paint.descent() + paint.ascent()) / 2, paint);
        paint.setColor(0xFFCCCCCC);
        canvas.drawRect(reached + tw + 2 * bar, h - bar / 4, getWidth(), h + bar / 4, paint);
    }
}
