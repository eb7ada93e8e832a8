/*
 * Centred tip popup with a single confirm button. onCreate hides the cancel button and its divider
 * line and gives the confirm button its own background. The message is always rendered as HTML
 * from the constructor's content, and the title is set directly. Button texts set beforehand
 * replace the layout's defaults only when non-empty, and confirming closes the popup before
 * calling the optional listener.
 */
package com.telsano.kuaijianzhi.widget.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.weltevia.kuaijianzhi.R;

import app.helper.HtmlUtils;

public class TipOneButDialog extends CenterPopupView {

    private  OnSureClickListener sureListener;
    private TextView contentView,cancelView,sureView,titleView;
    private final String content;
    private String cancelText,sureText;
    View lineView;
    private String title;

    @Override
    public int getImplLayoutId(){
        return R.layout.xpop_follow;
    }

    public TipOneButDialog(Context context, String content) {
        super(context);
        this.content = content;
    }
    public TipOneButDialog(Context context, String content,String title) {
        super(context);
        this.content = content;
        this.title = title;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        contentView = findViewById(R.id.tvContent);
        cancelView = findViewById(R.id.tvCancel);
        sureView = findViewById(R.id.tvSure);
        lineView = findViewById(R.id.lineView);
        titleView = findViewById(R.id.tipTitle);

        // Set unconditionally. With the two-argument constructor the title is null, which TextView
        // shows as empty text.
        titleView.setText(title);
        if (!TextUtils.isEmpty(sureText)){
            sureView.setText(sureText);
        }
        if (!TextUtils.isEmpty(cancelText)){
            cancelView.setText(cancelText);
        }
        // Hides the cancel button and its divider. The cancel text and click handler below are
        // still applied, but they cannot be reached while the button stays GONE.
        lineView.setVisibility(View.GONE);
        cancelView.setVisibility(View.GONE);
        sureView.setBackgroundResource(R.drawable.shape_text_red_5_l_r_b);
        HtmlUtils.setHtmlText(contentView,content);
        this.cancelView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        this.sureView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                // The listener runs after dismiss(); without a listener the button only calls dismiss().
                if (sureListener != null) sureListener.onSure();
            }
        });
    }

    public void setSureContent(String content){
        this.sureText = content;
    }
    public void setCancelContent(String content){
        this.cancelText = content;
    }

    public void setOnButSureOnClick(OnSureClickListener clickListener) {
        this.sureListener = clickListener;
    }

    public interface OnSureClickListener{
        void onSure();
    }

    public void setHtmlAnalysis(boolean htmlAnalysis) {
    }
}
