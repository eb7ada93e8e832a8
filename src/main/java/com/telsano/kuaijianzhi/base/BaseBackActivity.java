/*
 * Adds a common title bar to BaseActivity: initToolbar, run from onCreate before bindViews and
 * initView, looks up the bar's views and makes the back button finish the activity. Each setter
 * checks its view for null, so a layout that lacks one of these views simply ignores the call.
 */
package com.telsano.kuaijianzhi.base;

import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.weltevia.kuaijianzhi.R;

import app.adapter.base.BasePresenter;

/**
 * 带返回按钮和标题栏的页面基类（iv_back、tv_title、iv_next、tvRight、tvRightTwo）。
 */
public abstract class BaseBackActivity<V, P extends BasePresenter<?>> extends BaseActivity<V, P> {
    protected ImageView backButton;
    protected TextView titleView;
    protected ImageView nextButton;
    protected TextView rightTextView;
    protected TextView secondRightTextView;

    @Override
    protected void initToolbar() {
        // findViewById yields null for ids absent from the layout; such a field then stays null
        // for the activity's life.
        backButton = findViewById(R.id.iv_back);
        titleView = findViewById(R.id.tv_title);
        nextButton = findViewById(R.id.iv_next);
        rightTextView = findViewById(R.id.tvRight);
        secondRightTextView = findViewById(R.id.tvRightTwo);
        // A later setBackClickListener replaces this default finish.
        setBackClick();
    }

    public void setBackClick() {
        setBackClickListener(v -> finish());
    }

    public void setBackClickListener(View.OnClickListener listener) {
        if (backButton != null) backButton.setOnClickListener(listener);
    }

    public void setTitleText(String title) {
        if (titleView != null) titleView.setText(title);
    }

    public String getTitleText() {
        // Returns an empty string when the layout has no title view.
        return titleView == null ? "" : titleView.getText().toString();
    }

    public void setRightText(String text) {
        if (rightTextView == null) return;
        // Each call also makes the view visible; nothing in this class hides it again.
        rightTextView.setVisibility(View.VISIBLE);
        rightTextView.setText(text);
    }

    public void setRightTextSize(float size) {
        if (rightTextView != null) rightTextView.setTextSize(size);
    }

    /**
     * Expects a colour resource id, which ContextCompat resolves, not a colour value.
     */
    public void setRightTextColor(int colorRes) {
        if (rightTextView != null) rightTextView.setTextColor(ContextCompat.getColor(this, colorRes));
    }

    public void setRightClickListener(View.OnClickListener listener) {
        if (rightTextView != null) rightTextView.setOnClickListener(listener);
    }

    public void setRightTextClick(View.OnClickListener listener) {
        setRightClickListener(listener);
    }

    public void setSecondRightText(String text) {
        if (secondRightTextView == null) return;
        secondRightTextView.setVisibility(View.VISIBLE);
        secondRightTextView.setText(text);
    }

    public void setSecondRightTextClick(View.OnClickListener listener) {
        if (secondRightTextView != null) secondRightTextView.setOnClickListener(listener);
    }

    public void setRightIcon(int drawableRes, View.OnClickListener listener) {
        if (nextButton == null) return;
        // Shown on first use; the same call sets the image and the click listener together.
        nextButton.setVisibility(View.VISIBLE);
        nextButton.setImageResource(drawableRes);
        nextButton.setOnClickListener(listener);
    }

    public void setNextIcon(int drawableRes, View.OnClickListener listener) {
        setRightIcon(drawableRes, listener);
    }

    public boolean hasPermission(String permission) {
        // Reports only the current grant and does not request the permission.
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
