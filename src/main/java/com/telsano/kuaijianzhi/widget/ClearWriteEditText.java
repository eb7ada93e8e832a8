/*
 * Edit text that shows a clear icon at its end while it has focus and is not empty, and clears the
 * text when that icon is tapped. Text changes and focus changes both re-check whether the icon
 * should show.
 */
package com.telsano.kuaijianzhi.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 输入框：有焦点且有内容时右侧显示清除图标，点击图标清空内容。
 */
public class ClearWriteEditText extends AppCompatEditText {
    private Drawable clearDrawable;

    public ClearWriteEditText(Context context) {
        this(context, null);
    }

    public ClearWriteEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearWriteEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // An end drawable set in the layout becomes the clear icon; otherwise the platform clear
        // icon is used.
        Drawable right = getCompoundDrawablesRelative()[2];
        setClearDrawable(right != null ? right : getContext().getDrawable(android.R.drawable.ic_menu_close_clear_cancel));
    }

    public void setClearDrawable(Drawable drawable) {
        clearDrawable = drawable;
        if (drawable != null) drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        Drawable[] d = getCompoundDrawablesRelative();
        // The end slot is emptied first, so the icon appears only once updateClearIcon decides it
        // should.
        setCompoundDrawablesRelative(d[0], d[1], null, d[3]);
        updateClearIcon();
    }

    private void updateClearIcon() {
        // With no clear drawable nothing is shown or hidden; this also covers text callbacks that
        // arrive before the drawable is set.
        if (clearDrawable == null) return;
        Editable text = getText();
        setClearIconVisible(hasFocus() && text != null && text.length() > 0);
    }

    public void setClearIconVisible(boolean visible) {
        Drawable[] d = getCompoundDrawablesRelative();
        setCompoundDrawablesRelative(d[0], d[1], visible ? clearDrawable : null, d[3]);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        updateClearIcon();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, android.graphics.Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearIcon();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A release counts as a tap on the icon when the icon is showing and x falls within the
        // icon's width of the right padding edge; for example, width 600, padding 20 and icon 48
        // give x from 532.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawablesRelative()[2] != null
                && event.getX() >= getWidth() - getPaddingRight() - clearDrawable.getIntrinsicWidth()) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
