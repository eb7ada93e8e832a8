/*
 * Binds the activity_my_evaluate layout, rooted in a LinearLayout, to a TabLayout and a ViewPager
 * as typed fields. inflate creates the tree and delegates to bind. bind either finds both children
 * and builds the instance, or throws naming the first one that is absent.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.weltevia.kuaijianzhi.R;

public final class ActivityMyEvaluateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabPage;

  @NonNull
  public final ViewPager vp;

  private ActivityMyEvaluateBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabPage,
      @NonNull ViewPager vp) {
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
  public static ActivityMyEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params. addView attaches the view when
    // attachToParent is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_my_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyEvaluateBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tabPage;
      TabLayout tabPage = ViewBindings.findChildViewById(rootView, id);
      if (tabPage == null) {
        break missingId;
      }

      // Reached only after tabPage was found; if vp is then absent, id holds R.id.vp and the error
      // names that entry.
      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityMyEvaluateBinding((LinearLayout) rootView, tabPage, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
