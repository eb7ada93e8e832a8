/*
 * Visibility transition that reveals an appearing view, or hides a disappearing one, by clipping
 * it to a growing or shrinking circle. The circle's center is worked out once by resolveCenter and
 * then cached in center. It comes from an anchor view, from a view found by centerOnId, or else
 * from the child's pivot. Appearing grows from startRadius to the distance of the farthest corner;
 * disappearing shrinks from that distance to endRadius. Each native animator is wrapped in a
 * RevealAnimator.
 */
package me.dratadex.tucao.transition;

import android.animation.Animator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.transition.TransitionValues;
import android.transition.Visibility;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;

import com.weltevia.kuaijianzhi.R;

import animators.RevealAnimator;

public class CircularReveal extends Visibility {
    /**
     * Held in the child's own coordinates; once it is set, later views reuse it instead of
     * computing a new one.
     */
    public Point center;
    public View anchorView;
    /**
     * Searched for under the scene root only when anchorView is null.
     */
    public int centerOnId = View.NO_ID;
    public float startRadius;
    public float endRadius;

    public CircularReveal() {
        super();
    }

    public CircularReveal(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircularReveal);
        startRadius = a.getDimension(R.styleable.CircularReveal_startRadius, 0);
        endRadius = a.getDimension(R.styleable.CircularReveal_endRadius, 0);
        // Attributes that are left out mean a radius of 0 and no anchor id.
        centerOnId = a.getResourceId(R.styleable.CircularReveal_centerOn, View.NO_ID);
        a.recycle();
    }

    // Uses the anchor's center relative to the child, falling back to the child's pivot.
    public final void resolveCenter(ViewGroup sceneRoot, View child) {
        if (center != null)
            return;

        if (anchorView != null || centerOnId != View.NO_ID) {
            // anchorView wins over centerOnId when both are set.
            View anchor = (anchorView == null ? sceneRoot.findViewById(centerOnId) : anchorView);
            if (anchor != null) {
                int location[] = new int[2];
                anchor.getLocationInWindow(location);
                // Example: an anchor at window (100,300) sized 40x40 has its middle at (120,320);
                // with the child at (20,200) the center becomes (100,120).
                int x = location[0] + anchor.getWidth() / 2;
                int y = location[1] + anchor.getHeight() / 2;

                child.getLocationInWindow(location);
                center = new Point(x - location[0], y - location[1]);
            }
        }

        if (center == null) {
            // Used when no anchor is configured or when the id matches no view.
            center = new Point(Math.round(child.getPivotX()), Math.round(child.getPivotY()));
        }
    }

    /**
     * Finds the distance to the farthest corner. Example: a 200x100 child centered at (50,20)
     * gives hypot(max(50,150), max(20,80)) = hypot(150,80) = 170.
     */
    public final float getMaxRadius(View child) {
        return (float) Math.hypot(
            Math.max(center.x, child.getWidth() - center.x),
            Math.max(center.y, child.getHeight() - center.y)
        );
    }

    @Override
    public Animator onAppear(ViewGroup sceneRoot,
                             View view,
                             TransitionValues startValues,
                             TransitionValues endValues) {

        // A null or zero-sized view gets no animator, so it changes visibility without a reveal.
        if (view == null || view.getHeight() == 0 || view.getWidth() == 0)
            return null;

        // Needs to run before center is read below, because center is null until the first call.
        resolveCenter(sceneRoot, view);

        Animator circularReveal = ViewAnimationUtils.createCircularReveal(
            view,
            center.x,
            center.y,
            startRadius,
            getMaxRadius(view)
        );

        return new RevealAnimator(circularReveal);
    }

    @Override
    public Animator onDisappear(ViewGroup sceneRoot,
                                View view,
                                TransitionValues startValues,
                                TransitionValues endValues) {

        if (view == null || view.getHeight() == 0 || view.getWidth() == 0)
            return null;

        resolveCenter(sceneRoot, view);

        Animator circularReveal = ViewAnimationUtils.createCircularReveal(
            view,
            center.x,
            center.y,
            getMaxRadius(view),
            endRadius
        );

        return new RevealAnimator(circularReveal);
    }
}
