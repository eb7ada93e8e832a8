// Stand-in for SmartRefreshLayout 1.x InternalClassics (com.scwang.smartrefresh.layout.internal): the
// text line shared by ClassicsHeader and ClassicsFooter, showing the text of each state.
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.util.SmartUtil;

public abstract class InternalClassics extends TextView implements RefreshInternal {
    public InternalClassics(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setMinHeight(SmartUtil.dp2px(60));
        setTextColor(0xFF666666);
    }

    protected abstract String textOf(RefreshState state);

    @Override public View getView() { return this; }
    @Override public SpinnerStyle getSpinnerStyle() { return SpinnerStyle.Translate; }
    /**
     * Only the first color is used here, as the background; the library also takes a second color
     * as the accent color of the text and icons.
     */
    @Override public void setPrimaryColors(int... colors) { if (colors.length > 0) setBackgroundColor(colors[0]); }
    @Override public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {}
    @Override public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {}
    @Override public void onReleased(RefreshLayout layout, int height, int maxDragHeight) {}
    /**
     * Does nothing in this stub; the library's classic header and footer start their spinning
     * progress icon here.
     */
    @Override public void onStartAnimator(RefreshLayout layout, int height, int maxDragHeight) {}
    @Override public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {}
    @Override public boolean isSupportHorizontalDrag() { return false; }

    /**
     * The 500 ms here is fixed; the library returns a finish duration that setFinishDuration can
     * change, 500 by default.
     */
    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        setText(textOf(success ? RefreshState.RefreshFinish : null));
        return 500;
    }

    @Override
    public void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState) {
        String s = textOf(newState);
        if (s != null) setText(s);
    }
}
