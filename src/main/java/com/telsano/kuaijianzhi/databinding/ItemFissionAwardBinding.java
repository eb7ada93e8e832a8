/*
 * Binds the item_fission_award layout, a LinearLayout with an award button, a progress bar and
 * four text views, to typed final fields. Callers either inflate the layout through one of the two
 * inflate methods, which both end in bind, or pass an already inflated root to bind directly. bind
 * checks every required child before the private constructor runs, so a returned binding never
 * holds a null view.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.weltevia.kuaijianzhi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFissionAwardBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppCompatButton butReceiveAward;

  public final ProgressBar progressFissionReward;

  /**
   * This is the same object as rootView, because bind assigns the root itself here instead of
   * looking it up, so it can never be the view reported as missing.
   */
  public final LinearLayout rlRootview;

  public final AppCompatTextView tvFissionRewardItemIndex;

  public final TextView tvFissionRewardPrice;

  public final TextView tvFissionRewardProgress;

  public final TextView tvFissionRewardTitle;

  private ItemFissionAwardBinding(LinearLayout rootView,
      AppCompatButton butReceiveAward, ProgressBar progressFissionReward,
      LinearLayout rlRootview, AppCompatTextView tvFissionRewardItemIndex,
      TextView tvFissionRewardPrice, TextView tvFissionRewardProgress,
      TextView tvFissionRewardTitle) {
    this.rootView = rootView;
    this.butReceiveAward = butReceiveAward;
    this.progressFissionReward = progressFissionReward;
    this.rlRootview = rlRootview;
    this.tvFissionRewardItemIndex = tvFissionRewardItemIndex;
    this.tvFissionRewardPrice = tvFissionRewardPrice;
    this.tvFissionRewardProgress = tvFissionRewardProgress;
    this.tvFissionRewardTitle = tvFissionRewardTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemFissionAwardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemFissionAwardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the row itself rather than parent, which is
    // what bind needs; attaching is done by addView below, and a true attachToParent with a null
    // parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.item_fission_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemFissionAwardBinding bind(View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that failed; for
    // example, if tvFissionRewardPrice is absent, the button, progress bar and index lookups pass,
    // id ends as R.id.tvFissionRewardPrice, and the progress and title text views are never looked
    // up.
    missingId: {
      id = R.id.butReceiveAward;
      AppCompatButton butReceiveAward = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (butReceiveAward == null) {
        break missingId;
      }

      id = R.id.progressFissionReward;
      ProgressBar progressFissionReward = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressFissionReward == null) {
        break missingId;
      }

      LinearLayout rlRootview = (LinearLayout) rootView;

      id = R.id.tvFissionRewardItemIndex;
      AppCompatTextView tvFissionRewardItemIndex = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFissionRewardItemIndex == null) {
        break missingId;
      }

      id = R.id.tvFissionRewardPrice;
      TextView tvFissionRewardPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFissionRewardPrice == null) {
        break missingId;
      }

      id = R.id.tvFissionRewardProgress;
      TextView tvFissionRewardProgress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFissionRewardProgress == null) {
        break missingId;
      }

      id = R.id.tvFissionRewardTitle;
      TextView tvFissionRewardTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFissionRewardTitle == null) {
        break missingId;
      }

      return new ItemFissionAwardBinding((LinearLayout) rootView, butReceiveAward,
          progressFissionReward, rlRootview, tvFissionRewardItemIndex, tvFissionRewardPrice,
          tvFissionRewardProgress, tvFissionRewardTitle);
    }
    // The numeric id left by the failed lookup becomes its package:type/entry resource name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
