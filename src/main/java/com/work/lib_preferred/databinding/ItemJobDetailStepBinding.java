/*
 * Wraps one job detail step item by its LinearLayoutCompat root. No child views are exposed, so
 * bind only rejects a null root and casts it.
 */
package com.work.lib_preferred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.res.LayoutIds;

import androidx.viewbinding.ViewBinding;

public final class ItemJobDetailStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private ItemJobDetailStepBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobDetailStepBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached, and the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobDetailStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; when attachToParent is true, addView does it and requires a
    // non-null parent.
    View root = inflater.inflate(LayoutIds.item_job_detail_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobDetailStepBinding bind(@NonNull View rootView) {
    // A null root would otherwise pass the cast and be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root type other than LinearLayoutCompat throws ClassCastException here.
    return new ItemJobDetailStepBinding((LinearLayoutCompat) rootView);
  }
}
