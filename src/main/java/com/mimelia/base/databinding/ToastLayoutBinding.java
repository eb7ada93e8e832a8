/*
 * Binds the toast_layout layout: a LinearLayout root holding an AppCompatImageView mark and a
 * TextView. The root itself is also exposed as llToastContent, so two fields refer to the same
 * LinearLayout. inflate builds the tree and bind finds the two children, throwing with the first
 * missing id.
 */
package com.mimelia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;

public final class ToastLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivToastMark;

  @NonNull
  public final LinearLayout llToastContent;

  @NonNull
  public final TextView tvToastContent;

  private ToastLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivToastMark, @NonNull LinearLayout llToastContent,
      @NonNull TextView tvToastContent) {
    this.rootView = rootView;
    this.ivToastMark = ivToastMark;
    this.llToastContent = llToastContent;
    this.tvToastContent = tvToastContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params; attaching is left to attachToParent in the next step.
    View root = inflater.inflate(R.layout.toast_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivToastMark;
      AppCompatImageView ivToastMark = ViewBindings.findChildViewById(rootView, id);
      if (ivToastMark == null) {
        break missingId;
      }

      // findChildViewById searches only beneath the root, so the root, which serves as
      // llToastContent, is cast directly instead of looked up, and no id is checked for it.
      LinearLayout llToastContent = (LinearLayout) rootView;

      // If ivToastMark was found but tvToastContent is not, id switches here so the exception
      // names R.id.tvToastContent.
      id = R.id.tvToastContent;
      TextView tvToastContent = ViewBindings.findChildViewById(rootView, id);
      if (tvToastContent == null) {
        break missingId;
      }

      return new ToastLayoutBinding((LinearLayout) rootView, ivToastMark, llToastContent,
          tvToastContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
