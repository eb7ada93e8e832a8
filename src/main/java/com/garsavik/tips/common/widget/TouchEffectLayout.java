/*
 * A LinearLayout whose background is a TouchDrawable built in every constructor. Touch events that
 * the layout itself consumes while enabled are passed to that drawable. Clicks first go through
 * the drawable's performEffectClick, and the normal click handling runs only if that call returns
 * true. The drawable calls back onEffectFinished, which queues performClick on the view's message
 * queue.
 */
package com.garsavik.tips.common.widget;

import com.weltevia.kuaijianzhi.R;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import toucheffect.TouchDrawable;

import effects.TouchEffectProvider;

public class TouchEffectLayout extends LinearLayout implements TouchDrawable.Callback {
    public TouchDrawable touchEffect;

    public TouchEffectLayout(Context context) {
        super(context);
        initEffect();
    }

    public TouchEffectLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initEffect();
    }

    public TouchEffectLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initEffect();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public TouchEffectLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initEffect();
    }

    /**
     * Each constructor calls this, so touchEffect is set before any touch arrives. Replacing the
     * background later detaches the drawable from view drawing, but touchEffect still receives
     * events.
     */
    public final void initEffect() {
        this.touchEffect = new TouchDrawable();
        touchEffect.setProvider(new TouchEffectProvider());
        touchEffect.setEffectColor(getResources().getColor(R.color.black_alpha_16));
        setBackgroundDrawable(touchEffect);
    }

    @Override
    public void onEffectFinished() {
        // post returns false when the runnable cannot be queued; in that case the click runs at
        // once on the calling thread.
        boolean ok = post(new Runnable() {
            @Override
            public void run() {
                performClick();
            }
        });
        if (!ok) {
            performClick();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean productEvent = super.onTouchEvent(event);
        TouchDrawable effect = this.touchEffect;
        // Only events that super consumed reach the drawable, for example when the layout is
        // clickable, and none reach it while the layout is disabled.
        if (productEvent && effect != null && isEnabled()) {
            effect.handleTouch(event);
        }
        return productEvent;
    }

    @Override
    public boolean performClick() {
        TouchDrawable effect = this.touchEffect;
        if (effect != null) {
            boolean handled = effect.performEffectClick(this);
            // Because && short-circuits, the click listener runs only when performEffectClick
            // returns true; otherwise false is returned.
            return handled && super.performClick();
        } else {
            return super.performClick();
        }
    }
}
