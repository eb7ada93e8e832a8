/*
 * Holds typed references to a title bar layout: four ImageViews and two TextViews under a
 * RelativeLayout root, which getRoot returns with that type. inflate loads the layout and passes
 * its root to bind. bind looks up the six children in field order and either builds the holder or
 * throws naming the first missing id, so no field is ever left null.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;

public final class LayoutTaskDetailTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivNextTwo;

  @NonNull
  public final ImageView ivTaskMore;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private: instances come only from bind, which has already checked all six views.
   */
  private LayoutTaskDetailTitleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivNext, @NonNull ImageView ivNextTwo, @NonNull ImageView ivTaskMore,
      @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivNext = ivNext;
    this.ivNextTwo = ivNextTwo;
    this.ivTaskMore = ivTaskMore;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTaskDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTaskDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params but the inflater does not attach; the explicit addView below
    // does that when attachToParent is true, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_task_detail_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTaskDetailTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookup order is iv_back, iv_next, iv_next_two, iv_task_more, tv_right, tv_title; with
    // iv_next_two and tv_title both missing, the error names iv_next_two.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_next_two;
      ImageView ivNextTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivNextTwo == null) {
        break missingId;
      }

      id = R.id.iv_task_more;
      ImageView ivTaskMore = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskMore == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a LinearLayout root, for example, would throw
      // ClassCastException here even with all children present.
      return new LayoutTaskDetailTitleBinding((RelativeLayout) rootView, ivBack, ivNext, ivNextTwo,
          ivTaskMore, tvRight, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
