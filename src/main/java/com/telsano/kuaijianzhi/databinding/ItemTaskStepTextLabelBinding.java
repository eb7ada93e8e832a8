/*
 * Gives typed access to the item_task_step_text_label layout: both inflate overloads end in bind,
 * which finds the tv_pos and tv_task_step_title TextViews under the LinearLayout root and stores
 * all three in final fields, so a missing id fails when the binding is created.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weltevia.kuaijianzhi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTaskStepTextLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPos;

  @NonNull
  public final TextView tvTaskStepTitle;

  private ItemTaskStepTextLabelBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPos,
      @NonNull TextView tvTaskStepTitle) {
    this.rootView = rootView;
    this.tvPos = tvPos;
    this.tvTaskStepTitle = tvTaskStepTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskStepTextLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskStepTextLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout parameters and the call returns
    // the new root, not the parent; attachToParent set to true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.item_task_step_text_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskStepTextLabelBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so breaking out leaves id on the first missing view, and
    // getResourceName turns that id into the readable name used in the message.
    missingId: {
      id = R.id.tv_pos;
      TextView tvPos = ViewBindings.findChildViewById(rootView, id);
      if (tvPos == null) {
        break missingId;
      }

      id = R.id.tv_task_step_title;
      TextView tvTaskStepTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskStepTitle == null) {
        break missingId;
      }

      return new ItemTaskStepTextLabelBinding((LinearLayout) rootView, tvPos, tvTaskStepTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
