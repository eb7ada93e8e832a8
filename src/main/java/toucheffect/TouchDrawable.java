/*
 * Drawable background that draws the provider's press effect, with its own paint, only while a
 * touch is down, and holds back clicks so the effect can be seen. The owning view passes its touch
 * events to handleTouch and calls performEffectClick when it is clicked. The first call returns
 * false and posts onEffectFinished after EFFECT_MS; the view gets that callback only if it
 * implements Callback. The next call returns true.
 */
package toucheffect;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import effects.TouchEffectProvider;

/**
 * Background that shows a press effect while touched. A click first lets the effect show for
 * EFFECT_MS, then tells the view (Callback) to click again, and that second click goes through.
 */
public class TouchDrawable extends Drawable {
    private static final int EFFECT_MS = 150;

    public interface Callback {
        void onEffectFinished();
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private TouchEffectProvider provider;
    private boolean pressed, clickReady;

    public void setProvider(TouchEffectProvider provider) {
        this.provider = provider;
    }

    public void setEffectColor(int color) {
        paint.setColor(color);
        invalidateSelf();
    }

    public void handleTouch(MotionEvent event) {
        int action = event.getActionMasked();
        // DOWN sets pressed, and UP or CANCEL clears it. Any other action leaves it unchanged, and
        // every event redraws.
        if (action == MotionEvent.ACTION_DOWN) pressed = true;
        else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) pressed = false;
        invalidateSelf();
    }

    public boolean performEffectClick(View view) {
        // clickReady alternates. A call made while it is set clears it and returns true, so
        // successive calls return false, true, false, true.
        if (clickReady) {
            clickReady = false;
            return true;
        }
        clickReady = true;
        view.postDelayed(() -> {
            if (view instanceof Callback) ((Callback) view).onEffectFinished();
        }, EFFECT_MS);
        return false;
    }

    @Override
    public void draw(Canvas canvas) {
        if (pressed && provider != null) provider.draw(canvas, getBounds(), paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
