/*
 * Binds the preferred list layout by its LinearLayoutCompat root alone. inflate builds the tree,
 * and bind wraps it after a null check without looking up any child.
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

public final class FragmentPreferredListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private FragmentPreferredListBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreferredListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreferredListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root. Attaching, if
    // requested, is done with addView and needs a non-null parent.
    View root = inflater.inflate(LayoutIds.fragment_preferred_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreferredListBinding bind(@NonNull View rootView) {
    // Casting null would pass, so without this check a binding with a null root could be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Requires the inflated root to be a LinearLayoutCompat, or a ClassCastException is thrown.
    return new FragmentPreferredListBinding((LinearLayoutCompat) rootView);
  }
}
