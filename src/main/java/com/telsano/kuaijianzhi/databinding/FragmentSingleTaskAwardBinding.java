/*
 * Inflates or wraps the single-task award layout and keeps typed references to its LinearLayout
 * root, a RecyclerView of rewards and five text views. Both inflate overloads end in bind. bind
 * finds each required child in a fixed order, and the first missing id stops the search and is
 * named in the thrown exception. The holder is immutable after construction, and every field
 * refers to a view that was present.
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

public final class FragmentSingleTaskAwardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The list of task rewards; it is bound here, and filling it is left to the caller.
   */
  @NonNull
  public final RecyclerView rvTaskReward;

  @NonNull
  public final TextView tvCurrentFinishTaskCount;

  /**
   * Three of the five text fields are AppCompatTextView and two are plain TextView. The lookups in
   * bind assign into these exact types, so a view of another class under one of these ids throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvMakeTask;

  @NonNull
  public final TextView tvNeedFinishCount;

  @NonNull
  public final AppCompatTextView tvTaskPreviousList;

  @NonNull
  public final AppCompatTextView tvTaskRewardTime;

  private FragmentSingleTaskAwardBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvTaskReward, @NonNull TextView tvCurrentFinishTaskCount,
      @NonNull AppCompatTextView tvMakeTask, @NonNull TextView tvNeedFinishCount,
      @NonNull AppCompatTextView tvTaskPreviousList, @NonNull AppCompatTextView tvTaskRewardTime) {
    this.rootView = rootView;
    this.rvTaskReward = rvTaskReward;
    this.tvCurrentFinishTaskCount = tvCurrentFinishTaskCount;
    this.tvMakeTask = tvMakeTask;
    this.tvNeedFinishCount = tvNeedFinishCount;
    this.tvTaskPreviousList = tvTaskPreviousList;
    this.tvTaskRewardTime = tvTaskRewardTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSingleTaskAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSingleTaskAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and the parent only shapes layout parameters. The addView below
    // attaches when asked, and it throws NullPointerException for a null parent.
    View root = inflater.inflate(R.layout.fragment_single_task_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSingleTaskAwardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rvTaskReward;
      RecyclerView rvTaskReward = ViewBindings.findChildViewById(rootView, id);
      if (rvTaskReward == null) {
        break missingId;
      }

      id = R.id.tvCurrentFinishTaskCount;
      TextView tvCurrentFinishTaskCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentFinishTaskCount == null) {
        break missingId;
      }

      id = R.id.tvMakeTask;
      AppCompatTextView tvMakeTask = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeTask == null) {
        break missingId;
      }

      // Example: if the layout lacks this view, id still holds R.id.tvNeedFinishCount. The
      // exception names it, and tvTaskPreviousList and tvTaskRewardTime are never looked up.
      id = R.id.tvNeedFinishCount;
      TextView tvNeedFinishCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedFinishCount == null) {
        break missingId;
      }

      id = R.id.tvTaskPreviousList;
      AppCompatTextView tvTaskPreviousList = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskPreviousList == null) {
        break missingId;
      }

      id = R.id.tvTaskRewardTime;
      AppCompatTextView tvTaskRewardTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskRewardTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentSingleTaskAwardBinding((LinearLayout) rootView, rvTaskReward,
          tvCurrentFinishTaskCount, tvMakeTask, tvNeedFinishCount, tvTaskPreviousList,
          tvTaskRewardTime);
    }
    // getResourceName turns the int id into its readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
