/*
 * Binds the four TextViews of R.layout.item_promotion_award under a LinearLayout root, giving
 * callers typed fields instead of repeated lookups. Both inflate overloads end in bind. bind
 * resolves tvIndex, tvPromotionAward, tvPromotionName and tvPromotionNum in that order, then
 * either returns the immutable binding or throws a NullPointerException naming the first view it
 * could not find.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weltevia.kuaijianzhi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPromotionAwardBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvIndex;

  public final TextView tvPromotionAward;

  public final TextView tvPromotionName;

  public final TextView tvPromotionNum;

  private ItemPromotionAwardBinding(LinearLayout rootView, TextView tvIndex,
      TextView tvPromotionAward, TextView tvPromotionName,
      TextView tvPromotionNum) {
    this.rootView = rootView;
    this.tvIndex = tvIndex;
    this.tvPromotionAward = tvPromotionAward;
    this.tvPromotionName = tvPromotionName;
    this.tvPromotionNum = tvPromotionNum;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemPromotionAwardBinding inflate(LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root gets no parent layout parameters and
    // is not attached.
    return inflate(inflater, null, false);
  }

  public static ItemPromotionAwardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_promotion_award, parent, false);
    // Requires a non-null parent; addView on null throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPromotionAwardBinding bind(View rootView) {
    // Tracks the ID under lookup so the failure path can report it; with all four views present it
    // is never read.
    int id;
    missingId: {
      id = R.id.tvIndex;
      TextView tvIndex = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvIndex);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tvPromotionAward;
      TextView tvPromotionAward = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvPromotionAward);
      if (tvPromotionAward == null) {
        break missingId;
      }

      id = R.id.tvPromotionName;
      TextView tvPromotionName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvPromotionName);
      if (tvPromotionName == null) {
        break missingId;
      }

      id = R.id.tvPromotionNum;
      TextView tvPromotionNum = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvPromotionNum);
      if (tvPromotionNum == null) {
        break missingId;
      }

      return new ItemPromotionAwardBinding((LinearLayout) rootView, tvIndex, tvPromotionAward,
          tvPromotionName, tvPromotionNum);
    }
    // getResourceName turns the integer ID into its full resource name, so a missing tvIndex gives
    // a message ending in :id/tvIndex.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
