// Stand-in for XPopup's AttachPopupView (com.lxj.xpopup.core): body placed under the builder's
// atView (left-aligned, or centred), or above it when there is no room below.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public abstract class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
        content.setLayoutParams(new LayoutParams(-2, -2, Gravity.TOP | Gravity.START));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (atView == null) return;
        int[] a = new int[2], me = new int[2];
        atView.getLocationInWindow(a);
        getLocationInWindow(me);
        float x = a[0] - me[0] + (isCenterHorizontal ? (atView.getWidth() - content.getWidth()) / 2f : 0);
        int y = a[1] - me[1] + atView.getHeight();
        if (y + content.getHeight() > getHeight() && y - atView.getHeight() >= content.getHeight())
            y -= atView.getHeight() + content.getHeight();
        content.setX(Math.max(0, Math.min(x, getWidth() - content.getWidth())));
        content.setY(y);
    }
}
