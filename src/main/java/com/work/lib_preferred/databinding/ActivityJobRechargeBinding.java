/*
 * Binds the job recharge layout, exposing its recharge button and the account money text. inflate
 * hands the new root to bind, which resolves both children in order and throws on the first one it
 * cannot find. Callers keep the returned instance and read the fields; the root is reached through
 * getRoot.
 */
package com.work.lib_preferred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.weltevia.kuaijianzhi.R;
import app.res.LayoutIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityJobRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button butRecharge;

  @NonNull
  public final AppCompatTextView taskAccountMoney;

  private ActivityJobRechargeBinding(@NonNull LinearLayout rootView, @NonNull Button butRecharge,
      @NonNull AppCompatTextView taskAccountMoney) {
    this.rootView = rootView;
    this.butRecharge = butRecharge;
    this.taskAccountMoney = taskAccountMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJobRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached and added to parent only when attachToParent is true; passing
    // true with a null parent makes addView throw.
    View root = inflater.inflate(LayoutIds.activity_job_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJobRechargeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so after a break it still names the failed lookup. If
    // butRecharge is absent, taskAccountMoney is never looked up.
    missingId: {
      id = R.id.butRecharge;
      Button butRecharge = ViewBindings.findChildViewById(rootView, id);
      if (butRecharge == null) {
        break missingId;
      }

      id = R.id.taskAccountMoney;
      AppCompatTextView taskAccountMoney = ViewBindings.findChildViewById(rootView, id);
      if (taskAccountMoney == null) {
        break missingId;
      }

      // This point is reached only after both lookups succeed. The root must be a LinearLayout for
      // the cast to hold.
      return new ActivityJobRechargeBinding((LinearLayout) rootView, butRecharge, taskAccountMoney);
    }
    // Turns the failed id into its resource name for the exception text; this runs only when a
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
