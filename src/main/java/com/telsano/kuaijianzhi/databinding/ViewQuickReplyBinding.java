/*
 * Binds view_quick_reply by inflating it into a caller's container and using that container as the
 * root. bind finds the RecyclerView rvQuickReplyList beneath that root. No overload here creates a
 * detached view.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.weltevia.kuaijianzhi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewQuickReplyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView rvQuickReplyList;

  private ViewQuickReplyBinding(@NonNull View rootView, @NonNull RecyclerView rvQuickReplyList) {
    this.rootView = rootView;
    this.rvQuickReplyList = rvQuickReplyList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewQuickReplyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this two-argument call attaches the inflated content directly to
    // parent.
    inflater.inflate(R.layout.view_quick_reply, parent);
    // Because parent is bound, getRoot returns the caller's container. The search for
    // rvQuickReplyList covers everything under it, including views the container held before.
    return bind(parent);
  }

  @NonNull
  public static ViewQuickReplyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvQuickReplyList;
      RecyclerView rvQuickReplyList = ViewBindings.findChildViewById(rootView, id);
      if (rvQuickReplyList == null) {
        break missingId;
      }

      return new ViewQuickReplyBinding(rootView, rvQuickReplyList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
