/*
 * Binds the promotion award layout: a LinearLayout root with a RecyclerView and five text views.
 * Three of the text views are AppCompatTextView and two are plain TextView, and bind assigns each
 * lookup to exactly that type. inflate creates the tree and passes its root to bind, which
 * resolves the six children in field order. It either returns a holder with every field set or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;

/** Binding for {@code res/layout/fragment_promotion_award.xml}. Use {@link #bind(View)} to bind. */
public final class FragmentPromotionAwardBinding implements ViewBinding {
  /**
   * Held as LinearLayout so getRoot returns that type without a cast.
   */
  private final LinearLayout rootView;

  public final RecyclerView rvPromotionAward;

  public final AppCompatTextView tvPreviousList;

  /**
   * Typed as plain TextView, so a view of any TextView subclass under this id is accepted.
   */
  public final TextView tvPromotionAwardCashCount;

  /**
   * Typed as AppCompatTextView, so a plain TextView under this id makes bind throw
   * ClassCastException rather than the missing-view error.
   */
  public final AppCompatTextView tvPromotionAwardInvitation;

  public final TextView tvPromotionAwardNum;

  public final AppCompatTextView tvPromotionTimeActiveTime;

  /**
   * Private; only bind constructs instances, after all six lookups have succeeded.
   */
  private FragmentPromotionAwardBinding(LinearLayout rootView, RecyclerView rvPromotionAward,
      AppCompatTextView tvPreviousList, TextView tvPromotionAwardCashCount,
      AppCompatTextView tvPromotionAwardInvitation, TextView tvPromotionAwardNum,
      AppCompatTextView tvPromotionTimeActiveTime) {
    this.rootView = rootView;
    this.rvPromotionAward = rvPromotionAward;
    this.tvPreviousList = tvPreviousList;
    this.tvPromotionAwardCashCount = tvPromotionAwardCashCount;
    this.tvPromotionAwardInvitation = tvPromotionAwardInvitation;
    this.tvPromotionAwardNum = tvPromotionAwardNum;
    this.tvPromotionTimeActiveTime = tvPromotionTimeActiveTime;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root gets no parent layout params and is not attached.
   */
  public static FragmentPromotionAwardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentPromotionAwardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout root instead of the parent.
    // Attaching is done manually below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_promotion_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentPromotionAwardBinding bind(View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the failing child. When several
    // are missing, the earliest in this order is reported: with tvPreviousList and
    // tvPromotionAwardNum both absent, the message names tvPreviousList.
    missingId: {
      id = com.weltevia.kuaijianzhi.R.id.rvPromotionAward;
      RecyclerView rvPromotionAward = ViewBindings.findChildViewById(rootView, id);
      if (rvPromotionAward == null) {
        break missingId;
      }

      id = com.weltevia.kuaijianzhi.R.id.tvPreviousList;
      AppCompatTextView tvPreviousList = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviousList == null) {
        break missingId;
      }

      id = com.weltevia.kuaijianzhi.R.id.tvPromotionAwardCashCount;
      TextView tvPromotionAwardCashCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionAwardCashCount == null) {
        break missingId;
      }

      id = com.weltevia.kuaijianzhi.R.id.tvPromotionAwardInvitation;
      AppCompatTextView tvPromotionAwardInvitation = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionAwardInvitation == null) {
        break missingId;
      }

      id = com.weltevia.kuaijianzhi.R.id.tvPromotionAwardNum;
      TextView tvPromotionAwardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionAwardNum == null) {
        break missingId;
      }

      id = com.weltevia.kuaijianzhi.R.id.tvPromotionTimeActiveTime;
      AppCompatTextView tvPromotionTimeActiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionTimeActiveTime == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentPromotionAwardBinding((LinearLayout) rootView, rvPromotionAward,
          tvPreviousList, tvPromotionAwardCashCount, tvPromotionAwardInvitation,
          tvPromotionAwardNum, tvPromotionTimeActiveTime);
    }
    // getResourceName turns the failing id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
