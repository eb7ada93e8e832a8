/*
 * Wraps the include_empty_loading layout, whose root must be a LinearLayout; no child views are
 * looked up, so the binding exposes only that root through getRoot.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weltevia.kuaijianzhi.R;

public final class IncludeEmptyLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private IncludeEmptyLoadingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeEmptyLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeEmptyLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout params for the root; attaching happens in the addView
    // below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.include_empty_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeEmptyLoadingBinding bind(@NonNull View rootView) {
    // Casting null to LinearLayout would succeed, so this check is what keeps a null root from
    // being stored in the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncludeEmptyLoadingBinding((LinearLayout) rootView);
  }
}
