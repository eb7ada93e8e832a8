// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): hosts a navigator and forwards
// pager events to it.
package net.lucode.hackware.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class MagicIndicator extends FrameLayout {
    private CommonNavigator navigator;

    public MagicIndicator(Context context) { super(context); }

    public MagicIndicator(Context context, AttributeSet attrs) { super(context, attrs); }

    public CommonNavigator getNavigator() { return navigator; }

    public void setNavigator(CommonNavigator navigator) {
        this.navigator = navigator;
        removeAllViews();
        addView(navigator, new LayoutParams(-1, -1));
        navigator.build();
    }

    public void onPageScrolled(int position, float offset, int offsetPixels) {
        // The pixel offset is dropped here, while MagicIndicator passes all three values on to its
        // navigator.
        if (navigator != null) navigator.onPageScrolled(position, offset);
    }

    public void onPageSelected(int position) {
        if (navigator != null) navigator.onPageSelected(position);
    }
}
