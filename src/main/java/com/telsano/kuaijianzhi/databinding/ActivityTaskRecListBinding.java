/*
 * Binds the activity_task_rec_list layout. The LinearLayout root is exposed twice, as the private
 * root and as llTaskRec, next to a RecyclerView and a TextView. bind looks up only the two
 * children; a missing one throws with its resource name.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;

public final class ActivityTaskRecListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as the private root field, because bind assigns it from rootView,
   * not from a child lookup.
   */
  @NonNull
  public final LinearLayout llTaskRec;

  @NonNull
  public final RecyclerView rvTaskRec;

  @NonNull
  public final TextView tvExamineRecTip;

  private ActivityTaskRecListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTaskRec, @NonNull RecyclerView rvTaskRec,
      @NonNull TextView tvExamineRecTip) {
    this.rootView = rootView;
    this.llTaskRec = llTaskRec;
    this.rvTaskRec = rvTaskRec;
    this.tvExamineRecTip = tvExamineRecTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskRecListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskRecListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_task_rec_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskRecListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is done here, so this view can never trigger the missing-id path. The cast fails
      // with ClassCastException if the root is not a LinearLayout.
      LinearLayout llTaskRec = (LinearLayout) rootView;

      id = R.id.rvTaskRec;
      RecyclerView rvTaskRec = ViewBindings.findChildViewById(rootView, id);
      if (rvTaskRec == null) {
        break missingId;
      }

      id = R.id.tvExamineRecTip;
      TextView tvExamineRecTip = ViewBindings.findChildViewById(rootView, id);
      if (tvExamineRecTip == null) {
        break missingId;
      }

      // The same rootView is passed twice, once as the root and once as llTaskRec.
      return new ActivityTaskRecListBinding((LinearLayout) rootView, llTaskRec, rvTaskRec,
          tvExamineRecTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
