// Stand-in for XPopup's BubbleAttachPopupView (com.lxj.xpopup.core): an attached body on a rounded
// bubble background.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

public class BubbleAttachPopupView extends AttachPopupView {
    public BubbleAttachPopupView(Context context) { super(context); }

    public BubbleAttachPopupView setBubbleBgColor(int color) {
        GradientDrawable d = new GradientDrawable();
        d.setColor(color);
        d.setCornerRadius(8 * getResources().getDisplayMetrics().density);
        content.setBackground(d);
        return this;
    }
}
