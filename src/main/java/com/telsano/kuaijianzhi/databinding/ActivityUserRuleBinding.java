/*
 * Wraps the activity_user_rule layout and exposes only its LinearLayout root, binding no child
 * views; both inflate overloads and bind end in the private constructor.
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

public final class ActivityUserRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityUserRuleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserRuleBinding bind(@NonNull View rootView) {
    // With no ID lookups to fail, this explicit check is the only guard, so a null root fails here
    // with the message rootView instead of at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityUserRuleBinding((LinearLayout) rootView);
  }
}
