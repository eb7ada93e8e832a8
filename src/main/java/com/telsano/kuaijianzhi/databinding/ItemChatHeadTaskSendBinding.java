/*
 * Holds typed references to the views of the item_chat_head_task_send layout. Both inflate
 * overloads inflate the layout and pass the root to bind. bind finds each required child by id and
 * hands them all to the private constructor, and code that already has the inflated view can call
 * bind directly. Because bind throws on the first missing view, every public field is non-null
 * once an instance exists.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelverex.libcommon.widget.RoundImageView;
import com.weltevia.kuaijianzhi.R;

public final class ItemChatHeadTaskSendBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as llChatTaskHeadSend, since bind passes the cast
   * root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivTaskUserHeadSend;

  @NonNull
  public final ImageView jmuiAvatarIv;

  @NonNull
  public final LinearLayout llChatTaskHeadSend;

  @NonNull
  public final TextView tvTaskNameSend;

  @NonNull
  public final TextView tvTaskPriceSend;

  @NonNull
  public final TextView tvTaskTitleSend;

  private ItemChatHeadTaskSendBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivTaskUserHeadSend, @NonNull ImageView jmuiAvatarIv,
      @NonNull LinearLayout llChatTaskHeadSend, @NonNull TextView tvTaskNameSend,
      @NonNull TextView tvTaskPriceSend, @NonNull TextView tvTaskTitleSend) {
    this.rootView = rootView;
    this.ivTaskUserHeadSend = ivTaskUserHeadSend;
    this.jmuiAvatarIv = jmuiAvatarIv;
    this.llChatTaskHeadSend = llChatTaskHeadSend;
    this.tvTaskNameSend = tvTaskNameSend;
    this.tvTaskPriceSend = tvTaskPriceSend;
    this.tvTaskTitleSend = tvTaskTitleSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatHeadTaskSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatHeadTaskSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always passes false and attaches by hand below, so parent only supplies layout params
    // here. With attachToParent true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_chat_head_task_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatHeadTaskSendBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id holding the view that was not found. The
    // first missing view in this order is the one reported.
    missingId: {
      id = R.id.ivTaskUserHeadSend;
      RoundImageView ivTaskUserHeadSend = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskUserHeadSend == null) {
        break missingId;
      }

      id = R.id.jmui_avatar_iv;
      ImageView jmuiAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (jmuiAvatarIv == null) {
        break missingId;
      }

      // The root itself carries this id, so it is cast rather than searched for; a root of another
      // type throws ClassCastException.
      LinearLayout llChatTaskHeadSend = (LinearLayout) rootView;

      id = R.id.tvTaskNameSend;
      TextView tvTaskNameSend = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskNameSend == null) {
        break missingId;
      }

      id = R.id.tvTaskPriceSend;
      TextView tvTaskPriceSend = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskPriceSend == null) {
        break missingId;
      }

      id = R.id.tvTaskTitleSend;
      TextView tvTaskTitleSend = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTitleSend == null) {
        break missingId;
      }

      return new ItemChatHeadTaskSendBinding((LinearLayout) rootView, ivTaskUserHeadSend,
          jmuiAvatarIv, llChatTaskHeadSend, tvTaskNameSend, tvTaskPriceSend, tvTaskTitleSend);
    }
    // getResourceName gives the package:id/entry form, so a missing tvTaskPriceSend yields a
    // message ending in ":id/tvTaskPriceSend".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
