/*
 * Binds the personal home page task layout: a LinearLayout root containing a LoadingLayout and a
 * RecyclerView. The inflate overloads create the tree and delegate to bind. bind requires both
 * children and looks up loadListData first, so if both are missing the error names loadListData.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;

import ezy.ui.layout.LoadingLayout;

/** Binding for {@code res/layout/fragment_personal_home_page_task.xml}. Use {@link #bind(View)} to bind. */
public final class FragmentPersonalHomePageTaskBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * LoadingLayout comes from the ezy.ui.layout library; bind only checks that a view with this id
   * exists.
   */
  public final LoadingLayout loadListData;

  public final RecyclerView rvPublishTask;

  private FragmentPersonalHomePageTaskBinding(LinearLayout rootView, LoadingLayout loadListData,
      RecyclerView rvPublishTask) {
    this.rootView = rootView;
    this.loadListData = loadListData;
    this.rvPublishTask = rvPublishTask;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentPersonalHomePageTaskBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentPersonalHomePageTaskBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself. Attaching is done below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_personal_home_page_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentPersonalHomePageTaskBinding bind(View rootView) {
    int id;
    missingId: {
      // If this lookup fails, id still holds loadListData's id when the throw below reads it.
      id = com.weltevia.kuaijianzhi.R.id.loadListData;
      LoadingLayout loadListData = ViewBindings.findChildViewById(rootView, id);
      if (loadListData == null) {
        break missingId;
      }

      id = com.weltevia.kuaijianzhi.R.id.rvPublishTask;
      RecyclerView rvPublishTask = ViewBindings.findChildViewById(rootView, id);
      if (rvPublishTask == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even though both
      // children were found.
      return new FragmentPersonalHomePageTaskBinding((LinearLayout) rootView, loadListData,
          rvPublishTask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
