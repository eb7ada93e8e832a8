/*
 * Binds the views of R.layout.item_promotion_reached_award: an AppCompatButton and three TextViews
 * under a LinearLayout root. inflate builds the layout, attaches it to a parent only on request
 * and passes the root to bind. bind resolves the four children by ID in a fixed order, then either
 * returns the immutable binding or throws a NullPointerException naming the first view not found.
 * The root itself is reachable only through getRoot.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.weltevia.kuaijianzhi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPromotionReachedAwardBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Typed as AppCompatButton, so bind's cast fails with ClassCastException if the layout declares
   * butStatus as an unrelated view class.
   */
  public final AppCompatButton butStatus;

  public final TextView tvPromotionAwardItemTitle;

  public final TextView tvPromotionReachedIndex;

  public final TextView tvRedPacketVal;

  /**
   * Private; only bind constructs an instance, after all four lookups succeeded.
   */
  private ItemPromotionReachedAwardBinding(LinearLayout rootView,
      AppCompatButton butStatus, TextView tvPromotionAwardItemTitle,
      TextView tvPromotionReachedIndex, TextView tvRedPacketVal) {
    this.rootView = rootView;
    this.butStatus = butStatus;
    this.tvPromotionAwardItemTitle = tvPromotionAwardItemTitle;
    this.tvPromotionReachedIndex = tvPromotionReachedIndex;
    this.tvRedPacketVal = tvRedPacketVal;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemPromotionReachedAwardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPromotionReachedAwardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false and the parent only contributes layout parameters. Attaching
    // happens below via addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_promotion_reached_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPromotionReachedAwardBinding bind(View rootView) {
    int id;
    missingId: {
      // Lookup order is butStatus, tvPromotionAwardItemTitle, tvPromotionReachedIndex,
      // tvRedPacketVal. id is overwritten first, so a break leaves it on the view that was
      // missing.
      id = R.id.butStatus;
      AppCompatButton butStatus = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.butStatus);
      if (butStatus == null) {
        break missingId;
      }

      id = R.id.tvPromotionAwardItemTitle;
      TextView tvPromotionAwardItemTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvPromotionAwardItemTitle);
      if (tvPromotionAwardItemTitle == null) {
        break missingId;
      }

      id = R.id.tvPromotionReachedIndex;
      TextView tvPromotionReachedIndex = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvPromotionReachedIndex);
      if (tvPromotionReachedIndex == null) {
        break missingId;
      }

      id = R.id.tvRedPacketVal;
      TextView tvRedPacketVal = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvRedPacketVal);
      if (tvRedPacketVal == null) {
        break missingId;
      }

      return new ItemPromotionReachedAwardBinding((LinearLayout) rootView, butStatus,
          tvPromotionAwardItemTitle, tvPromotionReachedIndex, tvRedPacketVal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
