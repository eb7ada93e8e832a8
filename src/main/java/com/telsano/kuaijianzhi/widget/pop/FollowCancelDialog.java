/*
 * Shows a centered confirm dialog with cancel, confirm and close controls, in either a normal mode
 * or a forced-update mode. Callers set the fields through the setters first, and onCreate reads
 * them once to fill the views, so changes made after creation do not show. In normal mode the
 * content is rendered as HTML or with a colored span range. In forced-update mode only the confirm
 * button is left and the texts are fixed. Button taps close the dialog and then notify
 * FollowClickListener.
 */
package com.telsano.kuaijianzhi.widget.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.weltevia.kuaijianzhi.R;
import com.telsano.kuaijianzhi.utils.ext.TextViewExtKt;

import app.helper.HtmlUtils;

public class FollowCancelDialog extends CenterPopupView {
    /**
     * Text shown in the body. It is set once in the constructor and cannot change.
     */
    public final String content;
    public TextView contentView,cancelView,sureView,titleView;
    public View lineView;
    public boolean forceUpdate = false;
    public FollowClickListener followListener;
    public boolean htmlAnalysis = true;
    /**
     * startText and endText are used only when htmlAnalysis is false, as the range passed to
     * setLinkColorSpanText.
     */
    public int startText = 0;
    public int endText = 0;
    public String sureContent;
    public String cancelContent;
    public ImageView closeView;

    public FollowCancelDialog(@NonNull Context context, String content) {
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
        closeView=findViewById(R.id.iv_cancel);

        // Custom button labels are applied first, so the forced-update branch below replaces the
        // confirm label even when sureContent was set.
        if (!TextUtils.isEmpty(sureContent)) {
            sureView.setText(sureContent);
        }
        if (!TextUtils.isEmpty(cancelContent)){
            cancelView.setText(cancelContent);
        }
        // Forced update hides cancel and the divider, and shows the content as plain left-aligned
        // text without HTML parsing.
        if (forceUpdate) {
            cancelView.setVisibility(GONE);
            sureView.setBackgroundResource(R.drawable.shape_text_red_5_l_r_b);
            sureView.setText("点击升级");
            lineView.setVisibility(GONE);
            titleView.setText("版本更新提示");
            contentView.setText(content);
            contentView.setGravity(Gravity.LEFT);
        }else {
            // htmlAnalysis defaults to true, so callers must turn it off to use the start and end
            // range.
            if (htmlAnalysis) {
                HtmlUtils.setHtmlText(contentView, content);
            } else {
                TextViewExtKt.setLinkColorSpanText(contentView, content, startText, endText);
            }
        }
        cancelView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View clickView) {
                // dismiss() runs before the listener, in both button handlers.
                dismiss();
                if (followListener != null) followListener.onCancelClick();
            }
        });
        sureView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View clickView) {
                dismiss();
                if (followListener != null) followListener.onSureClick();
            }
        });
        // The close icon is shown in every mode except force update. It calls only dismiss(), so
        // neither listener callback fires.
        closeView.setVisibility(forceUpdate ? GONE : VISIBLE);
        closeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                    dismiss();
            }
        });
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpop_follow;
    }

    public void setCancelContent(String content){
        this.cancelContent=content;
    }

    public void setEndText(int endText) {
        this.endText = endText;
    }

    public void setFollowOnClick(FollowClickListener clickListener) {
        this.followListener = clickListener;
    }

    /**
     * When true, onCreate also hides the close icon, which leaves the confirm button as the only
     * button that fires a callback.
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
    public void setSureContent(String sureContent){
        this.sureContent=sureContent;
    }
    public interface FollowClickListener {
        void onCancelClick();

        void onSureClick();
    }
}
