/*
 * Binds the activity_withdrawal layout, whose LinearLayout root holds a TabLayout and a second
 * child held in vp. Both inflate overloads inflate without attaching, optionally add the root to
 * the parent, and pass it to bind. bind looks up tabPage first, then vp, and throws naming
 * whichever is missing first; only when both exist does it build the instance.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;
import com.weltevia.kuaijianzhi.R;
import com.telsano.kuaijianzhi.widget.NoScrollViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityWithdrawalBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TabLayout tabPage;

  public final NoScrollViewPager vp;

  private ActivityWithdrawalBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabPage,
      @NonNull NoScrollViewPager vp) {
    this.rootView = rootView;
    this.tabPage = tabPage;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so the binding's root is always the
    // inflated layout; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tabPage;
      TabLayout tabPage = ViewBindings.findChildViewById(rootView, id);
      if (tabPage == null) {
        break missingId;
      }

      // Checked only after tabPage was found; if both views are absent, the error names tabPage.
      id = R.id.vp;
      NoScrollViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the root element has another type,
      // even though both children were found.
      return new ActivityWithdrawalBinding((LinearLayout) rootView, tabPage, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
