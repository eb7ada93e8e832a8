/*
 * setShadowParams stores the radii and colors, then invalidates. onDraw fills a rounded rect inset
 * by the shadow radius on each side, so the blur fits inside the view.
 */
package com.pelverex.libcommon.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

/** Shadow drawn behind the card of ShadowFrameLayout: a rounded rect inset by the shadow radius. */
public class ShadowView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float shadowRadius, cornerRadius;

    public ShadowView(Context context) {
        super(context);
        // Software layer, since shadow layers on shapes are not drawn under hardware acceleration
        // before API 28.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    public void setShadowParams(int shadowColor, float shadowRadius, float cornerRadius, int solidColor) {
        this.shadowRadius = shadowRadius;
        this.cornerRadius = cornerRadius;
        paint.setColor(solidColor);
        paint.setShadowLayer(shadowRadius, 0, 0, shadowColor);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With radius 10 on a 100 by 60 view, the rect spans 10,10 to 90,50.
        rect.set(shadowRadius, shadowRadius, getWidth() - shadowRadius, getHeight() - shadowRadius);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
    }
}
