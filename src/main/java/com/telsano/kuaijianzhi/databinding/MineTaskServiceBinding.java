/*
 * Binds the mine_task_service layout: a LinearLayout root holding a credit-rating row and two text
 * views. inflate builds the tree, and bind resolves llCreditRating, tvCreditLevel and
 * tvMineCreditScore by ID in that order. It returns a binding only if all three exist; otherwise
 * it throws, giving the name of the first missing ID.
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

public final class MineTaskServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCreditRating;

  @NonNull
  public final TextView tvCreditLevel;

  @NonNull
  public final TextView tvMineCreditScore;

  private MineTaskServiceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCreditRating, @NonNull TextView tvCreditLevel,
      @NonNull TextView tvMineCreditScore) {
    this.rootView = rootView;
    this.llCreditRating = llCreditRating;
    this.tvCreditLevel = tvCreditLevel;
    this.tvMineCreditScore = tvMineCreditScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineTaskServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root is left detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineTaskServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params but is never attached here; with attachToParent true and a
    // null parent, the addView call below throws.
    View root = inflater.inflate(R.layout.mine_task_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineTaskServiceBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress. If only tvMineCreditScore is absent, the
    // first two lookups succeed, id ends as R.id.tvMineCreditScore, and the message reports that
    // name.
    missingId: {
      id = R.id.llCreditRating;
      LinearLayout llCreditRating = ViewBindings.findChildViewById(rootView, id);
      if (llCreditRating == null) {
        break missingId;
      }

      id = R.id.tvCreditLevel;
      TextView tvCreditLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditLevel == null) {
        break missingId;
      }

      id = R.id.tvMineCreditScore;
      TextView tvMineCreditScore = ViewBindings.findChildViewById(rootView, id);
      if (tvMineCreditScore == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new MineTaskServiceBinding((LinearLayout) rootView, llCreditRating, tvCreditLevel,
          tvMineCreditScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
