/*
 * Binds the views of the item_chat_head_task_send_receive layout to typed fields. inflate creates
 * the layout and calls bind, which resolves each child by id and fails fast on the first absent
 * one, before the private constructor stores them. The layout's root LinearLayout is exposed both
 * through getRoot and as llChatTaskHeadReceive.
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

public final class ItemChatHeadTaskSendReceiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivTaskUserHeadReceive;

  @NonNull
  public final ImageView jmuiAvatarIvRe;

  @NonNull
  public final LinearLayout llChatTaskHeadReceive;

  @NonNull
  public final TextView tvTaskNameReceive;

  @NonNull
  public final TextView tvTaskPriceReceive;

  @NonNull
  public final TextView tvTaskTitleReceive;

  /**
   * Private: the only caller is bind, which has already checked that none of these views is null.
   */
  private ItemChatHeadTaskSendReceiveBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivTaskUserHeadReceive, @NonNull ImageView jmuiAvatarIvRe,
      @NonNull LinearLayout llChatTaskHeadReceive, @NonNull TextView tvTaskNameReceive,
      @NonNull TextView tvTaskPriceReceive, @NonNull TextView tvTaskTitleReceive) {
    this.rootView = rootView;
    this.ivTaskUserHeadReceive = ivTaskUserHeadReceive;
    this.jmuiAvatarIvRe = jmuiAvatarIvRe;
    this.llChatTaskHeadReceive = llChatTaskHeadReceive;
    this.tvTaskNameReceive = tvTaskNameReceive;
    this.tvTaskPriceReceive = tvTaskPriceReceive;
    this.tvTaskTitleReceive = tvTaskTitleReceive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatHeadTaskSendReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatHeadTaskSendReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards means parent only provides layout params here.
    // attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_chat_head_task_send_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatHeadTaskSendReceiveBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to the shared error code after it, with id still
    // holding the identifier that was last tried.
    missingId: {
      id = R.id.ivTaskUserHeadReceive;
      RoundImageView ivTaskUserHeadReceive = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskUserHeadReceive == null) {
        break missingId;
      }

      id = R.id.jmui_avatar_iv_re;
      ImageView jmuiAvatarIvRe = ViewBindings.findChildViewById(rootView, id);
      if (jmuiAvatarIvRe == null) {
        break missingId;
      }

      // The root view is the one with this id, so it is reused through a cast instead of a child
      // search; a non-LinearLayout root throws ClassCastException.
      LinearLayout llChatTaskHeadReceive = (LinearLayout) rootView;

      id = R.id.tvTaskNameReceive;
      TextView tvTaskNameReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskNameReceive == null) {
        break missingId;
      }

      id = R.id.tvTaskPriceReceive;
      TextView tvTaskPriceReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskPriceReceive == null) {
        break missingId;
      }

      id = R.id.tvTaskTitleReceive;
      TextView tvTaskTitleReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTitleReceive == null) {
        break missingId;
      }

      return new ItemChatHeadTaskSendReceiveBinding((LinearLayout) rootView,
          ivTaskUserHeadReceive, jmuiAvatarIvRe, llChatTaskHeadReceive, tvTaskNameReceive,
          tvTaskPriceReceive, tvTaskTitleReceive);
    }
    // A missing tvTaskNameReceive, for example, is reported as "Missing required view with ID: "
    // plus its resource name, such as package:id/tvTaskNameReceive.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
