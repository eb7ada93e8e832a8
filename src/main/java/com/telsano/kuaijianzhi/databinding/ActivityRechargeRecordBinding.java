/*
 * Binds the recharge record layout, a time-selection container and a balance-time text under a
 * LinearLayout root. inflate loads the layout and hands it to bind, which finds both children or
 * throws naming the first one absent.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;

public final class ActivityRechargeRecordBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot with its concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat llSelectTime;

  @NonNull
  public final AppCompatTextView tvBalanceTime;

  private ActivityRechargeRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat llSelectTime, @NonNull AppCompatTextView tvBalanceTime) {
    this.rootView = rootView;
    this.llSelectTime = llSelectTime;
    this.tvBalanceTime = tvBalanceTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; when true, the root is added by addView
    // below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_recharge_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeRecordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.llSelectTime;
      // The two lookups run in declaration order, so if both views are absent only llSelectTime is
      // reported.
      LinearLayoutCompat llSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (llSelectTime == null) {
        break missingId;
      }

      id = R.id.tvBalanceTime;
      AppCompatTextView tvBalanceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceTime == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here even after both children
      // were found.
      return new ActivityRechargeRecordBinding((LinearLayout) rootView, llSelectTime,
          tvBalanceTime);
    }
    // id names the failing lookup: with llSelectTime present and tvBalanceTime absent, the
    // exception reports tvBalanceTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
