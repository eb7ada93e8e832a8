/*
 * Gives typed access to a layout whose LinearLayout root holds an image and a text view. The root
 * is also exposed as a public container field. Both inflate overloads delegate to bind. bind finds
 * the two children and throws NullPointerException naming the first missing id.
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

public final class IncludeEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Points to the same object as rootView, because bind reuses the cast root.
   */
  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final TextView textTip;

  private IncludeEmptyLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llEmptyView, @NonNull TextView textTip) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llEmptyView = llEmptyView;
    this.textTip = textTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; addView does that when attachToParent is true. A null
    // parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.include_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeEmptyLayoutBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id set to the missing view.
    int id;
    missingId: {
      // Checked first, so a layout missing both children reports iv_back.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The cast runs after the first lookup. A non-LinearLayout root that lacks iv_back therefore
      // throws NullPointerException rather than ClassCastException.
      LinearLayout llEmptyView = (LinearLayout) rootView;

      id = R.id.textTip;
      TextView textTip = ViewBindings.findChildViewById(rootView, id);
      if (textTip == null) {
        break missingId;
      }

      return new IncludeEmptyLayoutBinding((LinearLayout) rootView, ivBack, llEmptyView, textTip);
    }
    // getResourceName expands the failed id into its full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
