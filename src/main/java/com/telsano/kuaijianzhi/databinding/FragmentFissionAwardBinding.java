/*
 * Ties the fragment_fission_award layout to typed view fields. The inflate overloads build the
 * view tree and pass it to bind. bind finds a RecyclerView and five text views by id under the
 * LinearLayout root and hands them to the private constructor. Every field is final, so a binding
 * keeps the same view references for its whole life, and getRoot gives back the root for a
 * fragment to show.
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

public final class FragmentFissionAwardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvFissionReward;

  @NonNull
  public final TextView tvCashCountStr;

  @NonNull
  public final TextView tvExcelTitle;

  @NonNull
  public final AppCompatTextView tvFissionRewardInvitation;

  @NonNull
  public final AppCompatTextView tvFissionRewardTime;

  @NonNull
  public final TextView tvGetAwardStr;

  /**
   * Private, so instances come only from bind, after each view has been found.
   */
  private FragmentFissionAwardBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvFissionReward, @NonNull TextView tvCashCountStr,
      @NonNull TextView tvExcelTitle, @NonNull AppCompatTextView tvFissionRewardInvitation,
      @NonNull AppCompatTextView tvFissionRewardTime, @NonNull TextView tvGetAwardStr) {
    this.rootView = rootView;
    this.rvFissionReward = rvFissionReward;
    this.tvCashCountStr = tvCashCountStr;
    this.tvExcelTitle = tvExcelTitle;
    this.tvFissionRewardInvitation = tvFissionRewardInvitation;
    this.tvFissionRewardTime = tvFissionRewardTime;
    this.tvGetAwardStr = tvGetAwardStr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFissionAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFissionAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with false lets the inflater build layout params for that parent without
    // attaching. Attaching separately keeps root as the layout's own root, since inflate returns
    // the parent when it attaches.
    View root = inflater.inflate(R.layout.fragment_fission_award, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFissionAwardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup leaves this block on its first null, with id still naming that view; the code
    // after the block runs only on such a failure.
    missingId: {
      id = R.id.rvFissionReward;
      RecyclerView rvFissionReward = ViewBindings.findChildViewById(rootView, id);
      if (rvFissionReward == null) {
        break missingId;
      }

      id = R.id.tvCashCountStr;
      TextView tvCashCountStr = ViewBindings.findChildViewById(rootView, id);
      if (tvCashCountStr == null) {
        break missingId;
      }

      id = R.id.tvExcelTitle;
      TextView tvExcelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExcelTitle == null) {
        break missingId;
      }

      id = R.id.tvFissionRewardInvitation;
      AppCompatTextView tvFissionRewardInvitation = ViewBindings.findChildViewById(rootView, id);
      if (tvFissionRewardInvitation == null) {
        break missingId;
      }

      id = R.id.tvFissionRewardTime;
      AppCompatTextView tvFissionRewardTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFissionRewardTime == null) {
        break missingId;
      }

      id = R.id.tvGetAwardStr;
      TextView tvGetAwardStr = ViewBindings.findChildViewById(rootView, id);
      if (tvGetAwardStr == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root and throws ClassCastException otherwise.
      return new FragmentFissionAwardBinding((LinearLayout) rootView, rvFissionReward,
          tvCashCountStr, tvExcelTitle, tvFissionRewardInvitation, tvFissionRewardTime,
          tvGetAwardStr);
    }
    // getResourceName turns the number into a package:type/entry name; if several views are
    // missing, only the first in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
