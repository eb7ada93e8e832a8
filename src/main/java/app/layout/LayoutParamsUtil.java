package app.layout;

import android.widget.RelativeLayout;

public class LayoutParamsUtil {
    /** Copy with the same size, margins and rules. */
    public static RelativeLayout.LayoutParams copy(RelativeLayout.LayoutParams source) {
        return new RelativeLayout.LayoutParams(source);
    }
}
