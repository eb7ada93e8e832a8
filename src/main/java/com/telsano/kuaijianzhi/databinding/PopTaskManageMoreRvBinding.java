/*
 * Binds the pop_task_manage_more_rv layout: a LinearLayout root with the list rvTaskManageMore and
 * the text view tvCancel. inflate builds the tree and bind resolves both children in a fixed
 * order. The first child that cannot be found stops the search and is named in the thrown
 * exception.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.weltevia.kuaijianzhi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopTaskManageMoreRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvTaskManageMore;

  @NonNull
  public final TextView tvCancel;

  private PopTaskManageMoreRvBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvTaskManageMore, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.rvTaskManageMore = rvTaskManageMore;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTaskManageMoreRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTaskManageMoreRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching is a separate addView so that bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.pop_task_manage_more_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTaskManageMoreRvBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in order: rvTaskManageMore, then tv_cancel. If both are absent, only
      // rvTaskManageMore is reported, because the break comes before tv_cancel is searched.
      id = R.id.rvTaskManageMore;
      RecyclerView rvTaskManageMore = ViewBindings.findChildViewById(rootView, id);
      if (rvTaskManageMore == null) {
        break missingId;
      }

      // id is reassigned before this search, so if tv_cancel alone is absent the message names
      // tv_cancel and not the list found above.
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new PopTaskManageMoreRvBinding((LinearLayout) rootView, rvTaskManageMore, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
