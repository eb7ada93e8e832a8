/*
 * Binds the common_navbar_view layout: a LinearLayout root with a back image, two right-hand
 * images, a right-hand text and a title text. inflate creates the tree, then bind looks the five
 * children up in a fixed order and stops at the first it cannot find, reporting that id in the
 * exception. ivRight is typed as AppCompatImageView while the other images are plain ImageView, so
 * the view with that id must be an AppCompatImageView or the assignment fails with
 * ClassCastException.
 */
package com.mimelia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;

public final class CommonNavbarViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final ImageView ivRightTwo;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private CommonNavbarViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull AppCompatImageView ivRight, @NonNull ImageView ivRightTwo,
      @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.ivRightTwo = ivRightTwo;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonNavbarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonNavbarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater uses parent only for layout params, so attaching stays
    // under the caller's attachToParent flag.
    View root = inflater.inflate(R.layout.common_navbar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonNavbarViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order; if, say, ivBack and ivRight exist but ivRightTwo does not, id
      // still holds R.id.ivRightTwo at the break, the message names it, and tvRight and tvTitle
      // are never searched.
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivRight;
      AppCompatImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ivRightTwo;
      ImageView ivRightTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivRightTwo == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CommonNavbarViewBinding((LinearLayout) rootView, ivBack, ivRight, ivRightTwo,
          tvRight, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
