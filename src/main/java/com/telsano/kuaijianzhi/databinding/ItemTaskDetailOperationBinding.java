/*
 * Wraps the item_task_detail_operation layout, whose LinearLayout root holds a single required
 * TextView; inflate produces the root and bind pairs it with that child.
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

public final class ItemTaskDetailOperationBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Never null once bind returns, since bind throws rather than store a missing view.
   */
  public final TextView tvOperationName;

  private ItemTaskDetailOperationBinding(LinearLayout rootView,
      TextView tvOperationName) {
    this.rootView = rootView;
    this.tvOperationName = tvOperationName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemTaskDetailOperationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTaskDetailOperationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_task_detail_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTaskDetailOperationBinding bind(View rootView) {
    // With only one child there is no labeled block: a null lookup throws at once, naming
    // tvOperationName's resource, and a child of another type fails the TextView cast instead.
    int id = R.id.tvOperationName;
    TextView tvOperationName = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (tvOperationName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new ItemTaskDetailOperationBinding((LinearLayout) rootView, tvOperationName);
  }
}
