// Stand-in for MagicIndicator's IPagerIndicator (…commonnavigator.abs): drawn under the titles.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;
import java.util.List;

public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
    /** The title views, laid out, whose bounds the indicator follows. */
    void onPositionDataProvide(List<View> titleViews);
}
