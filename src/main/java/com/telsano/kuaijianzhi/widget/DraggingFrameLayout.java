/*
 * Frame layout that takes every touch from its children and moves itself by translation while
 * dragged, staying inside its parent's bounds. A gesture that never moves past the touch slop
 * counts as a click on release.
 */
package com.telsano.kuaijianzhi.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/** Floating entry the user can drag inside its parent; a tap without dragging is a click. */
public class DraggingFrameLayout extends FrameLayout {
    private float downX, downY, startTx, startTy;
    private boolean dragging;

    public DraggingFrameLayout(Context context) {
        super(context);
    }

    public DraggingFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Always intercepting means children never receive touches, and this view handles every
        // gesture itself.
        return true;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getRawX();
                downY = ev.getRawY();
                // Raw screen coordinates and the starting translation are recorded, so each move
                // adds to where the drag began rather than to the laid-out position.
                startTx = getTranslationX();
                startTy = getTranslationY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getRawX() - downX, dy = ev.getRawY() - downY;
                // Once a gesture passes the slop it stays a drag until the next down, so it can no
                // longer end as a click.
                if (!dragging && Math.hypot(dx, dy) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) dragging = true;
                if (dragging) {
                    View parent = (View) getParent();
                    // The limits keep the view inside the parent; for example, left 100, right 200
                    // and parent width 1080 allow translationX from −100 to 880.
                    setTranslationX(clamp(startTx + dx, -getLeft(), parent.getWidth() - getRight()));
                    setTranslationY(clamp(startTy + dy, -getTop(), parent.getHeight() - getBottom()));
                }
                return true;
            case MotionEvent.ACTION_UP:
                // Only a release ends in a click; a cancel falls to the default case and does
                // nothing.
                if (!dragging) performClick();
                return true;
            default:
                return true;
        }
    }

    private static float clamp(float v, float min, float max) {
        return Math.max(min, Math.min(max, v));
    }
}
