/*
 * Shows a centred popup built on the xpop_common layout, with a title, a message and
 * cancel/confirm buttons. Callers set the public fields or setters after construction and before
 * the popup is created, because onCreate reads them once to fill the views and never again. Each
 * button dismisses the popup and then calls its listener if one was set. A force-update mode
 * replaces the two buttons with a single upgrade button and shows a fixed title.
 */
package com.pelverex.libcommon.pop;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.StringRes;

import com.lxj.xpopup.core.CenterPopupView;

import app.helper.HtmlUtils;
import app.res2.DrawableIds;
import app.res.LayoutIds;
import com.weltevia.kuaijianzhi.R;

public class FollowDialog extends CenterPopupView {
  public String title;
  public final String content;
  /**
   * forceUpdate and htmlAnalysis choose between the content paths in onCreate; htmlAnalysis only
   * matters while forceUpdate is false.
   */
  public boolean forceUpdate = false;
  public boolean htmlAnalysis = true;
  public TextView tvContent;
  public TextView tvCancel;
  public TextView tvSure;
  public View lineView;
  public TextView tipTitle;
  public SureClickListener sureListener;
  public CancelClickListener cancelListener;
  /**
   * Applied to the message text in onCreate, so a setContentColor call after the views are filled
   * has no effect.
   */
  public int contentColor = Color.parseColor("#434343");
  public String cancelContent, sureContent;

  public void setSureContent(String sureContent) {
    this.sureContent = sureContent;
  }

  public void setCancelContent(String cancelContent) {
    this.cancelContent = cancelContent;
  }

  public FollowDialog(Context context, String content) {
    super(context);
    this.content = content;
  }

  public void setForceUpdate(boolean forceUpdate) {
    this.forceUpdate = forceUpdate;
  }

  public void setHtmlAnalysis(boolean htmlAnalysis) {
    this.htmlAnalysis = htmlAnalysis;
  }

  @Override
  public int getImplLayoutId() {
    return LayoutIds.xpop_common;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    tvContent = findViewById(R.id.tvContent);
    tvCancel = findViewById(R.id.tvCancel);
    tvSure = findViewById(R.id.tvSure);
    lineView = findViewById(R.id.lineView);
    tipTitle = findViewById(R.id.tipTitle);
    // An empty or null button label keeps the text the layout defines.
    if (!TextUtils.isEmpty(sureContent)) {
      tvSure.setText(sureContent);
    }

    if (!TextUtils.isEmpty(cancelContent)) {
      tvCancel.setText(cancelContent);
    }
    tvContent.setTextColor(contentColor);
    // In force-update mode the message is always set as plain text with left gravity and
    // htmlAnalysis is ignored. The cancel button and the divider are hidden, and the confirm
    // button gets its own background.
    if (forceUpdate) {
      tvCancel.setVisibility(GONE);
      tvSure.setBackgroundResource(DrawableIds.shape_base_5_l_r_b);
      tvSure.setText("点击升级");
      lineView.setVisibility(GONE);
      tipTitle.setText("版本更新提示");
      tvContent.setText(content);
      tvContent.setGravity(Gravity.LEFT);
    } else {
      if (htmlAnalysis) {
        HtmlUtils.setHtmlText(tvContent, content);
      } else {
        tvContent.setText(content);
      }
    }
    // Checked after the force-update branch, so a title set by the caller replaces the fixed
    // update title.
    if (!TextUtils.isEmpty(title)) {
      tipTitle.setText(title);
    }
    tvCancel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // dismiss() runs before the optional listener callback, on both buttons.
        dismiss();
        if (cancelListener != null) {
          cancelListener.onCancelClick();
        }
      }
    });
    tvSure.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dismiss();
        if (sureListener != null) {
          sureListener.onSureClick();
        }
      }
    });
  }

  public void setEndText(@StringRes int endText) {
  }

  public void setContentColor(@ColorInt int color) {
    contentColor = color;
  }

  public void setStartText(@StringRes int startText) {

  }

  public void setTitle(String title) {
    this.title = title;
  }


  public void setFollowOnClick(SureClickListener listener) {
    this.sureListener = listener;
  }

  /**
   * 取消
   */
  public void setFollowOnClickCancel(CancelClickListener listener) {
    this.cancelListener = listener;
  }

  public interface SureClickListener {
    void onSureClick();
  }

  public interface CancelClickListener {
    void onCancelClick();
  }
}
