/*
 * Maps the fragment_game_award layout onto typed fields: a RecyclerView, three AppCompatTextViews
 * and two TextViews under a LinearLayout root. Control runs from either inflate overload into
 * bind, which resolves each id in declaration order and only then calls the private constructor,
 * so a returned binding never has a missing view. The one-argument inflate leaves the root
 * detached and without parent layout params; the three-argument form can attach it.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;

public final class FragmentGameAwardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPromotionAward;

  @NonNull
  public final AppCompatTextView tvPreviousList;

  @NonNull
  public final TextView tvPromotionAwardCashCount;

  @NonNull
  public final AppCompatTextView tvPromotionAwardInvitation;

  @NonNull
  public final TextView tvPromotionAwardNum;

  @NonNull
  public final AppCompatTextView tvPromotionTimeActiveTime;

  /**
   * Reachable only through bind; it just stores the references bind has already checked.
   */
  private FragmentGameAwardBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPromotionAward, @NonNull AppCompatTextView tvPreviousList,
      @NonNull TextView tvPromotionAwardCashCount,
      @NonNull AppCompatTextView tvPromotionAwardInvitation, @NonNull TextView tvPromotionAwardNum,
      @NonNull AppCompatTextView tvPromotionTimeActiveTime) {
    this.rootView = rootView;
    this.rvPromotionAward = rvPromotionAward;
    this.tvPreviousList = tvPreviousList;
    this.tvPromotionAwardCashCount = tvPromotionAwardCashCount;
    this.tvPromotionAwardInvitation = tvPromotionAwardInvitation;
    this.tvPromotionAwardNum = tvPromotionAwardNum;
    this.tvPromotionTimeActiveTime = tvPromotionTimeActiveTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameAwardBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching, so the caller must add getRoot
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag is fixed: attaching here would make inflate return parent instead of the
    // layout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_game_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameAwardBinding bind(@NonNull View rootView) {
    // Set before each lookup so the failure path after the block can say which id was absent.
    int id;
    // Labeled block used as an early exit: break skips the constructor call and falls through to
    // the exception.
    missingId: {
      id = R.id.rvPromotionAward;
      RecyclerView rvPromotionAward = ViewBindings.findChildViewById(rootView, id);
      if (rvPromotionAward == null) {
        break missingId;
      }

      id = R.id.tvPreviousList;
      AppCompatTextView tvPreviousList = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviousList == null) {
        break missingId;
      }

      id = R.id.tvPromotionAwardCashCount;
      TextView tvPromotionAwardCashCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionAwardCashCount == null) {
        break missingId;
      }

      id = R.id.tvPromotionAwardInvitation;
      AppCompatTextView tvPromotionAwardInvitation = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionAwardInvitation == null) {
        break missingId;
      }

      id = R.id.tvPromotionAwardNum;
      TextView tvPromotionAwardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionAwardNum == null) {
        break missingId;
      }

      id = R.id.tvPromotionTimeActiveTime;
      AppCompatTextView tvPromotionTimeActiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionTimeActiveTime == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views, which matches the non-null
      // annotations on the fields.
      return new FragmentGameAwardBinding((LinearLayout) rootView, rvPromotionAward, tvPreviousList,
          tvPromotionAwardCashCount, tvPromotionAwardInvitation, tvPromotionAwardNum,
          tvPromotionTimeActiveTime);
    }
    // For example, if tvPreviousList is absent the break happens before the later lookups, and the
    // message names tvPreviousList's resource entry, not any later missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
