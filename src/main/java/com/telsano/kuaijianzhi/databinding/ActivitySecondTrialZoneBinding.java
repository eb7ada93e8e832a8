/*
 * Binds the activity_second_trial_zone layout: a close icon, a text view, a Material TabLayout and
 * a ViewPager. Either inflate path ends in bind, which resolves the four children by id in order
 * and throws on the first one absent, so a returned instance has every field non-null. Linking the
 * TabLayout to the ViewPager is left to the caller, since bind only hands out references.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.weltevia.kuaijianzhi.R;

public final class ActivitySecondTrialZoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TabLayout tabSecondTrialZone;

  @NonNull
  public final TextView tvRule;

  /**
   * The id vp is shared with other layouts, but findChildViewById only searches below this root,
   * so views with the same id elsewhere are not picked up.
   */
  @NonNull
  public final ViewPager vp;

  private ActivitySecondTrialZoneBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull TabLayout tabSecondTrialZone, @NonNull TextView tvRule,
      @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tabSecondTrialZone = tabSecondTrialZone;
    this.tvRule = tvRule;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecondTrialZoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecondTrialZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_second_trial_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecondTrialZoneBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the four lookups so that the code after the block can report
    // which view was missing.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tabSecondTrialZone;
      TabLayout tabSecondTrialZone = ViewBindings.findChildViewById(rootView, id);
      if (tabSecondTrialZone == null) {
        break missingId;
      }

      id = R.id.tvRule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById only searches below
      // rootView. A root that is not a LinearLayout throws ClassCastException here.
      return new ActivitySecondTrialZoneBinding((LinearLayout) rootView, ivClose,
          tabSecondTrialZone, tvRule, vp);
    }
    // Example: if tabSecondTrialZone is absent, ivClose was already found, id holds
    // R.id.tabSecondTrialZone, and tvRule and vp are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
