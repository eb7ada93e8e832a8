/*
 * Centred XPopup dialog with a title, message, and cancel and confirm buttons. Texts, colour and
 * listeners are plain fields that onCreate reads once when the popup builds its views, so setters
 * take effect only if called before the dialog is created. Each button dismisses the dialog and
 * then calls its listener.
 */
package com.work.lib_preferred.ui.pop;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.res.LayoutIds;
import com.weltevia.kuaijianzhi.R;

import com.lxj.xpopup.core.CenterPopupView;

public class PreferredTipDialog extends CenterPopupView {
    /**
     * Fixed at construction; no setter replaces the message text.
     */
    public final String content;
    public String title;
    public String cancelContent;
    public String sureContent;
    /**
     * Message colour used unless setContentColor changes it before onCreate.
     */
    public int contentColor = Color.parseColor("#434343");
    public TextView contentView;
    public TextView cancelView;
    public TextView sureView;
    public TextView titleView;
    public SureListener sureListener;
    public CancelListener cancelListener;

    public PreferredTipDialog(Context context, String content) {
        super(context);
        this.content=content;
    }

    @Override
    public int getImplLayoutId() {
        // Inflates the xpop_tip layout, which must contain the view ids looked up in onCreate.
        return LayoutIds.xpop_tip;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        contentView=findViewById(R.id.tvContent);
        cancelView=findViewById(R.id.tvCancel);
        sureView=findViewById(R.id.tvSure);
        findViewById(R.id.lineView);
        titleView=findViewById(R.id.tipTitle);

        // A null or empty text keeps the label from the layout, and the same holds for cancel and
        // title below.
        if(!TextUtils.isEmpty(sureContent)){
            sureView.setText(sureContent);
        }
        if(!TextUtils.isEmpty(cancelContent)){
            cancelView.setText(cancelContent);
        }

        contentView.setTextColor(contentColor);
        // The message is set on every creation, even when it is null or empty.
        contentView.setText(content);

        if(!TextUtils.isEmpty(title)){
            titleView.setText(title);
        }
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each button runs dismiss() before its listener. A null listener just skips the
                // callback.
                dismiss();
                if(cancelListener!=null){
                    cancelListener.onCancel();
                }
            }
        });
        sureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if(sureListener!=null){
                    sureListener.onSure();
                }
            }
        });
    }

    //确定
    public interface SureListener{
        void onSure();
    }

    //取消
    public interface CancelListener{
        void onCancel();
    }
    /**
     * Replaces any earlier cancel listener; null turns the callback off.
     */
    public void setFollowOnClickCancel(CancelListener cancelListener){
        this.cancelListener=cancelListener;
    }
    /**
     * Replaces any earlier confirm listener; null turns the callback off.
     */
    public void setFollowOnClick(SureListener sureListener){
        this.sureListener=sureListener;
    }

    public void setCancelContent(String cancelContent) {
        this.cancelContent = cancelContent;

    }
    public void setSureContent(String sureContent) {
        this.sureContent = sureContent;
    }

    public void setContentColor(int contentColor) {
        this.contentColor = contentColor;
    }
    public void setForceUpdate(boolean IsForceUpdate){}
    public void setStartText(int startText){
    }
    public void setEndText(int endText){

    }
    public void setHtmlAnalysis(boolean IsHtmlAnalysis){}


    /**
     * An empty or null title keeps the layout's default heading.
     */
    public void setTitle(String title) {
        this.title = title;
    }
}
