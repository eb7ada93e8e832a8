/*
 * Binds the item_chat_head_task layout, a LinearLayout root with four TextViews, to typed final
 * fields. The llChatTaskHead field is the root itself. Both inflate overloads inflate the layout
 * and then call bind. bind casts the root, then looks up the four text views in order. It either
 * returns a fully populated binding or throws a NullPointerException naming the first id it could
 * not find.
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

public final class ItemChatHeadTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This refers to the same object as rootView, because bind assigns it from the root cast rather
   * than from a lookup.
   */
  @NonNull
  public final LinearLayout llChatTaskHead;

  @NonNull
  public final TextView tvSendTaskMsg;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvTaskPrice;

  @NonNull
  public final TextView tvTaskTitle;

  private ItemChatHeadTaskBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llChatTaskHead, @NonNull TextView tvSendTaskMsg,
      @NonNull TextView tvTaskName, @NonNull TextView tvTaskPrice,
      @NonNull TextView tvTaskTitle) {
    this.rootView = rootView;
    this.llChatTaskHead = llChatTaskHead;
    this.tvSendTaskMsg = tvSendTaskMsg;
    this.tvTaskName = tvTaskName;
    this.tvTaskPrice = tvTaskPrice;
    this.tvTaskTitle = tvTaskTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatHeadTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the returned root has no parent-specific layout params
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatHeadTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root matching layout params while inflate still returns the
    // root. A true attachToParent then requires a non-null parent for the addView.
    View root = inflater.inflate(R.layout.item_chat_head_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatHeadTaskBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // No id is set here, so a wrong root type surfaces as a ClassCastException rather than as a
      // missing-view message, and it happens before any child lookup.
      LinearLayout llChatTaskHead = (LinearLayout) rootView;

      // Each lookup first stores its id. For example, if tvTaskPrice is absent, the first two
      // lookups have passed and the message names tvTaskPrice, while tvTaskTitle is never
      // searched.
      id = R.id.tvSendTaskMsg;
      TextView tvSendTaskMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSendTaskMsg == null) {
        break missingId;
      }

      id = R.id.tvTaskName;
      TextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      id = R.id.tvTaskPrice;
      TextView tvTaskPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskPrice == null) {
        break missingId;
      }

      id = R.id.tvTaskTitle;
      TextView tvTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      return new ItemChatHeadTaskBinding((LinearLayout) rootView, llChatTaskHead, tvSendTaskMsg,
          tvTaskName, tvTaskPrice, tvTaskTitle);
    }
    // This line is reached only through a break. getResourceName gives the readable name of the
    // failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
