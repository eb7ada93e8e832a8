/*
 * Wraps the ic_spitview_vertical layout as a holder of its root View alone, with no child lookups.
 * Either inflate overload builds the tree and calls bind, which throws on null and otherwise wraps
 * the root as given.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weltevia.kuaijianzhi.R;

import androidx.viewbinding.ViewBinding;

public final class IcSpitviewVerticalBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private IcSpitviewVerticalBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IcSpitviewVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IcSpitviewVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root. addView then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.ic_spitview_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IcSpitviewVerticalBinding bind(@NonNull View rootView) {
    // An explicit check, because @NonNull alone does not stop a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IcSpitviewVerticalBinding(rootView);
  }
}
