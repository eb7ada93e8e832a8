/*
 * Binds the pop_task_manage_more layout: a LinearLayout root holding the RecyclerView
 * rvTaskManageMore. inflate creates the tree and bind resolves the list under it. Every path that
 * does not return a binding ends in an exception.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.weltevia.kuaijianzhi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopTaskManageMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvTaskManageMore;

  private PopTaskManageMoreBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvTaskManageMore) {
    this.rootView = rootView;
    this.rvTaskManageMore = rvTaskManageMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTaskManageMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTaskManageMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, because attachToRoot is false. When
    // attachToParent is true, the root is added afterwards, so a null parent in that case fails at
    // addView.
    View root = inflater.inflate(R.layout.pop_task_manage_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTaskManageMoreBinding bind(@NonNull View rootView) {
    int id;
    // The single lookup records its id first, so the throw after this block can report which view
    // was absent by its resource name.
    missingId: {
      id = R.id.rvTaskManageMore;
      RecyclerView rvTaskManageMore = ViewBindings.findChildViewById(rootView, id);
      if (rvTaskManageMore == null) {
        break missingId;
      }

      // Casting the root to LinearLayout is unchecked until here. Any other root type throws
      // ClassCastException instead of the missing-view NullPointerException.
      return new PopTaskManageMoreBinding((LinearLayout) rootView, rvTaskManageMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
