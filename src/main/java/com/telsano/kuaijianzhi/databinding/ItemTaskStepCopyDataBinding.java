/*
 * Binds the item_task_step_copy_data layout, a LinearLayout root with four text views, one of them
 * edCopyData, typed here as TextView. inflate creates the tree and calls bind, which looks up the
 * four children in order and throws a NullPointerException naming the first that is absent.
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

public final class ItemTaskStepCopyDataBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView edCopyData;

  public final TextView tvCopyData;

  public final TextView tvPos;

  public final TextView tvTaskStep;

  private ItemTaskStepCopyDataBinding(LinearLayout rootView, TextView edCopyData,
      TextView tvCopyData, TextView tvPos, TextView tvTaskStep) {
    this.rootView = rootView;
    this.edCopyData = edCopyData;
    this.tvCopyData = tvCopyData;
    this.tvPos = tvPos;
    this.tvTaskStep = tvTaskStep;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, no layout params are generated for the root and the view is left unattached.
   */
  public static ItemTaskStepCopyDataBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTaskStepCopyDataBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_task_step_copy_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTaskStepCopyDataBinding bind(View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ed_copy_data;
      // Cast as TextView, so an EditText or any other TextView subclass under this id is accepted.
      TextView edCopyData = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (edCopyData == null) {
        break missingId;
      }

      id = R.id.tv_copy_data;
      TextView tvCopyData = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCopyData == null) {
        break missingId;
      }

      // tv_pos is looked up only after both copy-data views are found.
      id = R.id.tv_pos;
      TextView tvPos = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPos == null) {
        break missingId;
      }

      id = R.id.tv_task_step;
      TextView tvTaskStep = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTaskStep == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups, so a wrong root type surfaces as
      // ClassCastException rather than a missing-view error.
      return new ItemTaskStepCopyDataBinding((LinearLayout) rootView, edCopyData, tvCopyData, tvPos,
          tvTaskStep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
