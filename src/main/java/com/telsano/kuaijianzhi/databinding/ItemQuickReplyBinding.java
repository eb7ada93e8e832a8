/*
 * Holds the single TextView of a quick-reply item whose root is a LinearLayout. bind checks that
 * one child directly and throws a NullPointerException with its resource name if the child is
 * absent.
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

public final class ItemQuickReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textItemQuickReply;

  private ItemQuickReplyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textItemQuickReply) {
    this.rootView = rootView;
    this.textItemQuickReply = textItemQuickReply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuickReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuickReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root rather than the parent. Adding
    // is handled below.
    View root = inflater.inflate(R.layout.item_quick_reply, parent, false);
    // A true flag with a null parent fails on this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuickReplyBinding bind(@NonNull View rootView) {
    // With only one child, a plain null check takes the place of a labeled block. The lookup
    // searches descendants only, so a root carrying this id would not match.
    TextView textItemQuickReply = ViewBindings.findChildViewById(rootView, R.id.textItemQuickReply);
    if (textItemQuickReply == null) {
      String missingId = rootView.getResources().getResourceName(R.id.textItemQuickReply);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the root is not a LinearLayout. That check happens
    // only after the child lookup has succeeded.
    return new ItemQuickReplyBinding((LinearLayout) rootView, textItemQuickReply);
  }
}
