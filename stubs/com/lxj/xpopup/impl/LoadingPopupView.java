// Stand-in for XPopup's LoadingPopupView (com.lxj.xpopup.impl): a spinner on a dark rounded card,
// built in code.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.ProgressBar;
import com.lxj.xpopup.core.CenterPopupView;

public class LoadingPopupView extends CenterPopupView {
    public LoadingPopupView(Context context) { super(context); }

    /**
     * No title text here, while the library can show one with the spinner.
     */
    @Override
    protected void onCreate() {
        int pad = (int) (20 * getResources().getDisplayMetrics().density);
        ProgressBar bar = new ProgressBar(getContext());
        bar.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xCC333333);
        bg.setCornerRadius(pad / 2f);
        bar.setBackground(bg);
        content.addView(bar);
    }
}
