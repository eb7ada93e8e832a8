/*
 * Binds the item_task_manage_more_new layout: a LinearLayout root holding an icon, an operation
 * text and a task-number text. Both inflate overloads inflate and then call bind, which looks the
 * three children up in a fixed order and stops at the first absent one with a NullPointerException
 * naming it.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weltevia.kuaijianzhi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTaskManageMoreNewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivIcon;

  public final LinearLayout llChoiceDevice;

  public final TextView tvOperationMore;

  public final TextView tvTaskNum;

  private ItemTaskManageMoreNewBinding(LinearLayout rootView, ImageView ivIcon,
      LinearLayout llChoiceDevice, TextView tvOperationMore,
      TextView tvTaskNum) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llChoiceDevice = llChoiceDevice;
    this.tvOperationMore = tvOperationMore;
    this.tvTaskNum = tvTaskNum;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemTaskManageMoreNewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTaskManageMoreNewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached against parent; the inflater uses parent only for layout params, and
    // attachment, if asked for, is done by addView next.
    View root = inflater.inflate(R.layout.item_task_manage_more_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTaskManageMoreNewBinding bind(View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The root doubles as llChoiceDevice, so getRoot and llChoiceDevice return the same view.
      LinearLayout llChoiceDevice = (LinearLayout) rootView;

      id = R.id.tvOperationMore;
      TextView tvOperationMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOperationMore == null) {
        break missingId;
      }

      // Checked last, so a layout missing both tvOperationMore and tvTaskNum reports only
      // tvOperationMore.
      id = R.id.tvTaskNum;
      TextView tvTaskNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTaskNum == null) {
        break missingId;
      }

      return new ItemTaskManageMoreNewBinding((LinearLayout) rootView, ivIcon, llChoiceDevice,
          tvOperationMore, tvTaskNum);
    }
    // getResourceName turns the int id back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
