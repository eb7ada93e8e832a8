/*
 * Binds the job menus layout, whose root RelativeLayout is the only view it holds. No child
 * lookups take place, so bind cannot fail for a missing id.
 */
package com.work.lib_preferred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.LayoutIds;

import androidx.viewbinding.ViewBinding;

public final class ActivityJobMenusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityJobMenusBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJobMenusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobMenusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.activity_job_menus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJobMenusBinding bind(@NonNull View rootView) {
    // This explicit null check replaces the missing-id path that the other bindings use.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any non-null root that is not a RelativeLayout makes this cast throw ClassCastException.
    return new ActivityJobMenusBinding((RelativeLayout) rootView);
  }
}
