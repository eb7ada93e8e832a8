/*
 * Converts sizes with the system display metrics rather than an activity's. dpToPx truncates
 * toward zero: with a density of 2.0, 1.5 dp is 3 px and 0.4 dp is 0.
 */
package util;

import android.content.res.Resources;
import android.util.TypedValue;

/** Unit conversion with the system display metrics. */
public class DimensionUtils {
    public static float applyDimension(float value, int unit) {
        return TypedValue.applyDimension(unit, value, Resources.getSystem().getDisplayMetrics());
    }

    public static int dpToPx(float dp) {
        return (int) applyDimension(dp, TypedValue.COMPLEX_UNIT_DIP);
    }
}
