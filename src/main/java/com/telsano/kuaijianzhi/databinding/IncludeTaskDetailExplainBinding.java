/*
 * Gives typed access to the task detail explanation section: four text views under a LinearLayout
 * root. inflate builds the tree from include_task_detail_explain and passes it to bind. bind looks
 * up each text view by id, stops at the first null, and throws a NullPointerException carrying
 * that id's resource name. Only when all four are found does it cast the root and build the
 * binding.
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

public final class IncludeTaskDetailExplainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDoTaskTipExplain;

  @NonNull
  public final TextView tvDoTaskVideo;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTaskTimeLimit;

  private IncludeTaskDetailExplainBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDoTaskTipExplain, @NonNull TextView tvDoTaskVideo,
      @NonNull TextView tvRemark, @NonNull TextView tvTaskTimeLimit) {
    this.rootView = rootView;
    this.tvDoTaskTipExplain = tvDoTaskTipExplain;
    this.tvDoTaskVideo = tvDoTaskVideo;
    this.tvRemark = tvRemark;
    this.tvTaskTimeLimit = tvTaskTimeLimit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTaskDetailExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTaskDetailExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; the root is added to parent below only when
    // attachToParent is true, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.include_task_detail_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTaskDetailExplainBinding bind(@NonNull View rootView) {
    // id holds the view that was not found when the block is left early.
    int id;
    // For example, with tvRemark absent, id is R.id.tvRemark when the block breaks, and
    // tvTaskTimeLimit is never looked up.
    missingId: {
      id = R.id.tvDoTaskTipExplain;
      TextView tvDoTaskTipExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvDoTaskTipExplain == null) {
        break missingId;
      }

      id = R.id.tvDoTaskVideo;
      TextView tvDoTaskVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvDoTaskVideo == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvTaskTimeLimit;
      TextView tvTaskTimeLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTimeLimit == null) {
        break missingId;
      }

      // The cast happens last, after all four lookups succeed; a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new IncludeTaskDetailExplainBinding((LinearLayout) rootView, tvDoTaskTipExplain,
          tvDoTaskVideo, tvRemark, tvTaskTimeLimit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
