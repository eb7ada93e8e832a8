/*
 * Reduces an ImageView scale type to two modes: the FIT types and CENTER_INSIDE map to FIT_INSIDE,
 * and everything else, such as CENTER_CROP, maps to CROP.
 */
package imageloader;

import android.widget.ImageView;

public enum ScaleMode {
    FIT_INSIDE,
    CROP;

    public static ScaleMode fromImageView(ImageView view) {
        switch (view.getScaleType()) {
            case FIT_CENTER:
            case FIT_XY:
            case FIT_START:
            case FIT_END:
            case CENTER_INSIDE:
                return FIT_INSIDE;
            default:
                return CROP;
        }
    }
}
