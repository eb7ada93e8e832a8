/*
 * Binds the item_task_manage_more layout, whose LinearLayout root carries an icon and an operation
 * text. inflate creates the tree and defers to bind, which looks up ivIcon and then
 * tvOperationMore and fails on the first one absent; the root is reused as llChoiceDevice.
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

public final class ItemTaskManageMoreBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivIcon;

  public final LinearLayout llChoiceDevice;

  public final TextView tvOperationMore;

  private ItemTaskManageMoreBinding(LinearLayout rootView, ImageView ivIcon,
      LinearLayout llChoiceDevice, TextView tvOperationMore) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llChoiceDevice = llChoiceDevice;
    this.tvOperationMore = tvOperationMore;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemTaskManageMoreBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTaskManageMoreBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than by the inflater, so bind always receives
    // the inflated item root and not the parent.
    View root = inflater.inflate(R.layout.item_task_manage_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTaskManageMoreBinding bind(View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so the error path can report it; if ivIcon is missing,
      // tvOperationMore is never looked up.
      id = R.id.ivIcon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // Not a lookup: the root itself becomes the llChoiceDevice field, and a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout llChoiceDevice = (LinearLayout) rootView;

      id = R.id.tvOperationMore;
      TextView tvOperationMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOperationMore == null) {
        break missingId;
      }

      return new ItemTaskManageMoreBinding((LinearLayout) rootView, ivIcon, llChoiceDevice,
          tvOperationMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
