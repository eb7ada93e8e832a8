/*
 * Collects image display settings through chained setters and can build a RecyclerView item
 * decoration that draws borders. The decoration asks factory for an ImageShape for each adapter
 * position, reserves borderWidth pixels on each side that the shape marks true, and paints those
 * strips in the shape's lineColor. Because the decoration reads the builder's fields each time it
 * runs, later changes to factory or borderWidth affect it.
 */
package display;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import shape.ImageShape;
import util.DimensionUtils;

public final class ImageOptionsBuilder extends ImageDisplay.Options {
    /**
     * Defaults to 1 dp in pixels; setBorderWidth replaces it with a truncated dp conversion.
     */
    public int borderWidth = DimensionUtils.dpToPx(1.0F);
    public boolean circle = false;
    public boolean fadeIn = false;
    public boolean crossFade = false;
    public boolean centerCrop = false;
    public int width = 0;
    public int height = 0;
    public Drawable placeholderDrawable;
    public int placeholderColor;
    public Factory factory;
    public SizeProvider sizeProvider;

    public Drawable getPlaceholderDrawable() {
        // The ColorDrawable is built once from placeholderColor on the first call; changing the
        // color afterwards does not affect the cached drawable.
        if (placeholderDrawable == null) {
            placeholderDrawable = new ColorDrawable(placeholderColor);
        }
        return placeholderDrawable;
    }

    public Factory getFactory() {
        return factory;
    }

    public int getWidth() {
        return width;
    }

    public SizeProvider getSizeProvider() {
        return sizeProvider;
    }

    public int getHeight() {
        return height;
    }

    public int getBorderWidth() {
        return borderWidth;
    }

    public boolean isFadeIn() {
        return fadeIn;
    }

    public boolean isCrossFade() {
        return crossFade;
    }

    public boolean isCenterCrop() {
        return centerCrop;
    }

    public boolean isCircle() {
        return circle;
    }

    public ImageOptionsBuilder(Context context) {
        super(context);
    }


    public ImageOptionsBuilder setPlaceholderColor(int color) {
        this.placeholderColor = color;
        return this;
    }

    public ImageOptionsBuilder setFactory(Factory factory) {
        this.factory = factory;
        return this;
    }

    public ImageOptionsBuilder setSizeProvider(SizeProvider sizeProvider) {
        this.sizeProvider = sizeProvider;
        return this;
    }

    public ImageOptionsBuilder setCenterCrop(boolean centerCrop) {
        this.centerCrop = centerCrop;
        return this;
    }

    public ImageOptionsBuilder setCircle(boolean circle) {
        this.circle = circle;
        return this;
    }

    public ImageOptionsBuilder setBorderWidth(float borderWidth) {
        // The argument is taken as dp; the int cast drops any fractional pixel.
        this.borderWidth = (int) DimensionUtils.applyDimension(borderWidth, TypedValue.COMPLEX_UNIT_DIP);
        return this;
    }

    /** Item decoration drawing, around each item, the sides the factory gives for its position. */
    public RecyclerView.ItemDecoration build() {
        return new RecyclerView.ItemDecoration() {
            final Paint paint = new Paint();

            ImageShape shape(View view, RecyclerView parent) {
                int position = parent.getChildAdapterPosition(view);
                // No factory, or a negative position as for a view no longer bound to the adapter,
                // yields no shape and so no offset or border.
                return factory == null || position < 0 ? null : factory.create(position);
            }

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                ImageShape s = shape(view, parent);
                if (s == null) return;
                // Each side gets borderWidth only when the shape's flag equals true; any other
                // value leaves that side at 0.
                outRect.set(Boolean.TRUE.equals(s.left) ? borderWidth : 0, Boolean.TRUE.equals(s.top) ? borderWidth : 0,
                        Boolean.TRUE.equals(s.right) ? borderWidth : 0, Boolean.TRUE.equals(s.bottom) ? borderWidth : 0);
            }

            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                // Iterates only the currently attached children, drawing beneath them in the space
                // that getItemOffsets reserved.
                for (int i = 0; i < parent.getChildCount(); i++) {
                    View v = parent.getChildAt(i);
                    ImageShape s = shape(v, parent);
                    if (s == null) continue;
                    paint.setColor(s.lineColor);
                    int l = v.getLeft(), t = v.getTop(), r = v.getRight(), b = v.getBottom();
                    if (Boolean.TRUE.equals(s.left)) c.drawRect(l - borderWidth, t, l, b, paint);
                    // Top and bottom strips extend borderWidth past both sides to fill the
                    // corners, e.g. width 3 and view bounds 10,20,110,60 give a top strip from
                    // (7,17) to (113,20).
                    if (Boolean.TRUE.equals(s.top)) c.drawRect(l - borderWidth, t - borderWidth, r + borderWidth, t, paint);
                    if (Boolean.TRUE.equals(s.right)) c.drawRect(r, t, r + borderWidth, b, paint);
                    if (Boolean.TRUE.equals(s.bottom)) c.drawRect(l - borderWidth, b, r + borderWidth, b + borderWidth, paint);
                }
            }
        };
    }

    /**
     * Maps an adapter position to the sides and color to draw; returning null skips that item.
     */
    public interface Factory {
        /** Receives the item's adapter position. */
        ImageShape create(int position);
    }

    public interface SizeProvider {
        int[] getSize();
    }


}
