/*
 * Binds the home_task layout: nine required child views under a LinearLayout root, among them an
 * AppCompatImageView, two LinearLayouts with matching TextViews and plain Views, a RecyclerView
 * and a ViewFlipper. Both inflate overloads create the tree and hand the root to bind. bind looks
 * up each id in a fixed order and stops at the first one not found, throwing a
 * NullPointerException that names it. Otherwise it builds a holder whose fields are all final and
 * non-null.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.weltevia.kuaijianzhi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All nine view fields are assigned once in the constructor and never change, so a holder stays
   * tied to the tree it was bound from.
   */
  @NonNull
  public final AppCompatImageView ivQuickQuestion;

  @NonNull
  public final View lineTabQuickReview;

  @NonNull
  public final View lineTabRecommendReward;

  @NonNull
  public final LinearLayout llTabQuickReview;

  @NonNull
  public final LinearLayout llTabRecommendReward;

  @NonNull
  public final RecyclerView rvHor;

  @NonNull
  public final TextView tvTabQuickReview;

  @NonNull
  public final TextView tvTabRecommendReward;

  @NonNull
  public final ViewFlipper vFlipper;

  /**
   * Private; only bind calls it, and only after every lookup has succeeded.
   */
  private HomeTaskBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivQuickQuestion, @NonNull View lineTabQuickReview,
      @NonNull View lineTabRecommendReward, @NonNull LinearLayout llTabQuickReview,
      @NonNull LinearLayout llTabRecommendReward, @NonNull RecyclerView rvHor,
      @NonNull TextView tvTabQuickReview, @NonNull TextView tvTabRecommendReward,
      @NonNull ViewFlipper vFlipper) {
    this.rootView = rootView;
    this.ivQuickQuestion = ivQuickQuestion;
    this.lineTabQuickReview = lineTabQuickReview;
    this.lineTabRecommendReward = lineTabRecommendReward;
    this.llTabQuickReview = llTabQuickReview;
    this.llTabRecommendReward = llTabRecommendReward;
    this.rvHor = rvHor;
    this.tvTabQuickReview = tvTabQuickReview;
    this.tvTabRecommendReward = tvTabRecommendReward;
    this.vFlipper = vFlipper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. attachToParent true requires a
    // non-null parent, because addView is called on it here.
    View root = inflater.inflate(R.layout.home_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTaskBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Ids are checked in this order, and the first null one breaks out with id still holding it.
      // For example, if ivQuickQuestion is present but lineTabQuickReview and rv_hor are missing,
      // the message names lineTabQuickReview.
      id = R.id.ivQuickQuestion;
      AppCompatImageView ivQuickQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuickQuestion == null) {
        break missingId;
      }

      id = R.id.lineTabQuickReview;
      // Declared as plain View, so any view type under this id is accepted.
      View lineTabQuickReview = ViewBindings.findChildViewById(rootView, id);
      if (lineTabQuickReview == null) {
        break missingId;
      }

      id = R.id.lineTabRecommendReward;
      View lineTabRecommendReward = ViewBindings.findChildViewById(rootView, id);
      if (lineTabRecommendReward == null) {
        break missingId;
      }

      id = R.id.llTabQuickReview;
      LinearLayout llTabQuickReview = ViewBindings.findChildViewById(rootView, id);
      if (llTabQuickReview == null) {
        break missingId;
      }

      id = R.id.llTabRecommendReward;
      LinearLayout llTabRecommendReward = ViewBindings.findChildViewById(rootView, id);
      if (llTabRecommendReward == null) {
        break missingId;
      }

      // The resource id rv_hor differs in spelling from the field rvHor; the lookup goes by the
      // id.
      id = R.id.rv_hor;
      RecyclerView rvHor = ViewBindings.findChildViewById(rootView, id);
      if (rvHor == null) {
        break missingId;
      }

      id = R.id.tvTabQuickReview;
      TextView tvTabQuickReview = ViewBindings.findChildViewById(rootView, id);
      if (tvTabQuickReview == null) {
        break missingId;
      }

      id = R.id.tvTabRecommendReward;
      TextView tvTabRecommendReward = ViewBindings.findChildViewById(rootView, id);
      if (tvTabRecommendReward == null) {
        break missingId;
      }

      id = R.id.vFlipper;
      ViewFlipper vFlipper = ViewBindings.findChildViewById(rootView, id);
      if (vFlipper == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new HomeTaskBinding((LinearLayout) rootView, ivQuickQuestion, lineTabQuickReview,
          lineTabRecommendReward, llTabQuickReview, llTabRecommendReward, rvHor, tvTabQuickReview,
          tvTabRecommendReward, vFlipper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
