// Stand-in for XPopup's BasePopupView (com.lxj.xpopup.core): a layer over the activity content
// that inflates getImplLayoutId() once, then shows and dismisses per the builder's flags.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.lxj.xpopup.enums.PopupAnimation;

public abstract class BasePopupView extends FrameLayout {
    public boolean dismissOnBackPressed = true, dismissOnTouchOutside = true, hasShadowBg = true,
            isDestroyOnDismiss, enableDrag = true, isCenterHorizontal, isRequestFocus = true, autoOpenSoftInput;
    public View atView;
    public PopupAnimation popupAnimation;
    protected final FrameLayout content;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
        content = new FrameLayout(context);
        addView(content, new LayoutParams(-2, -2, Gravity.CENTER));
        setFocusableInTouchMode(true);
    }

    protected int getImplLayoutId() { return 0; }

    /** Runs once, after the body is inflated and before onCreate. */
    protected void initPopupContent() {}

    protected void onCreate() {}

    /** Runs on every show, after onCreate and before the popup is added. */
    protected void beforeShow() {}

    protected void onShow() {}

    protected void onDismiss() {}

    /** The view built from getImplLayoutId(), or the code-built body. */
    protected View getImplView() { return content.getChildAt(0); }

    public BasePopupView show() {
        if (getParent() != null) return this;
        Context c = getContext();
        while (!(c instanceof Activity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
        ViewGroup root = ((Activity) c).findViewById(android.R.id.content);
        if (!created) {
            created = true;
            if (getImplLayoutId() != 0) LayoutInflater.from(getContext()).inflate(getImplLayoutId(), content, true);
            initPopupContent();
            onCreate();
        }
        beforeShow();
        applyShadow(hasShadowBg ? 0x7F000000 : 0);
        root.addView(this, new ViewGroup.LayoutParams(-1, -1));
        if (isRequestFocus) requestFocus();
        EditText input = autoOpenSoftInput ? firstEditText(this) : null;
        if (input != null && input.requestFocus())
            ((InputMethodManager) c.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(input, 0);
        if (popupAnimation != PopupAnimation.NoAnimation) animateIn();
        onShow();
        return this;
    }

    private static EditText firstEditText(View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            EditText e = firstEditText(((ViewGroup) v).getChildAt(i));
            if (e != null) return e;
        }
        return null;
    }

    protected void applyShadow(int color) { setBackgroundColor(color); }

    /**
     * Every animation but NoAnimation shows as this same fade and scale from 0.8, unlike XPopup,
     * which picks the animator by popupAnimation.
     */
    protected void animateIn() {
        content.setAlpha(0f);
        content.setScaleX(.8f);
        content.setScaleY(.8f);
        content.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(200).start();
    }

    /**
     * The popup is removed at once with no exit animation, unlike XPopup, which plays its dismiss
     * animation before removing it.
     */
    public void dismiss() {
        if (getParent() == null) return;
        content.animate().cancel();
        ((ViewGroup) getParent()).removeView(this);
        onDismiss();
        if (isDestroyOnDismiss) {
            content.removeAllViews();
            created = false;
        }
    }

    public boolean isShow() { return getParent() != null; }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() != KeyEvent.KEYCODE_BACK) return super.dispatchKeyEvent(event);
        if (event.getAction() == KeyEvent.ACTION_UP && dismissOnBackPressed) dismiss();
        return true;
    }

    /** Touches not taken by the popup's own views end here; outside the body they may dismiss it. */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View v = getImplView();
        if (ev.getAction() == MotionEvent.ACTION_UP && dismissOnTouchOutside) {
            float l = v == null ? 0 : content.getX() + v.getX(), t = v == null ? 0 : content.getY() + v.getY();
            if (v == null || ev.getX() < l || ev.getY() < t || ev.getX() > l + v.getWidth() || ev.getY() > t + v.getHeight()) dismiss();
        }
        return true;
    }
}
