/*
 * Holds size, shape and drawable settings, and resolves the placeholder and error drawables lazily
 * from explicit drawables, colors and a shared fallback.
 */
package display;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

final public class PlaceholderOptions extends ImageDisplay.Options {
    public Drawable placeholderDrawable;
    public int width, height;
    public int cornerRadius;
    public boolean circle, centerCrop;
    public int placeholderColor,fallbackColor,errorColor;
    public Drawable errorDrawable;
    public Drawable fallbackDrawable;

    public Drawable getErrorDrawable() {
        // Precedence is errorDrawable, then a non-zero errorColor, then fallbackDrawable, then a
        // non-zero fallbackColor; a color of 0 counts as unset.
        if (errorDrawable==null){
            // A non-null result is cached in errorDrawable and returned on later calls even if the
            // colors change; a null result is worked out again on each call.
            if (errorColor==0){
                if (fallbackDrawable==null){
                    if (fallbackColor!=0){
                        errorDrawable=new ColorDrawable(fallbackColor);
                    }else {
                        errorDrawable=null;
                    }
               }else {
                    errorDrawable=fallbackDrawable;
                }
            }else {
                errorDrawable =new ColorDrawable(errorColor);
            }
        }
        return errorDrawable;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public Drawable getPlaceholderDrawable() {
        // Follows the same order as getErrorDrawable with placeholderColor in place of errorColor,
        // e.g. with only fallbackColor set, each getter builds its own ColorDrawable of that
        // color.
        if (placeholderDrawable==null){
            if (placeholderColor==0){
                if (fallbackDrawable==null){
                    if (fallbackColor!=0){
                        placeholderDrawable=new ColorDrawable(fallbackColor);
                    }else {
                        placeholderDrawable=null;
                    }
                }else {
                    placeholderDrawable=fallbackDrawable;
                }
            }else {
                placeholderDrawable =new ColorDrawable(placeholderColor);
            }
        }
        return this.placeholderDrawable;
    }

    public int getCornerRadius() {
        return cornerRadius;
    }

    public boolean isCircle() {
        return circle;
    }

    public boolean isCenterCrop() {
        return centerCrop;
    }

    protected PlaceholderOptions() {
        // Passes null to the base Options, so these options are built without a Context.
        super(null);
    }
}
