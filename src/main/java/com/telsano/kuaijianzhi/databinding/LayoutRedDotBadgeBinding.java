/*
 * Wraps a layout whose root is a single ImageView; there are no children to look up, so bind only
 * checks for null and casts, and getRoot returns that image.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weltevia.kuaijianzhi.R;

public final class LayoutRedDotBadgeBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private LayoutRedDotBadgeBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRedDotBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRedDotBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_red_dot_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRedDotBadgeBinding bind(@NonNull View rootView) {
    // This explicit check is needed because no lookup would otherwise fail on a null root; the
    // message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException.
    return new LayoutRedDotBadgeBinding((ImageView) rootView);
  }
}
