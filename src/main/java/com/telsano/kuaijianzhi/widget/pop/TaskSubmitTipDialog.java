/*
 * Centred confirmation popup with a title, a message, and cancel and confirm buttons, each of
 * which closes the popup and then calls its optional listener. The setters only store values, and
 * onCreate reads them when the popup is built, so they must be called before it is shown. Button
 * texts and the title keep the layout's own text when left null or empty. The constructor's
 * content is shown, as HTML, only after setHtmlAnalysis(true); otherwise a fixed notice is shown.
 */
package com.telsano.kuaijianzhi.widget.pop;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.weltevia.kuaijianzhi.R;
import com.telsano.kuaijianzhi.utils.ext.TextViewExtKt;

import app.helper.HtmlUtils;

public class TaskSubmitTipDialog extends CenterPopupView {

    private TextView contentView, cancelView, sureView, titleView;

    private final String content;
    private String cancelText;
    private String sureText;

    /**
     * Selects how onCreate fills the message; false by default.
     */
    private boolean htmlAnalysis = false;
    /**
     * Applied to the message in both modes; the default is #434343.
     */
    private int contentColor = Color.parseColor("#434343");
    private String title;

    public TaskSubmitTipDialog(Context context, String content) {
        super(context);
        this.content = content;
    }

    public void setFollowOnClick(OnSureClickListener clickListener) {
        this.sureListener = clickListener;
    }

    public void setFollowOnClickCancel(OnCancelClickListener clickListener) {
        this.cancelListener = clickListener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpop_task_submit_tip;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        contentView = findViewById(R.id.tvContent);
        cancelView = findViewById(R.id.tvCancel);
        sureView = findViewById(R.id.tvSure);
        View lineView = findViewById(R.id.lineView);
        titleView = findViewById(R.id.tipTitle);
        // Null or empty texts leave the layout's defaults in place.
        if (!TextUtils.isEmpty(sureText))
            sureView.setText(sureText);
        if (!TextUtils.isEmpty(cancelText))
            cancelView.setText(cancelText);
        contentView.setTextColor(contentColor);
        if (htmlAnalysis)
            HtmlUtils.setHtmlText(contentView, content);
        else {
            // In this mode the constructor's content is not used. The fixed notice is passed to
            // setStyledSpanTextSecondary together with 20, 25 and the text_color_ff2424 resource.
            TextViewExtKt.setStyledSpanTextSecondary(contentView,
                    "请按任务要求提交验证信息，乱提交将受\n到封号处罚！",
                    20, 25, R.color.text_color_ff2424);
        }
        if (!TextUtils.isEmpty(title))
            titleView.setText(title);
        this.cancelView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // dismiss() runs before the listener, in both handlers.
                dismiss();
                if (TaskSubmitTipDialog.this.cancelListener != null) TaskSubmitTipDialog.this.cancelListener.onCancel();
            }
        });

        this.sureView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (TaskSubmitTipDialog.this.sureListener != null) TaskSubmitTipDialog.this.sureListener.onSure();
            }
        });
    }

    public void setSureContent(String content) {
        this.sureText = content;
    }

    public void setCancelContent(String content) {
        this.cancelText = content;
    }

    public interface OnSureClickListener {
        void onSure();
    }

    public void setHtmlAnalysis(boolean htmlAnalysis) {
        this.htmlAnalysis = htmlAnalysis;
    }
    private  OnSureClickListener sureListener;

    public void setContentColor(int color) {
        this.contentColor = color;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    private OnCancelClickListener cancelListener;

    public interface OnCancelClickListener{
        void onCancel();
    }

    public void setStartText(int color) {
    }

    public void setEndText(int end) {
    }
}
