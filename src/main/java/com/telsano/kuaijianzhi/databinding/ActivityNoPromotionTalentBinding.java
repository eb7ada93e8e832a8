/*
 * Holds typed references to the eleven child views of the activity_no_promotion_talent layout and
 * to its LinearLayout root. Callers get an instance from inflate, which builds the view tree and
 * hands its root to bind, or from bind alone on a tree that already exists. bind looks each view
 * up by resource ID in a fixed order and stops at the first absent one with a NullPointerException
 * naming that ID, so any instance that is returned has every field set to a found view.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;
import com.telsano.kuaijianzhi.widget.PromotionTalentProgressBar;

public final class ActivityNoPromotionTalentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton butApplyTalent;

  @NonNull
  public final AppCompatButton butCopyWx;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final PromotionTalentProgressBar progressTalent;

  @NonNull
  public final AppCompatTextView tvExpireDate;

  @NonNull
  public final TextView tvMaxCashCount;

  @NonNull
  public final TextView tvTalentContent;

  /**
   * Typed as a WebView even though the name starts with tv; the view under R.id.tvTalentRule must
   * be a WebView or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final WebView tvTalentRule;

  @NonNull
  public final TextView tvTalentTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWXCode;

  /**
   * Private, so instances come only from bind after every lookup has returned non-null.
   */
  private ActivityNoPromotionTalentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton butApplyTalent, @NonNull AppCompatButton butCopyWx,
      @NonNull ImageView ivBack, @NonNull PromotionTalentProgressBar progressTalent,
      @NonNull AppCompatTextView tvExpireDate, @NonNull TextView tvMaxCashCount,
      @NonNull TextView tvTalentContent, @NonNull WebView tvTalentRule,
      @NonNull TextView tvTalentTitle, @NonNull TextView tvTitle, @NonNull TextView tvWXCode) {
    this.rootView = rootView;
    this.butApplyTalent = butApplyTalent;
    this.butCopyWx = butCopyWx;
    this.ivBack = ivBack;
    this.progressTalent = progressTalent;
    this.tvExpireDate = tvExpireDate;
    this.tvMaxCashCount = tvMaxCashCount;
    this.tvTalentContent = tvTalentContent;
    this.tvTalentRule = tvTalentRule;
    this.tvTalentTitle = tvTalentTitle;
    this.tvTitle = tvTitle;
    this.tvWXCode = tvWXCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoPromotionTalentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoPromotionTalentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here: with true the inflater would return parent rather than the new
    // root, and bind would then search the wrong view. parent is still passed so the root's layout
    // attributes are resolved against it; if attachToParent is true while parent is null, the
    // addView call below throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_no_promotion_talent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoPromotionTalentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    missingId: {
      // Each step records the ID before the lookup, so after a break id holds exactly the ID that
      // failed; if tvExpireDate were the first missing view, the four earlier lookups succeed and
      // the message names R.id.tvExpireDate.
      id = R.id.butApplyTalent;
      AppCompatButton butApplyTalent = ViewBindings.findChildViewById(rootView, id);
      if (butApplyTalent == null) {
        break missingId;
      }

      id = R.id.butCopyWx;
      AppCompatButton butCopyWx = ViewBindings.findChildViewById(rootView, id);
      if (butCopyWx == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.progressTalent;
      PromotionTalentProgressBar progressTalent = ViewBindings.findChildViewById(rootView, id);
      if (progressTalent == null) {
        break missingId;
      }

      id = R.id.tvExpireDate;
      AppCompatTextView tvExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireDate == null) {
        break missingId;
      }

      id = R.id.tvMaxCashCount;
      TextView tvMaxCashCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxCashCount == null) {
        break missingId;
      }

      id = R.id.tvTalentContent;
      TextView tvTalentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTalentContent == null) {
        break missingId;
      }

      id = R.id.tvTalentRule;
      WebView tvTalentRule = ViewBindings.findChildViewById(rootView, id);
      if (tvTalentRule == null) {
        break missingId;
      }

      id = R.id.tvTalentTitle;
      TextView tvTalentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTalentTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWXCode;
      TextView tvWXCode = ViewBindings.findChildViewById(rootView, id);
      if (tvWXCode == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast requires the root itself to be a
      // LinearLayout.
      return new ActivityNoPromotionTalentBinding((LinearLayout) rootView, butApplyTalent,
          butCopyWx, ivBack, progressTalent, tvExpireDate, tvMaxCashCount, tvTalentContent,
          tvTalentRule, tvTalentTitle, tvTitle, tvWXCode);
    }
    // Turns the numeric ID into its full resource name for the message; Resources.getResourceName
    // throws Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
