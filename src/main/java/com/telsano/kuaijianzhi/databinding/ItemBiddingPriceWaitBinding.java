/*
 * Wraps the item_bidding_price_wait layout, rooted at a LinearLayout, and binds a single TextView,
 * tvStartTimeBidingPrice. Both inflate overloads inflate the layout and end in bind. bind looks
 * the TextView up by id and throws a NullPointerException naming that id if it is absent. The
 * private constructor therefore only ever receives a non-null view.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weltevia.kuaijianzhi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBiddingPriceWaitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvStartTimeBidingPrice;

  private ItemBiddingPriceWaitBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvStartTimeBidingPrice) {
    this.rootView = rootView;
    this.tvStartTimeBidingPrice = tvStartTimeBidingPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBiddingPriceWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBiddingPriceWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params, and attaching is done below
    // when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_bidding_price_wait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBiddingPriceWaitBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The only lookup, so a failure here is the only way to reach the error path below, with id
      // already set to this view.
      id = R.id.tvStartTimeBidingPrice;
      TextView tvStartTimeBidingPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStartTimeBidingPrice == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the lookup succeeds, so a root of another type
      // throws ClassCastException here.
      return new ItemBiddingPriceWaitBinding((LinearLayout) rootView, tvStartTimeBidingPrice);
    }
    // If the TextView is absent, id is still R.id.tvStartTimeBidingPrice, so the message ends in
    // id/tvStartTimeBidingPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
