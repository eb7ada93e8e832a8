/*
 * Binds the item_use_top_task layout, whose root is a SwipeLayout, exposing a Button, a
 * LinearLayout and four TextViews found by id, with the root given again as useTopTaskSwipe.
 * inflate and bind both end in the same checks, run in field order, so a binding exists only once
 * all six child views are found, and the root is cast last.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daimajia.swipe.SwipeLayout;
import com.weltevia.kuaijianzhi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemUseTopTaskBinding implements ViewBinding {
  /**
   * Typed as SwipeLayout, so getRoot hands back the swipe container without a cast.
   */
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final LinearLayout rlRootview;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTaskNum;

  /**
   * Same object as rootView, set from the cast in bind, so either reference acts on the one view.
   */
  @NonNull
  public final SwipeLayout useTopTaskSwipe;

  private ItemUseTopTaskBinding(@NonNull SwipeLayout rootView, @NonNull Button btnEdit,
      @NonNull LinearLayout rlRootview, @NonNull TextView tvEndTime, @NonNull TextView tvStartTime,
      @NonNull TextView tvState, @NonNull TextView tvTaskNum,
      @NonNull SwipeLayout useTopTaskSwipe) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.rlRootview = rlRootview;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvState = tvState;
    this.tvTaskNum = tvTaskNum;
    this.useTopTaskSwipe = useTopTaskSwipe;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUseTopTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUseTopTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the SwipeLayout item root; with a parent, only its
    // layout parameters apply until the addView below.
    View root = inflater.inflate(R.layout.item_use_top_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUseTopTaskBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If btnEdit is missing, id stays R.id.btnEdit and the break skips every later lookup, so
      // only that id is reported.
      id = R.id.btnEdit;
      Button btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.rl_rootview;
      LinearLayout rlRootview = ViewBindings.findChildViewById(rootView, id);
      if (rlRootview == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvTaskNum;
      TextView tvTaskNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskNum == null) {
        break missingId;
      }

      // No lookup here: the root itself serves as useTopTaskSwipe, and a root that is not a
      // SwipeLayout throws ClassCastException after all six children have been found.
      SwipeLayout useTopTaskSwipe = (SwipeLayout) rootView;

      return new ItemUseTopTaskBinding((SwipeLayout) rootView, btnEdit, rlRootview, tvEndTime,
          tvStartTime, tvState, tvTaskNum, useTopTaskSwipe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
