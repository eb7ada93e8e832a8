/*
 * Holds typed references to a list-item layout with a LinearLayout root. Beneath it sit one
 * ImageView, one nested LinearLayout and nine text views, one of which is typed as
 * AppCompatTextView. The inflate overloads lead into bind, which resolves the eleven children by
 * id in a fixed order. It then either builds the holder or throws a NullPointerException naming
 * the first id it could not find. Fields are assigned once in the private constructor and are
 * never null afterwards.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;

public final class ItemPublishManageTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIconUrl;

  @NonNull
  public final LinearLayout llLookTaskDetail;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvEmployCount;

  @NonNull
  public final TextView tvFastExamineTip;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvRemainCount;

  @NonNull
  public final TextView tvSinglePrice;

  @NonNull
  public final TextView tvTaskHand;

  @NonNull
  public final AppCompatTextView tvTaskNeedExamineCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind once all eleven lookups have returned views.
   */
  private ItemPublishManageTopBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIconUrl,
      @NonNull LinearLayout llLookTaskDetail, @NonNull TextView tvCode,
      @NonNull TextView tvEmployCount, @NonNull TextView tvFastExamineTip,
      @NonNull TextView tvProjectName, @NonNull TextView tvRemainCount,
      @NonNull TextView tvSinglePrice, @NonNull TextView tvTaskHand,
      @NonNull AppCompatTextView tvTaskNeedExamineCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIconUrl = ivIconUrl;
    this.llLookTaskDetail = llLookTaskDetail;
    this.tvCode = tvCode;
    this.tvEmployCount = tvEmployCount;
    this.tvFastExamineTip = tvFastExamineTip;
    this.tvProjectName = tvProjectName;
    this.tvRemainCount = tvRemainCount;
    this.tvSinglePrice = tvSinglePrice;
    this.tvTaskHand = tvTaskHand;
    this.tvTaskNeedExamineCount = tvTaskNeedExamineCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not applied until a container
   * adds the view.
   */
  @NonNull
  public static ItemPublishManageTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishManageTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given. The parent still shapes the root's
    // LayoutParams, but the returned view is the layout root, which is what bind expects.
    View root = inflater.inflate(R.layout.item_publish_manage_top, parent, false);
    // If this is true, parent must not be null, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishManageTopBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block and fails with its resource name.
    int id;
    // Each id is stored before its lookup, so a break leaves the failing id here for the message
    // below. Later ids are skipped.
    missingId: {
      id = R.id.ivIconUrl;
      ImageView ivIconUrl = ViewBindings.findChildViewById(rootView, id);
      if (ivIconUrl == null) {
        break missingId;
      }

      id = R.id.llLookTaskDetail;
      LinearLayout llLookTaskDetail = ViewBindings.findChildViewById(rootView, id);
      if (llLookTaskDetail == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvEmployCount;
      TextView tvEmployCount = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployCount == null) {
        break missingId;
      }

      id = R.id.tvFastExamineTip;
      TextView tvFastExamineTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFastExamineTip == null) {
        break missingId;
      }

      id = R.id.tvProjectName;
      TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tvRemainCount;
      TextView tvRemainCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainCount == null) {
        break missingId;
      }

      id = R.id.tvSinglePrice;
      TextView tvSinglePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSinglePrice == null) {
        break missingId;
      }

      id = R.id.tvTaskHand;
      TextView tvTaskHand = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskHand == null) {
        break missingId;
      }

      id = R.id.tvTaskNeedExamineCount;
      // The lookup result is cast to AppCompatTextView. A view under this id that is not an
      // AppCompatTextView throws ClassCastException instead of the missing-view error.
      AppCompatTextView tvTaskNeedExamineCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskNeedExamineCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here. A root of any other class throws
      // ClassCastException, but only after every child was found.
      return new ItemPublishManageTopBinding((LinearLayout) rootView, ivIconUrl, llLookTaskDetail,
          tvCode, tvEmployCount, tvFastExamineTip, tvProjectName, tvRemainCount, tvSinglePrice,
          tvTaskHand, tvTaskNeedExamineCount, tvTitle);
    }
    // Converts the numeric id held in id into its resource name, so the exception names the first
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
