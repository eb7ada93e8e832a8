// Stand-in for XPopup's BottomPopupView (com.lxj.xpopup.core): full-width body at the bottom that
// slides in, and with enableDrag can be dragged down to close.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public class BottomPopupView extends BasePopupView {
    private float downY;

    public BottomPopupView(Context context) {
        super(context);
        content.setLayoutParams(new LayoutParams(-1, -2, Gravity.BOTTOM));
    }

    @Override
    protected void animateIn() {
        content.setTranslationY(getResources().getDisplayMetrics().heightPixels);
        content.animate().translationY(0).setDuration(250).start();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) downY = ev.getY();
        return enableDrag && ev.getAction() == MotionEvent.ACTION_MOVE && downY >= content.getTop()
                && ev.getY() - downY > ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!enableDrag || downY < content.getTop()) return super.onTouchEvent(ev);
        float dy = Math.max(0, ev.getY() - downY);
        if (ev.getAction() == MotionEvent.ACTION_MOVE) content.setTranslationY(dy);
        if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            if (dy > content.getHeight() / 3f) dismiss();
            content.setTranslationY(0);
        }
        return true;
    }
}
