/*
 * Binds the LayoutIds.activity_post_detail tree: a LinearLayoutCompat root plus eleven
 * descendants, namely two LinearLayoutCompat containers, two RecyclerView lists and seven
 * TextViews. inflate creates the tree and delegates to bind, which fetches each child by id in
 * declaration order and builds the instance only after all eleven are present. The constructor is
 * private and takes every reference, so an object of this class either has all fields set or was
 * never created. getRoot returns the same root that was passed to bind.
 */
package com.work.lib_preferred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutIds;
import com.weltevia.kuaijianzhi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPostDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llJobChat;

  @NonNull
  public final LinearLayoutCompat llSignUpJob;

  /**
   * Only the reference is bound; this class sets no adapter or layout manager on either
   * RecyclerView.
   */
  @NonNull
  public final RecyclerView rvJobList;

  @NonNull
  public final RecyclerView rvTagList;

  @NonNull
  public final TextView tvJobConcatName;

  @NonNull
  public final TextView tvJobDetailContent;

  @NonNull
  public final TextView tvJobPrice;

  @NonNull
  public final TextView tvJobPublisher;

  @NonNull
  public final TextView tvJobSignUp;

  @NonNull
  public final TextView tvJobTitle;

  @NonNull
  public final TextView tvJobUnit;

  private ActivityPostDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llJobChat, @NonNull LinearLayoutCompat llSignUpJob,
      @NonNull RecyclerView rvJobList, @NonNull RecyclerView rvTagList,
      @NonNull TextView tvJobConcatName, @NonNull TextView tvJobDetailContent,
      @NonNull TextView tvJobPrice, @NonNull TextView tvJobPublisher, @NonNull TextView tvJobSignUp,
      @NonNull TextView tvJobTitle, @NonNull TextView tvJobUnit) {
    this.rootView = rootView;
    this.llJobChat = llJobChat;
    this.llSignUpJob = llSignUpJob;
    this.rvJobList = rvJobList;
    this.rvTagList = rvTagList;
    this.tvJobConcatName = tvJobConcatName;
    this.tvJobDetailContent = tvJobDetailContent;
    this.tvJobPrice = tvJobPrice;
    this.tvJobPublisher = tvJobPublisher;
    this.tvJobSignUp = tvJobSignUp;
    this.tvJobTitle = tvJobTitle;
    this.tvJobUnit = tvJobUnit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root's layout_ attributes become
    // LayoutParams for that parent type, while inflate still returns the root itself; attaching
    // happens in the next step.
    View root = inflater.inflate(LayoutIds.activity_post_detail, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and then parent must be non-null or addView
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // When a break is taken, id keeps the last assigned value. Example: with llJobChat and
    // llSignUpJob present but rvJobList missing, the third break leaves id equal to
    // R.id.rvJobList, and the exception names that id.
    missingId: {
      id = R.id.llJobChat;
      LinearLayoutCompat llJobChat = ViewBindings.findChildViewById(rootView, id);
      if (llJobChat == null) {
        break missingId;
      }

      id = R.id.llSignUpJob;
      LinearLayoutCompat llSignUpJob = ViewBindings.findChildViewById(rootView, id);
      if (llSignUpJob == null) {
        break missingId;
      }

      id = R.id.rvJobList;
      // The generic return is cast to RecyclerView at this assignment, so a view with this id of
      // another class throws a ClassCastException instead of reaching the null check.
      RecyclerView rvJobList = ViewBindings.findChildViewById(rootView, id);
      if (rvJobList == null) {
        break missingId;
      }

      id = R.id.rvTagList;
      RecyclerView rvTagList = ViewBindings.findChildViewById(rootView, id);
      if (rvTagList == null) {
        break missingId;
      }

      id = R.id.tvJobConcatName;
      TextView tvJobConcatName = ViewBindings.findChildViewById(rootView, id);
      if (tvJobConcatName == null) {
        break missingId;
      }

      id = R.id.tvJobDetailContent;
      TextView tvJobDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (tvJobDetailContent == null) {
        break missingId;
      }

      id = R.id.tvJobPrice;
      TextView tvJobPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvJobPrice == null) {
        break missingId;
      }

      id = R.id.tvJobPublisher;
      TextView tvJobPublisher = ViewBindings.findChildViewById(rootView, id);
      if (tvJobPublisher == null) {
        break missingId;
      }

      id = R.id.tvJobSignUp;
      TextView tvJobSignUp = ViewBindings.findChildViewById(rootView, id);
      if (tvJobSignUp == null) {
        break missingId;
      }

      id = R.id.tvJobTitle;
      TextView tvJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJobTitle == null) {
        break missingId;
      }

      id = R.id.tvJobUnit;
      TextView tvJobUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvJobUnit == null) {
        break missingId;
      }

      // Reached only when all eleven lookups were non-null; the root cast requires the inflated
      // root to be a LinearLayoutCompat.
      return new ActivityPostDetailBinding((LinearLayoutCompat) rootView, llJobChat, llSignUpJob,
          rvJobList, rvTagList, tvJobConcatName, tvJobDetailContent, tvJobPrice, tvJobPublisher,
          tvJobSignUp, tvJobTitle, tvJobUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
