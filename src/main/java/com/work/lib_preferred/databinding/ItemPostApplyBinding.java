/*
 * Holds typed references to the views of the item_post_apply layout: a LinearLayoutCompat root,
 * one AppCompatButton, three TextViews and one AppCompatTextView. Both inflate overloads inflate
 * the layout and pass its root to bind. bind looks up each child by id in a fixed order and builds
 * the binding only when all five are found; otherwise it throws, naming the first id that is
 * absent. The fields are final, so callers read the views directly without repeating any lookup.
 */
package com.work.lib_preferred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import com.weltevia.kuaijianzhi.R;

public final class ItemPostApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton butContactEnterprises;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvCancelJob;

  @NonNull
  public final TextView tvJobStatus;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemPostApplyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton butContactEnterprises, @NonNull TextView tvApplyTime,
      @NonNull TextView tvCancelJob, @NonNull TextView tvJobStatus,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.butContactEnterprises = butContactEnterprises;
    this.tvApplyTime = tvApplyTime;
    this.tvCancelJob = tvCancelJob;
    this.tvJobStatus = tvJobStatus;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the exact view handed to bind, typed as LinearLayoutCompat so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater creates no layout params for the root, so any layout_ attributes
    // on the top-level element are ignored until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // done by hand below, so calling this with attachToParent true and a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(LayoutIds.item_post_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostApplyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.butContactEnterprises;
      AppCompatButton butContactEnterprises = ViewBindings.findChildViewById(rootView, id);
      if (butContactEnterprises == null) {
        break missingId;
      }

      id = R.id.tvApplyTime;
      TextView tvApplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyTime == null) {
        break missingId;
      }

      id = R.id.tvCancelJob;
      TextView tvCancelJob = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelJob == null) {
        break missingId;
      }

      id = R.id.tvJobStatus;
      TextView tvJobStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvJobStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level element is a LinearLayoutCompat; any other root
      // type throws ClassCastException here.
      return new ItemPostApplyBinding((LinearLayoutCompat) rootView, butContactEnterprises,
          tvApplyTime, tvCancelJob, tvJobStatus, tvTitle);
    }
    // Reached only through a break. For example, if tvApplyTime is absent, id still holds
    // R.id.tvApplyTime, and the message ends with its full resource name in the form
    // package:id/tvApplyTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
