/*
 * Holds typed references to the twelve views of the item_time_top_and_recommendation layout: two
 * EditTexts, the llTimeChoice LinearLayout and nine TextViews, all under a LinearLayout root.
 * inflate builds the tree, and bind checks each id in turn and stops at the first one not found,
 * so a binding exists only when all twelve views do. The fields are final and set once in the
 * private constructor, so a binding stays tied to the view tree it was made from.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weltevia.kuaijianzhi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTimeTopAndRecommendationBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editAutoTopTimeNum;

  @NonNull
  public final EditText editAutoTopTitle;

  @NonNull
  public final LinearLayout llTimeChoice;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvFailDesc;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvStartRecommendation;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTopServiceFee;

  @NonNull
  public final TextView tvTopTimeTitle;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final TextView tvYes;

  /**
   * Takes the views in the same order as the fields; it is private so only bind, after all checks
   * pass, can create an instance.
   */
  private ItemTimeTopAndRecommendationBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editAutoTopTimeNum, @NonNull EditText editAutoTopTitle,
      @NonNull LinearLayout llTimeChoice, @NonNull TextView tvDelete, @NonNull TextView tvFailDesc,
      @NonNull TextView tvNo, @NonNull TextView tvStartRecommendation, @NonNull TextView tvStartTime,
      @NonNull TextView tvTopServiceFee, @NonNull TextView tvTopTimeTitle,
      @NonNull TextView tvTopTitle, @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.editAutoTopTimeNum = editAutoTopTimeNum;
    this.editAutoTopTitle = editAutoTopTitle;
    this.llTimeChoice = llTimeChoice;
    this.tvDelete = tvDelete;
    this.tvFailDesc = tvFailDesc;
    this.tvNo = tvNo;
    this.tvStartRecommendation = tvStartRecommendation;
    this.tvStartTime = tvStartTime;
    this.tvTopServiceFee = tvTopServiceFee;
    this.tvTopTimeTitle = tvTopTimeTitle;
    this.tvTopTitle = tvTopTitle;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeTopAndRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeTopAndRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the result is this item's root; a given parent only
    // lends layout parameters, and the view is attached afterwards only when asked.
    View root = inflater.inflate(R.layout.item_time_top_and_recommendation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeTopAndRecommendationBinding bind(@NonNull View rootView) {
    int id;
    // Twelve lookups run in field order, each setting id first; if both tvDelete and tvYes are
    // absent, the break comes at tvDelete and the message names only that id.
    missingId: {
      id = R.id.editAutoTopTimeNum;
      EditText editAutoTopTimeNum = ViewBindings.findChildViewById(rootView, id);
      if (editAutoTopTimeNum == null) {
        break missingId;
      }

      id = R.id.editAutoTopTitle;
      EditText editAutoTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (editAutoTopTitle == null) {
        break missingId;
      }

      id = R.id.llTimeChoice;
      // The target type is inferred from the variable, so a view with this id that is not a
      // LinearLayout fails with ClassCastException rather than with the missing-view error.
      LinearLayout llTimeChoice = ViewBindings.findChildViewById(rootView, id);
      if (llTimeChoice == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvFailDesc;
      TextView tvFailDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFailDesc == null) {
        break missingId;
      }

      id = R.id.tvNo;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvStartRecommendation;
      TextView tvStartRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (tvStartRecommendation == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvTopServiceFee;
      TextView tvTopServiceFee = ViewBindings.findChildViewById(rootView, id);
      if (tvTopServiceFee == null) {
        break missingId;
      }

      id = R.id.tvTopTimeTitle;
      TextView tvTopTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvTopTitle;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      id = R.id.tvYes;
      TextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      // Arguments must match the constructor's order; swapping two TextViews would still compile
      // but would put the views in the wrong fields.
      return new ItemTimeTopAndRecommendationBinding((LinearLayout) rootView, editAutoTopTimeNum,
          editAutoTopTitle, llTimeChoice, tvDelete, tvFailDesc, tvNo, tvStartRecommendation,
          tvStartTime, tvTopServiceFee, tvTopTimeTitle, tvTopTitle, tvYes);
    }
    // getResourceName expands the int id into its package:type/entry name, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
