/*
 * Binds the item_task_step_collection_info layout and gives typed access to its position, step
 * content and step title text views. Both inflate overloads inflate without attaching, attach by
 * hand when asked, and delegate to bind, which checks the three children in turn and builds the
 * binding only when all are found.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weltevia.kuaijianzhi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTaskStepCollectionInfoBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvPos;

  public final TextView tvTaskStepContent;

  public final TextView tvTaskStepTitle;

  private ItemTaskStepCollectionInfoBinding(LinearLayout rootView,
      TextView tvPos, TextView tvTaskStepContent,
      TextView tvTaskStepTitle) {
    this.rootView = rootView;
    this.tvPos = tvPos;
    this.tvTaskStepContent = tvTaskStepContent;
    this.tvTaskStepTitle = tvTaskStepTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemTaskStepCollectionInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTaskStepCollectionInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the item root, which bind must
    // receive; with true the inflater would return parent instead.
    View root = inflater.inflate(R.layout.item_task_step_collection_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTaskStepCollectionInfoBinding bind(View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run tv_pos, tv_task_step_content, tv_task_step_title; the first null ends the
      // block with id still set to that view.
      id = R.id.tv_pos;
      TextView tvPos = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPos == null) {
        break missingId;
      }

      id = R.id.tv_task_step_content;
      TextView tvTaskStepContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTaskStepContent == null) {
        break missingId;
      }

      id = R.id.tv_task_step_title;
      TextView tvTaskStepTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTaskStepTitle == null) {
        break missingId;
      }

      return new ItemTaskStepCollectionInfoBinding((LinearLayout) rootView, tvPos,
          tvTaskStepContent, tvTaskStepTitle);
    }
    // Throws rather than returns, so callers never receive a binding with null fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
