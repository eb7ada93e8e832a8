package effects;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/** Shape of the press effect: the whole bounds tinted with the effect colour. */
public class TouchEffectProvider {
    public void draw(Canvas canvas, Rect bounds, Paint paint) {
        canvas.drawRect(bounds, paint);
    }
}
