/*
 * Inflates or wraps the revenue statistics layout and keeps typed references to its FrameLayout
 * root and four money text views. Both inflate overloads end in bind. bind looks up each child by
 * id in a fixed order, then either builds the holder or throws with the name of the first id it
 * could not find. The fields are final and set once by the private constructor, so every holder
 * refers to views that were all found.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;

public final class FragmentRevenueStatisticsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvGameTotalMoney;

  @NonNull
  public final TextView tvInvitationTotalMoney;

  @NonNull
  public final TextView tvTaskTotalMoney;

  /**
   * Typed as AppCompatTextView, unlike the other three, so the generic lookup in bind assigns into
   * that type; a different view class under this id would fail with ClassCastException at that
   * assignment.
   */
  @NonNull
  public final AppCompatTextView tvTotalRevenueMoney;

  private FragmentRevenueStatisticsBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvGameTotalMoney, @NonNull TextView tvInvitationTotalMoney,
      @NonNull TextView tvTaskTotalMoney, @NonNull AppCompatTextView tvTotalRevenueMoney) {
    this.rootView = rootView;
    this.tvGameTotalMoney = tvGameTotalMoney;
    this.tvInvitationTotalMoney = tvInvitationTotalMoney;
    this.tvTaskTotalMoney = tvTaskTotalMoney;
    this.tvTotalRevenueMoney = tvTotalRevenueMoney;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRevenueStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRevenueStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters.
    // Attaching, when asked, happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_revenue_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRevenueStatisticsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tvGameTotalMoney;
      TextView tvGameTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvGameTotalMoney == null) {
        break missingId;
      }

      // Example: if this lookup returns null, id still holds R.id.tvInvitationTotalMoney. The
      // exception then names that entry, and the two later lookups never run.
      id = R.id.tvInvitationTotalMoney;
      TextView tvInvitationTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitationTotalMoney == null) {
        break missingId;
      }

      id = R.id.tvTaskTotalMoney;
      TextView tvTaskTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTotalMoney == null) {
        break missingId;
      }

      id = R.id.tvTotalRevenueMoney;
      AppCompatTextView tvTotalRevenueMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRevenueMoney == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new FragmentRevenueStatisticsBinding((FrameLayout) rootView, tvGameTotalMoney,
          tvInvitationTotalMoney, tvTaskTotalMoney, tvTotalRevenueMoney);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
