/*
 * Binds the item_task_project_search layout and exposes its two text views, tvSearchMaxPrice and
 * tvSearchResultContent. inflate builds the tree and calls bind, which requires both children,
 * checks them in that order, and casts the root to LinearLayout.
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

public final class ItemTaskProjectSearchBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvSearchMaxPrice;

  public final TextView tvSearchResultContent;

  private ItemTaskProjectSearchBinding(LinearLayout rootView,
      TextView tvSearchMaxPrice, TextView tvSearchResultContent) {
    this.rootView = rootView;
    this.tvSearchMaxPrice = tvSearchMaxPrice;
    this.tvSearchResultContent = tvSearchResultContent;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * One-argument form: with no parent, no layout params are generated for the root and it is never
   * attached.
   */
  public static ItemTaskProjectSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTaskProjectSearchBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_task_project_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTaskProjectSearchBinding bind(View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup so that, on break, the thrown message names the view
      // that was absent.
      id = R.id.tvSearchMaxPrice;
      TextView tvSearchMaxPriceView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSearchMaxPriceView == null) {
        break missingId;
      }

      id = R.id.tvSearchResultContent;
      TextView tvSearchResultContentView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSearchResultContentView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after both lookups
      // have succeeded.
      return new ItemTaskProjectSearchBinding((LinearLayout) rootView, tvSearchMaxPriceView,
          tvSearchResultContentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
