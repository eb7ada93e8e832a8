/*
 * Holds the four text views of a system-message item plus its LinearLayout root. Inflation goes
 * through the item_system_msg layout into bind, which resolves the views in declaration order and
 * either returns a fully populated holder or throws, so fields are never null once constructed.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;

public final class ItemSystemMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSysMsgContent;

  @NonNull
  public final TextView tvSysMsgNew;

  @NonNull
  public final TextView tvSysMsgTime;

  @NonNull
  public final TextView tvSysMsgTitle;

  private ItemSystemMsgBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSysMsgContent, @NonNull TextView tvSysMsgNew,
      @NonNull TextView tvSysMsgTime, @NonNull TextView tvSysMsgTitle) {
    this.rootView = rootView;
    this.tvSysMsgContent = tvSysMsgContent;
    this.tvSysMsgNew = tvSysMsgNew;
    this.tvSysMsgTime = tvSysMsgTime;
    this.tvSysMsgTitle = tvSysMsgTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and does not attach, so the root gets no parent-derived layout params.
   */
  @NonNull
  public static ItemSystemMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attaching is requested, so the item root, not the parent, goes
    // to bind.
    View root = inflater.inflate(R.layout.item_system_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemMsgBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // The lookups run content, new, time, then title; if several are absent, only the first in
    // that order is named, e.g. when both tvSysMsgNew and tvSysMsgTime are missing, tvSysMsgNew is
    // reported.
    missingId: {
      id = R.id.tvSysMsgContent;
      TextView tvSysMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSysMsgContent == null) {
        break missingId;
      }

      id = R.id.tvSysMsgNew;
      TextView tvSysMsgNew = ViewBindings.findChildViewById(rootView, id);
      if (tvSysMsgNew == null) {
        break missingId;
      }

      id = R.id.tvSysMsgTime;
      TextView tvSysMsgTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSysMsgTime == null) {
        break missingId;
      }

      id = R.id.tvSysMsgTitle;
      TextView tvSysMsgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSysMsgTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root is cast to LinearLayout, which
      // throws ClassCastException if it is another type.
      return new ItemSystemMsgBinding((LinearLayout) rootView, tvSysMsgContent, tvSysMsgNew,
          tvSysMsgTime, tvSysMsgTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
