/*
 * Wraps the item_follow_list layout, whose root LinearLayout is the only view it exposes, in a
 * ViewBinding; both inflate methods end in bind.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.weltevia.kuaijianzhi.R;

import androidx.viewbinding.ViewBinding;

public final class ItemFollowListBinding implements ViewBinding {
  private final LinearLayout rootView;

  private ItemFollowListBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemFollowListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemFollowListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_follow_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemFollowListBinding bind(View rootView) {
    // With no children to look up, this check on the argument is the only validation, so a null
    // root fails with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails this cast with a ClassCastException.
    return new ItemFollowListBinding((LinearLayout) rootView);
  }
}
