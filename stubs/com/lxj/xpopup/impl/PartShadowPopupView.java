// Stand-in for XPopup's PartShadowPopupView (com.lxj.xpopup.impl): full-width body under atView,
// with the shade only below the anchor.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import com.lxj.xpopup.core.BasePopupView;

public class PartShadowPopupView extends BasePopupView {
    public PartShadowPopupView(Context context) {
        super(context);
        content.setLayoutParams(new LayoutParams(-1, -1, Gravity.TOP));
    }

    @Override
    protected void applyShadow(int color) { content.setBackgroundColor(color); }

    @Override
    protected void animateIn() {
        content.setAlpha(0f);
        content.animate().alpha(1f).setDuration(200).start();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (atView == null) return;
        int[] a = new int[2], me = new int[2];
        atView.getLocationInWindow(a);
        getLocationInWindow(me);
        // Always placed below atView here, while the library can open it above the anchor.
        content.setY(a[1] - me[1] + atView.getHeight());
    }
}
