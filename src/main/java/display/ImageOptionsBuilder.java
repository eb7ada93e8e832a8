package display;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import shape.ImageShape;
import util.DimensionUtils;

/**
 * Setters return this so calls can be chained.
 */
public final class ImageOptionsBuilder extends ImageDisplay.Options {
    /**
     * Default border of 1 dp, converted to pixels when the object is created.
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
        // Never returns null. With no drawable set, a ColorDrawable of placeholderColor is made,
        // transparent when the colour is 0. It is cached, so setPlaceholderColor after the first
        // call has no effect.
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
        // The converted value is truncated to whole pixels.
        this.borderWidth = (int) DimensionUtils.applyDimension(borderWidth, 1);
        return this;
    }

    public interface Factory {
        /**
         * Receives the border width in pixels, as stored in borderWidth.
         */
        ImageShape create(int borderWidth);
    }

    public interface SizeProvider {
        int[] getSize();
    }


}
