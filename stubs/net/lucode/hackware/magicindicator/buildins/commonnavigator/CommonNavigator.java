// Stand-in for MagicIndicator's CommonNavigator (…buildins.commonnavigator): a row of the adapter's
// titles (evenly spread in adjust mode, else scrollable) with its indicator drawn under them.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import java.util.ArrayList;
import java.util.List;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class CommonNavigator extends FrameLayout {
    private CommonNavigatorAdapter adapter;
    private boolean adjustMode, enablePivotScroll;
    private final List<View> titles = new ArrayList<>();
    private IPagerIndicator indicator;
    private HorizontalScrollView scroll;
    private int selected;

    public CommonNavigator(Context context) { super(context); }

    public CommonNavigatorAdapter getAdapter() { return adapter; }

    /**
     * An adapter set after attachment is used only at the next build(); MagicIndicator's navigator
     * rebuilds itself when its adapter is set.
     */
    public void setAdapter(CommonNavigatorAdapter adapter) { this.adapter = adapter; }

    public boolean isAdjustMode() { return adjustMode; }

    public void setAdjustMode(boolean adjustMode) { this.adjustMode = adjustMode; }

    public boolean isEnablePivotScroll() { return enablePivotScroll; }

    public void setEnablePivotScroll(boolean enablePivotScroll) { this.enablePivotScroll = enablePivotScroll; }

    /** Called when attached to a MagicIndicator: builds the title row and the indicator. */
    public void build() {
        removeAllViews();
        titles.clear();
        scroll = new HorizontalScrollView(getContext());
        scroll.setHorizontalScrollBarEnabled(false);
        scroll.setFillViewport(adjustMode);
        FrameLayout box = new FrameLayout(getContext());
        LinearLayout row = new LinearLayout(getContext());
        int n = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < n; i++) {
            View v = (View) adapter.getTitleView(getContext(), i);
            titles.add(v);
            row.addView(v, adjustMode ? new LinearLayout.LayoutParams(0, -1, 1f) : new LinearLayout.LayoutParams(-2, -1));
        }
        indicator = adapter == null ? null : adapter.getIndicator(getContext());
        if (indicator instanceof View) box.addView((View) indicator, new LayoutParams(-1, -1));
        box.addView(row, new LayoutParams(-1, -1));
        scroll.addView(box, new LayoutParams(-1, -1));
        addView(scroll, new LayoutParams(-1, -1));
        row.addOnLayoutChangeListener((v, a, b, c, d, e, f, g, h) -> {
            if (indicator != null) indicator.onPositionDataProvide(titles);
            onPageScrolled(selected, 0);
        });
        onPageSelected(0);
    }

    public void onPageSelected(int position) {
        selected = position;
        for (int i = 0; i < titles.size(); i++) {
            IPagerTitleView t = (IPagerTitleView) titles.get(i);
            if (i == position) t.onSelected(i, titles.size());
            else t.onDeselected(i, titles.size());
        }
        if (enablePivotScroll && scroll != null && position < titles.size()) {
            View v = titles.get(position);
            scroll.smoothScrollTo(v.getLeft() + v.getWidth() / 2 - scroll.getWidth() / 2, 0);
        }
    }

    public void onPageScrolled(int position, float offset) {
        if (indicator != null) indicator.onPageScrolled(position, offset, 0);
        int n = titles.size();
        // leftToRight is always true here, whereas MagicIndicator's navigator reports the actual
        // scroll direction.
        if (offset > 0 && position + 1 < n) {
            ((IPagerTitleView) titles.get(position)).onLeave(position, n, offset, true);
            ((IPagerTitleView) titles.get(position + 1)).onEnter(position + 1, n, offset, true);
        }
    }
}
