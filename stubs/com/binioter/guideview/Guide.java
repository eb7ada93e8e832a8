// Stand-in for GuideView's Guide (com.binioter.guideview): a dim layer over the activity with a
// rounded hole around the target and the components placed beside it. With outside touches on, the
// layer takes no touch (they reach the screen under it); else it keeps them, a vertical swipe going
// to the slide listener, but those on an uncovered target, which pass through.
package com.binioter.guideview;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class Guide {
    private GuideBuilder b;
    private boolean checkInWindow = true;
    private FrameLayout mask;

    Guide(GuideBuilder b) { this.b = b; }

    public void setShouldCheckLocInWindow(boolean b) { checkInWindow = b; }

    public void show(Activity activity) {
        if (b == null || mask != null) return;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        int[] t = new int[2], d = new int[2];
        if (checkInWindow) { b.target.getLocationInWindow(t); decor.getLocationInWindow(d); }
        else { b.target.getLocationOnScreen(t); decor.getLocationOnScreen(d); }
        RectF hole = new RectF(t[0] - d[0] - b.padding, t[1] - d[1] - b.padding,
                t[0] - d[0] + b.target.getWidth() + b.padding, t[1] - d[1] + b.target.getHeight() + b.padding);
        GuideBuilder cfg = b;
        mask = new FrameLayout(activity) {
            private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            private float downY;

            @Override
            protected void dispatchDraw(Canvas c) {
                Path p = new Path();
                p.setFillType(Path.FillType.EVEN_ODD);
                p.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
                p.addRoundRect(hole, cfg.corner, cfg.corner, Path.Direction.CW);
                paint.setColor(cfg.alpha << 24);
                c.drawPath(p, paint);
                super.dispatchDraw(c);
            }

            @Override
            protected void onLayout(boolean changed, int l, int t, int r, int bt) {
                super.onLayout(changed, l, t, r, bt);
                for (int i = 0; i < getChildCount(); i++) place(getChildAt(i), cfg.components.get(i), hole);
            }

            @Override
            public boolean onTouchEvent(MotionEvent e) {
                // The builder's autoDismiss flag is never read here, so a tap never closes the
                // guide as it does in the library when that flag is on; only dismiss or clear
                // removes the layer.
                if (cfg.outsideTouchable) return false;
                if (e.getAction() == MotionEvent.ACTION_DOWN) {
                    downY = e.getY();
                    return cfg.overlayTarget || !hole.contains(e.getX(), e.getY());
                }
                if (e.getAction() == MotionEvent.ACTION_UP) {
                    float dy = e.getY() - downY;
                    if (Math.abs(dy) > 30 * getResources().getDisplayMetrics().density && cfg.slideListener != null)
                        cfg.slideListener.onSlideListener(dy < 0 ? GuideBuilder.SlideState.UP : GuideBuilder.SlideState.DOWN);
                }
                return true;
            }
        };
        mask.setWillNotDraw(false);
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (Component c : b.components) mask.addView(c.getView(inflater), new FrameLayout.LayoutParams(-2, -2));
        decor.addView(mask, new ViewGroup.LayoutParams(-1, -1));
    }

    private static void place(View v, Component c, RectF hole) {
        float w = v.getMeasuredWidth(), h = v.getMeasuredHeight(), x, y;
        int a = c.getAnchor(), fit = c.getFitPosition();
        boolean side = a == 1 || a == 3;
        float start = side ? hole.top : hole.left, end = side ? hole.bottom : hole.right, size = side ? h : w;
        float along = fit == 16 ? start : fit == 32 ? end - size : (start + end - size) / 2;
        if (a == 1) { x = hole.left - w; y = along; }
        else if (a == 3) { x = hole.right; y = along; }
        else if (a == 2) { x = along; y = hole.top - h; }
        else if (a == 4) { x = along; y = hole.bottom; }
        else { x = along; y = hole.top; }
        v.setX(x + c.getXOffset());
        v.setY(y + c.getYOffset());
    }

    public void dismiss() {
        if (mask != null && mask.getParent() != null) ((ViewGroup) mask.getParent()).removeView(mask);
        mask = null;
    }

    public void clear() {
        dismiss();
        b = null;
    }
}
