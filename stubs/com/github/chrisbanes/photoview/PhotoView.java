// Stand-in for PhotoView 2.x (com.github.chrisbanes.photoview.PhotoView): an ImageView fitting its
// picture; a tap reports the point within the picture (0..1) or a tap outside it.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    private OnPhotoTapListener photoTap;
    private OnOutsidePhotoTapListener outsideTap;
    private final GestureDetector taps = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            RectF r = new RectF(getDrawable() == null ? new android.graphics.Rect() : getDrawable().getBounds());
            getImageMatrix().mapRect(r);
            r.offset(getPaddingLeft(), getPaddingTop());
            if (r.contains(e.getX(), e.getY())) {
                if (photoTap != null) photoTap.onPhotoTap(PhotoView.this, (e.getX() - r.left) / r.width(), (e.getY() - r.top) / r.height());
            } else if (outsideTap != null) outsideTap.onOutsidePhotoTap(PhotoView.this);
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) { performLongClick(); }
    });

    public PhotoView(Context context) { this(context, null); }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public void setOnPhotoTapListener(OnPhotoTapListener l) { photoTap = l; }

    public void setOnOutsidePhotoTapListener(OnOutsidePhotoTapListener l) { outsideTap = l; }

    /**
     * Only single taps and long presses are handled; unlike PhotoView, there is no pinch or
     * double-tap zoom and no panning.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        taps.onTouchEvent(event);
        return true;
    }
}
