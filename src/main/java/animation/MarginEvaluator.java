/*
 * Animates all four margins of RelativeLayout params: each frame starts from the object
 * LayoutParamsUtil.copy returns for start and moves every margin the fraction v toward end,
 * truncating to int.
 */
package animation;

import android.animation.TypeEvaluator;
import android.widget.RelativeLayout;

import app.layout.LayoutParamsUtil;

public class MarginEvaluator implements TypeEvaluator<RelativeLayout.LayoutParams> {
    @Override
    public RelativeLayout.LayoutParams evaluate(float v, RelativeLayout.LayoutParams start,
                                                RelativeLayout.LayoutParams end) {
        RelativeLayout.LayoutParams target =  LayoutParamsUtil.copy(start);
        // Worked example: start left 10, end left 30, v 0.25 gives 10 + 20 * 0.25 = 15. Negative
        // deltas shrink the margin the same way.
        target.leftMargin =  (int)(target.leftMargin + (end.leftMargin - start.leftMargin) * v);
        target.rightMargin = (int)(target.rightMargin + (end.rightMargin - start.rightMargin) * v);
        target.topMargin = (int)(target.topMargin + (end.topMargin - start.topMargin) * v);
        target.bottomMargin = (int)(target.bottomMargin + (end.bottomMargin - start.bottomMargin) * v);
        return target;
    }
}
