// Stand-in for MagicIndicator's LinePagerIndicator (…commonnavigator.indicators): a rounded line
// under the selected title that slides with the pager. Modes: 0 title width, 1 text width,
// 2 lineWidth.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.widget.TextView;
import java.util.List;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

public class LinePagerIndicator extends View implements IPagerIndicator {
    private int mode;
    private float lineHeight, lineWidth, roundRadius, yOffset;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private List<View> titles;

    public LinePagerIndicator(Context context) {
        super(context);
        lineHeight = 3 * getResources().getDisplayMetrics().density;
        lineWidth = 10 * getResources().getDisplayMetrics().density;
    }

    public int getMode() { return mode; }
    public void setMode(int mode) { this.mode = mode; }
    public float getLineHeight() { return lineHeight; }
    public void setLineHeight(float v) { lineHeight = v; }
    public float getLineWidth() { return lineWidth; }
    public void setLineWidth(float v) { lineWidth = v; }
    public float getRoundRadius() { return roundRadius; }
    public void setRoundRadius(float v) { roundRadius = v; }
    public float getYOffset() { return yOffset; }
    public void setYOffset(float v) { yOffset = v; }

    public void setColors(Integer... colors) {
        // Only the first colour is used; MagicIndicator blends between the listed colours as the
        // pager moves between positions.
        if (colors.length > 0) paint.setColor(colors[0]);
    }

    @Override
    public void onPositionDataProvide(List<View> titleViews) { titles = titleViews; }

    private float[] bounds(View v) {
        float l = v.getLeft(), r = v.getRight(), c = (l + r) / 2, w = r - l;
        View t = v instanceof BadgePagerTitleView ? (View) ((BadgePagerTitleView) v).getInnerPagerTitleView() : v;
        if (mode == 1 && t instanceof TextView) w = ((TextView) t).getPaint().measureText(((TextView) t).getText().toString());
        if (mode == 2) w = lineWidth;
        return new float[]{c - w / 2, c + w / 2};
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
        if (titles == null || position >= titles.size()) return;
        float[] a = bounds(titles.get(position)), b = position + 1 < titles.size() ? bounds(titles.get(position + 1)) : a;
        float bottom = getHeight() - yOffset;
        rect.set(a[0] + (b[0] - a[0]) * offset, bottom - lineHeight, a[1] + (b[1] - a[1]) * offset, bottom);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) { canvas.drawRoundRect(rect, roundRadius, roundRadius, paint); }
}
