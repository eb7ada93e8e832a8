/*
 * Binds the activity_follow_list layout, giving access to its RecyclerView rv and
 * SmartRefreshLayout sfl under a LinearLayout root; inflate creates the view tree and then calls
 * bind to look up both children.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weltevia.kuaijianzhi.R;

public final class ActivityFollowListBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView rv;

  public final SmartRefreshLayout sfl;

  private ActivityFollowListBinding(LinearLayout rootView, RecyclerView rv,
      SmartRefreshLayout sfl) {
    this.rootView = rootView;
    this.rv = rv;
    this.sfl = sfl;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityFollowListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityFollowListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // If attachToParent is true and parent is null, addView below throws NullPointerException
    // after inflation; the one-argument inflate avoids this by passing false.
    View root = inflater.inflate(R.layout.activity_follow_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityFollowListBinding bind(View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // rv is checked before sfl, so if both are missing the message names rv.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sfl;
      SmartRefreshLayout sfl = ViewBindings.findChildViewById(rootView, id);
      if (sfl == null) {
        break missingId;
      }

      // Both children are non-null here; the cast requires the layout root to be a LinearLayout.
      return new ActivityFollowListBinding((LinearLayout) rootView, rv, sfl);
    }
    // getResourceName turns the failed numeric ID back into its name so the message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
