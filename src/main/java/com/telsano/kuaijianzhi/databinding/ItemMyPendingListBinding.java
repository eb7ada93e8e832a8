/*
 * Binds the item_my_pending_list layout: a circular avatar, a message dot image, an inner main
 * container and text views for title, explanation and message count. The inflate overloads inflate
 * the layout and pass its root to bind, which callers can also use on a view they already have.
 * bind looks up the six children in order, throws naming the first missing id, and otherwise wraps
 * them with the root LinearLayout in a final holder.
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

import com.weltevia.kuaijianzhi.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMyPendingListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A CircleImageView from the hdodenhof circleimageview library; bind casts to that class, so the
   * layout must declare this widget for headIcon.
   */
  @NonNull
  public final CircleImageView headIcon;

  @NonNull
  public final ImageView ivMsgRedBot;

  /**
   * Found through R.id.sll_main, which is snake_case, so the field name sllMain does not match the
   * id's spelling; it is a child container, separate from rootView.
   */
  @NonNull
  public final LinearLayout sllMain;

  @NonNull
  public final TextView tvContentExplain;

  @NonNull
  public final TextView tvMsgNum;

  @NonNull
  public final TextView tvTitle;

  private ItemMyPendingListBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView headIcon, @NonNull ImageView ivMsgRedBot,
      @NonNull LinearLayout sllMain, @NonNull TextView tvContentExplain, @NonNull TextView tvMsgNum,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.headIcon = headIcon;
    this.ivMsgRedBot = ivMsgRedBot;
    this.sllMain = sllMain;
    this.tvContentExplain = tvContentExplain;
    this.tvMsgNum = tvMsgNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyPendingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached item with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyPendingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for its layout params; attaching is left false so the returned
    // view is this item's root, as bind expects.
    View root = inflater.inflate(R.layout.item_my_pending_list, parent, false);
    // Calls addView without a null check, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyPendingListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // Lookups stop at the first missing view, so the exception names at most one id even if
    // several are missing.
    missingId: {
      id = R.id.headIcon;
      CircleImageView headIcon = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (headIcon == null) {
        break missingId;
      }

      id = R.id.ivMsgRedBot;
      ImageView ivMsgRedBot = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMsgRedBot == null) {
        break missingId;
      }

      id = R.id.sll_main;
      LinearLayout sllMain = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (sllMain == null) {
        break missingId;
      }

      id = R.id.tvContentExplain;
      TextView tvContentExplain = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContentExplain == null) {
        break missingId;
      }

      id = R.id.tvMsgNum;
      TextView tvMsgNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMsgNum == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; a different root type throws
      // ClassCastException rather than the missing-view error.
      return new ItemMyPendingListBinding((LinearLayout) rootView, headIcon, ivMsgRedBot, sllMain,
          tvContentExplain, tvMsgNum, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
