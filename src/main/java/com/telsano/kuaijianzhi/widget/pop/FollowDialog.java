/*
 * Shows a centered confirm dialog like FollowCancelDialog, but with separate listeners for cancel
 * and confirm, a settable title and body color, and no binding of the close icon. Setters must be
 * called before the dialog is created, since onCreate copies the fields into the views once. Both
 * button taps close through the overridden dismiss, which also writes a shared static flag in
 * EmoticonConstants.
 */
package com.telsano.kuaijianzhi.widget.pop;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.weltevia.kuaijianzhi.R;
import com.telsano.kuaijianzhi.utils.ext.TextViewExtKt;

import app.helper.HtmlUtils;

import constants.EmoticonConstants;

public class FollowDialog extends CenterPopupView {
    public final String content;
    public TextView contentView, cancelView, sureView, titleView;
    public View lineView;
    public boolean forceUpdate = false;
    public FollowListener followListener;
    public FollowCancelListener cancelListener;
    public boolean htmlAnalysis = true;
    public int startText = 0;
    public int endText = 0;
    public String sureContent;
    public String cancelContent;
    public String title;
    /**
     * Body text color, applied in onCreate before the content is set. It defaults to a dark gray
     * given as hex.
     */
    public int contentColor= Color.parseColor("#434343");

    public FollowDialog(@NonNull Context context, String content) {
        super(context);
        this.content = content;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        contentView = findViewById(R.id.tvContent);
        cancelView = findViewById(R.id.tvCancel);
        sureView = findViewById(R.id.tvSure);
        lineView = findViewById(R.id.lineView);
        titleView = findViewById(R.id.tipTitle);
        if (!TextUtils.isEmpty(sureContent)) {
            sureView.setText(sureContent);
        }
        if (!TextUtils.isEmpty(cancelContent)) {
            cancelView.setText(cancelContent);
        }
        // The color is set before the mode branch, so it also applies in forced-update mode.
        contentView.setTextColor(contentColor);
        if (forceUpdate) {
            cancelView.setVisibility(GONE);
            sureView.setBackgroundResource(R.drawable.shape_text_red_5_l_r_b);
            sureView.setText("点击升级");
            lineView.setVisibility(GONE);
            titleView.setText("版本更新提示");
            contentView.setText(content);
            contentView.setGravity(Gravity.LEFT);
        } else {
            // Non-HTML mode passes startText and endText as the span range, and both default to 0.
            if (htmlAnalysis) {
                HtmlUtils.setHtmlText(contentView, content);
            } else {
                TextViewExtKt.setLinkColorSpanText(contentView, content, startText, endText);
            }
        }
        // The title is applied after the mode branch, so a non-empty title also replaces the
        // forced-update title. An empty or null title keeps whatever the layout or the branch set.
        if (!TextUtils.isEmpty(title)){
            titleView.setText(title);
        }
        // Cancel reports to cancelListener and confirm reports to followListener. Either may be
        // null, and the dialog still closes.
        cancelView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (cancelListener != null) cancelListener.onCancelClick();
            }
        });
        sureView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View clickView) {
                dismiss();
                if (followListener != null) followListener.onSureClick();
            }
        });
    }

    public interface FollowCancelListener {
        void onCancelClick();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpop_follow;
    }

    public void setCancelContent(String content) {
        this.cancelContent = content;
    }
    /**
     * Takes a packed color int, such as Color.parseColor returns, not a resource id.
     */
    public void setContentColor(int color){
        contentColor=color;
    }
    public void setEndText(int endText) {
        this.endText = endText;
    }

    public void setFollowOnClick(FollowListener clickListener) {
        this.followListener = clickListener;
    }

    public void setFollowOnClickCancel(FollowCancelListener cancelListener){
        this.cancelListener=cancelListener;
    }

    /**
     * When true, onCreate hides cancel and the divider and fixes the confirm label, ignoring
     * sureContent.
     */
    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public void setHtmlAnalysis(boolean htmlAnalysis) {
        this.htmlAnalysis = htmlAnalysis;
    }

    public void setStartText(int startText) {
        this.startText = startText;
    }

    public void setSureContent(String content) {
        this.sureContent = content;
    }
    public void setTitle(String content){
        this.title=content;
    }
    /**
     * Both buttons go through here, so each close sets the shared enabled flag back to
     * true before super.dismiss(). Nothing in this class resets it.
     */
    @Override
    public void dismiss() {
        EmoticonConstants.enabled=true;
        super.dismiss();
    }

    public interface FollowListener {
        void onSureClick();
    }
}
