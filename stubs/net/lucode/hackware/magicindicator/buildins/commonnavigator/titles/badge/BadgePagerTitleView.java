// Stand-in for MagicIndicator's BadgePagerTitleView (…titles.badge): wraps a title and places a badge
// view against its text per the x and y rules; with autoCancelBadge, selecting the tab hides it.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class BadgePagerTitleView extends FrameLayout implements IPagerTitleView {
    private IPagerTitleView inner;
    private View badgeView;
    private BadgeRule xBadgeRule, yBadgeRule;
    private boolean autoCancelBadge = true;

    public BadgePagerTitleView(Context context) { super(context); }

    public IPagerTitleView getInnerPagerTitleView() { return inner; }

    public void setInnerPagerTitleView(IPagerTitleView v) {
        if (inner != null) removeView((View) inner);
        inner = v;
        addView((View) v, 0, new LayoutParams(-1, -1));
    }

    public View getBadgeView() { return badgeView; }

    public void setBadgeView(View v) {
        if (badgeView != null) removeView(badgeView);
        badgeView = v;
        if (v != null) addView(v, new LayoutParams(-2, -2));
    }

    public BadgeRule getXBadgeRule() { return xBadgeRule; }
    public void setXBadgeRule(BadgeRule r) { xBadgeRule = r; requestLayout(); }
    public BadgeRule getYBadgeRule() { return yBadgeRule; }
    public void setYBadgeRule(BadgeRule r) { yBadgeRule = r; requestLayout(); }
    public boolean isAutoCancelBadge() { return autoCancelBadge; }
    public void setAutoCancelBadge(boolean b) { autoCancelBadge = b; }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (badgeView == null || !(inner instanceof TextView)) return;
        TextView tv = (TextView) inner;
        float w = tv.getPaint().measureText(tv.getText().toString());
        int right = (int) (tv.getLeft() + (tv.getWidth() + w) / 2), top = (int) (tv.getTop() + (tv.getHeight() - tv.getLineHeight()) / 2f);
        // Each rule's anchor is ignored: x always counts from the text's right edge and y from its
        // top, whereas MagicIndicator places the badge by each rule's anchor.
        int x = xBadgeRule == null ? badgeView.getLeft() : right + xBadgeRule.offset;
        int y = yBadgeRule == null ? badgeView.getTop() : top + yBadgeRule.offset;
        badgeView.layout(x, y, x + badgeView.getMeasuredWidth(), y + badgeView.getMeasuredHeight());
    }

    @Override
    public void onSelected(int index, int total) {
        inner.onSelected(index, total);
        if (autoCancelBadge && badgeView != null) setBadgeView(null);
    }

    @Override public void onDeselected(int index, int total) { inner.onDeselected(index, total); }
    @Override public void onEnter(int index, int total, float p, boolean ltr) { inner.onEnter(index, total, p, ltr); }
    @Override public void onLeave(int index, int total, float p, boolean ltr) { inner.onLeave(index, total, p, ltr); }
}
