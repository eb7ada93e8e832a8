/*
 * Binds the mine_task layout, giving typed access to a notice ImageView, three LinearLayout rows
 * and a TextView under a LinearLayout root. The inflate overloads create the tree and defer to
 * bind. bind looks up each child by ID in declaration order and stops at the first missing one,
 * throwing with its resource name, so a returned binding has every field non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;

public final class MineTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRecNotice;

  @NonNull
  public final LinearLayout llBillOrdinary;

  @NonNull
  public final LinearLayout llMyReceipt;

  @NonNull
  public final LinearLayout llPublishTask;

  @NonNull
  public final TextView tvPublishTask;

  private MineTaskBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRecNotice,
      @NonNull LinearLayout llBillOrdinary, @NonNull LinearLayout llMyReceipt,
      @NonNull LinearLayout llPublishTask, @NonNull TextView tvPublishTask) {
    this.rootView = rootView;
    this.ivRecNotice = ivRecNotice;
    this.llBillOrdinary = llBillOrdinary;
    this.llMyReceipt = llMyReceipt;
    this.llPublishTask = llPublishTask;
    this.tvPublishTask = tvPublishTask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root; attaching happens through addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mine_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineTaskBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search runs over the root's descendants. The order of these steps decides which ID is
      // reported when several views are missing: the earliest one wins.
      id = R.id.ivRecNotice;
      ImageView ivRecNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivRecNotice == null) {
        break missingId;
      }

      id = R.id.llBillOrdinary;
      LinearLayout llBillOrdinary = ViewBindings.findChildViewById(rootView, id);
      if (llBillOrdinary == null) {
        break missingId;
      }

      id = R.id.llMyReceipt;
      LinearLayout llMyReceipt = ViewBindings.findChildViewById(rootView, id);
      if (llMyReceipt == null) {
        break missingId;
      }

      // The resource ID is ll_publish_task while the field is llPublishTask, so a missing-view
      // message for this row shows the underscored name.
      id = R.id.ll_publish_task;
      LinearLayout llPublishTask = ViewBindings.findChildViewById(rootView, id);
      if (llPublishTask == null) {
        break missingId;
      }

      id = R.id.tvPublishTask;
      TextView tvPublishTask = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishTask == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new MineTaskBinding((LinearLayout) rootView, ivRecNotice, llBillOrdinary, llMyReceipt,
          llPublishTask, tvPublishTask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
