/*
 * Gives typed, non-null access to six views of the activity_promotion_reached layout, whose root
 * is a FrameLayout. Both inflate overloads inflate that layout and pass the root to bind. bind
 * looks up each child by id in a fixed order. It either builds the binding or throws, naming the
 * first id it could not find. Callers then read the public fields and use getRoot as the view to
 * show.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;

public final class ActivityPromotionReachedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvMonthChange;

  @NonNull
  public final RecyclerView tvPromotionReachedAward;

  @NonNull
  public final TextView tvPromotionReachedRule;

  @NonNull
  public final TextView tvReachedOne;

  @NonNull
  public final TextView tvReachedTwo;

  /**
   * Private, so bind is the only way to get an instance, and every argument here has already
   * passed bind's null check.
   */
  private ActivityPromotionReachedBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvMonthChange, @NonNull RecyclerView tvPromotionReachedAward,
      @NonNull TextView tvPromotionReachedRule, @NonNull TextView tvReachedOne,
      @NonNull TextView tvReachedTwo) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvMonthChange = tvMonthChange;
    this.tvPromotionReachedAward = tvPromotionReachedAward;
    this.tvPromotionReachedRule = tvPromotionReachedRule;
    this.tvReachedOne = tvReachedOne;
    this.tvReachedTwo = tvReachedTwo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPromotionReachedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromotionReachedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so the inflated root itself comes
    // back and parent only supplies layout params. Attaching is done by hand just below.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_promotion_reached, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromotionReachedBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing view can be named in the error.
    int id;
    // Any break leaves this block past the return and lands on the throw, with id still naming the
    // lookup that failed. For example, if ivClose is found but tvMonthChange is not, id is
    // R.id.tvMonthChange at the break, and the later checks never run.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvMonthChange;
      TextView tvMonthChange = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthChange == null) {
        break missingId;
      }

      id = R.id.tvPromotionReachedAward;
      RecyclerView tvPromotionReachedAward = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionReachedAward == null) {
        break missingId;
      }

      id = R.id.tvPromotionReachedRule;
      TextView tvPromotionReachedRule = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionReachedRule == null) {
        break missingId;
      }

      id = R.id.tvReachedOne;
      TextView tvReachedOne = ViewBindings.findChildViewById(rootView, id);
      if (tvReachedOne == null) {
        break missingId;
      }

      id = R.id.tvReachedTwo;
      TextView tvReachedTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvReachedTwo == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root type throws
      // ClassCastException here, even after all six lookups succeeded.
      return new ActivityPromotionReachedBinding((FrameLayout) rootView, ivClose, tvMonthChange,
          tvPromotionReachedAward, tvPromotionReachedRule, tvReachedOne, tvReachedTwo);
    }
    // getResourceName returns the package:type/entry form of the id, so the message says which
    // entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
