/*
 * Binds the three TextViews of the item_contribution_income layout under its LinearLayout root.
 * inflate produces the layout and calls bind, which looks up each TextView by id and throws if any
 * is absent. As a result, the private constructor only ever receives non-null views.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;

public final class ItemContributionIncomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCContributionMoney;

  @NonNull
  public final TextView tvContributionTime;

  @NonNull
  public final TextView tvContributionTitle;

  /**
   * Private; reached only from bind.
   */
  private ItemContributionIncomeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCContributionMoney, @NonNull TextView tvContributionTime,
      @NonNull TextView tvContributionTitle) {
    this.rootView = rootView;
    this.tvCContributionMoney = tvCContributionMoney;
    this.tvContributionTime = tvContributionTime;
    this.tvContributionTitle = tvContributionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContributionIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContributionIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only; attaching happens in the addView call, which needs
    // parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_contribution_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContributionIncomeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run money, then time, then title. Because id is assigned before each search, the
    // first one missing is the one named in the exception.
    missingId: {
      id = R.id.tvCContributionMoney;
      TextView tvCContributionMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCContributionMoney == null) {
        break missingId;
      }

      id = R.id.tvContributionTime;
      TextView tvContributionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvContributionTime == null) {
        break missingId;
      }

      id = R.id.tvContributionTitle;
      TextView tvContributionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContributionTitle == null) {
        break missingId;
      }

      // The root is cast without a check; a root that is not a LinearLayout throws
      // ClassCastException.
      return new ItemContributionIncomeBinding((LinearLayout) rootView, tvCContributionMoney,
          tvContributionTime, tvContributionTitle);
    }
    // Reached only by a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
