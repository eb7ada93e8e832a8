/*
 * Wraps the home_new_rc_item layout, a LinearLayout with no bound children, so the holder carries
 * only its root. inflate builds the tree and passes it to bind, which checks for null and casts.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weltevia.kuaijianzhi.R;

import androidx.viewbinding.ViewBinding;

public final class HomeNewRcItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private HomeNewRcItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeNewRcItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeNewRcItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.home_new_rc_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeNewRcItemBinding bind(@NonNull View rootView) {
    // A run-time guard, because the @NonNull annotation alone does not stop a null argument from
    // arriving.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HomeNewRcItemBinding((LinearLayout) rootView);
  }
}
