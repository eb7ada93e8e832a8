/*
 * Adds a touch flag, fixed at construction, to the library photo view. When the flag is false,
 * onTouchEvent returns false without passing the event to the superclass.
 */
package com.telsano.kuaijianzhi.widget.photo_view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;

/** Full-screen picture page; touchEnabled lets the user zoom and tap it. */
public class PhotoView extends com.github.chrisbanes.photoview.PhotoView {
    private final boolean touchEnabled;

    public PhotoView(boolean touchEnabled, Context context) {
        super(context);
        this.touchEnabled = touchEnabled;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return touchEnabled && super.onTouchEvent(event);
    }
}
