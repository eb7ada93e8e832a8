// Stand-in for MagicIndicator's ViewPagerHelper (net.lucode.hackware.magicindicator).
package net.lucode.hackware.magicindicator;

import androidx.viewpager.widget.ViewPager;

public class ViewPagerHelper {
    public static void bind(MagicIndicator indicator, ViewPager pager) {
        // Scroll-state changes are not forwarded, unlike MagicIndicator's helper, which passes
        // them on too.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
                indicator.onPageScrolled(position, offset, offsetPixels);
            }

            @Override
            public void onPageSelected(int position) { indicator.onPageSelected(position); }
        });
    }
}
