/*
 * Binds the title bar layout layout_common_title: a RelativeLayout root plus three ImageViews and
 * three TextViews, all held as final fields. Both inflate overloads create the view tree and then
 * hand it to bind, and bind can also be called alone on a tree inflated elsewhere. bind looks up
 * every child by resource ID before calling the private constructor, so a returned binding never
 * holds a null field. The first child not found stops the lookup with a NullPointerException that
 * names its ID.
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

public final class LayoutCommonTitleBinding implements ViewBinding {
  /**
   * Returned by getRoot; kept private so callers reach the tree only through that accessor or the
   * public child fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivNextTwo;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvRightTwo;

  @NonNull
  public final TextView tvTitle;

  private LayoutCommonTitleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivNext, @NonNull ImageView ivNextTwo, @NonNull TextView tvRight,
      @NonNull TextView tvRightTwo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivNext = ivNext;
    this.ivNextTwo = ivNextTwo;
    this.tvRight = tvRight;
    this.tvRightTwo = tvRightTwo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false: the root is not attached and gets
    // no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the root itself, not parent; parent,
    // when given, still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.layout_common_title, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonTitleBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then holds its resource ID.
    int id;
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

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvRightTwo;
      TextView tvRightTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTwo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutCommonTitleBinding((RelativeLayout) rootView, ivBack, ivNext, ivNextTwo,
          tvRight, tvRightTwo, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
