/*
 * Binds the item_invitation_award_one layout, a LinearLayout with money, small tip and tip text
 * views, to typed final fields. Both inflate paths end in bind, which resolves the three children
 * in order and builds the binding only when all are present.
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

public final class ItemInvitationAwardOneBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; it is the view to add to a container when inflate was
   * called without attaching.
   */
  private final LinearLayout rootView;

  public final TextView tvRewardOneMoney;

  public final TextView tvRewardOneSmallTip;

  public final TextView tvRewardOneTip;

  private ItemInvitationAwardOneBinding(LinearLayout rootView,
      TextView tvRewardOneMoney, TextView tvRewardOneSmallTip,
      TextView tvRewardOneTip) {
    this.rootView = rootView;
    this.tvRewardOneMoney = tvRewardOneMoney;
    this.tvRewardOneSmallTip = tvRewardOneSmallTip;
    this.tvRewardOneTip = tvRewardOneTip;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemInvitationAwardOneBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemInvitationAwardOneBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the return value is the inflated row rather than parent and
    // bind gets the right root; addView then attaches the row only when requested.
    View root = inflater.inflate(R.layout.item_invitation_award_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemInvitationAwardOneBinding bind(View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // For example, with only tvRewardOneTip absent, the first two lookups pass, id is
    // R.id.tvRewardOneTip at the break, and the exception message names that entry.
    missingId: {
      id = R.id.tvRewardOneMoney;
      TextView tvRewardOneMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRewardOneMoney == null) {
        break missingId;
      }

      id = R.id.tvRewardOneSmallTip;
      TextView tvRewardOneSmallTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRewardOneSmallTip == null) {
        break missingId;
      }

      id = R.id.tvRewardOneTip;
      TextView tvRewardOneTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRewardOneTip == null) {
        break missingId;
      }

      return new ItemInvitationAwardOneBinding((LinearLayout) rootView, tvRewardOneMoney,
          tvRewardOneSmallTip, tvRewardOneTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
