/*
 * Gives typed access to the views of the task-evaluation layout: a submit button, a head image, a
 * rating bar, a list and three text views under a LinearLayout root. Both inflate methods end in
 * bind, which checks the eight required children in a fixed order and builds the instance only
 * when all are found. Otherwise it throws, naming the first missing id.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from bind, because the constructor is private, and the final fields never
 * change after construction.
 */
public final class ActivityTaskEvaluatePageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton butSubmitEvaluate;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final LinearLayout llRecUser;

  @NonNull
  public final RatingBar ratingBarNum;

  @NonNull
  public final RecyclerView rvEvaluateContentList;

  @NonNull
  public final TextView tvEvaluatePrice;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvTaskNum;

  private ActivityTaskEvaluatePageBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton butSubmitEvaluate, @NonNull CircleImageView ivHead,
      @NonNull LinearLayout llRecUser, @NonNull RatingBar ratingBarNum,
      @NonNull RecyclerView rvEvaluateContentList, @NonNull TextView tvEvaluatePrice,
      @NonNull TextView tvProjectName, @NonNull TextView tvTaskNum) {
    this.rootView = rootView;
    this.butSubmitEvaluate = butSubmitEvaluate;
    this.ivHead = ivHead;
    this.llRecUser = llRecUser;
    this.ratingBarNum = ratingBarNum;
    this.rvEvaluateContentList = rvEvaluateContentList;
    this.tvEvaluatePrice = tvEvaluatePrice;
    this.tvProjectName = tvProjectName;
    this.tvTaskNum = tvTaskNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskEvaluatePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied until a container
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskEvaluatePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and adds the view itself so that inflate returns the layout root. If
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_task_evaluate_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskEvaluatePageBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the id that was searched for, skipping
    // the remaining checks and the return.
    missingId: {
      id = R.id.butSubmitEvaluate;
      AppCompatButton butSubmitEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (butSubmitEvaluate == null) {
        break missingId;
      }

      id = R.id.ivHead;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.llRecUser;
      LinearLayout llRecUser = ViewBindings.findChildViewById(rootView, id);
      if (llRecUser == null) {
        break missingId;
      }

      id = R.id.ratingBarNum;
      RatingBar ratingBarNum = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarNum == null) {
        break missingId;
      }

      id = R.id.rvEvaluateContentList;
      RecyclerView rvEvaluateContentList = ViewBindings.findChildViewById(rootView, id);
      if (rvEvaluateContentList == null) {
        break missingId;
      }

      id = R.id.tvEvaluatePrice;
      TextView tvEvaluatePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluatePrice == null) {
        break missingId;
      }

      id = R.id.tvProjectName;
      TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tvTaskNum;
      TextView tvTaskNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskNum == null) {
        break missingId;
      }

      // Reached only when all eight views were found; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityTaskEvaluatePageBinding((LinearLayout) rootView, butSubmitEvaluate, ivHead,
          llRecUser, ratingBarNum, rvEvaluateContentList, tvEvaluatePrice, tvProjectName,
          tvTaskNum);
    }
    // For example, if ratingBarNum is absent, id holds R.id.ratingBarNum and its resource name
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
