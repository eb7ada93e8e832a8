// Stand-in for MagicIndicator's ColorTransitionPagerTitleView (…commonnavigator.titles): a centred
// title whose colour blends from normalColor to selectedColor as its page comes in.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class ColorTransitionPagerTitleView extends TextView implements IPagerTitleView {
    private int normalColor, selectedColor;

    public ColorTransitionPagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int pad = (int) (10 * getResources().getDisplayMetrics().density);
        setPadding(pad, 0, pad, 0);
        setSingleLine();
    }

    public int getNormalColor() { return normalColor; }
    public void setNormalColor(int c) { normalColor = c; }
    public int getSelectedColor() { return selectedColor; }
    public void setSelectedColor(int c) { selectedColor = c; }

    private void blend(int from, int to, float f) { setTextColor((Integer) new ArgbEvaluator().evaluate(f, from, to)); }

    /**
     * Selection sets the full colour at once here, while MagicIndicator's class leaves onSelected
     * and onDeselected empty and colours only through onEnter and onLeave.
     */
    @Override public void onSelected(int index, int total) { setTextColor(selectedColor); }
    @Override public void onDeselected(int index, int total) { setTextColor(normalColor); }
    @Override public void onEnter(int index, int total, float p, boolean ltr) { blend(normalColor, selectedColor, p); }
    @Override public void onLeave(int index, int total, float p, boolean ltr) { blend(selectedColor, normalColor, p); }
}
