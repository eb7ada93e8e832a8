/*
 * Binds a menu item layout: a LinearLayout root holding an icon, an indicator image and a title.
 * bind looks up three children by id. The fourth field, the item container, is the root itself, so
 * it needs no lookup and cannot be missing. A missing child ends bind with an exception naming it.
 */
package com.work.lib_preferred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weltevia.kuaijianzhi.R;
import app.res.LayoutIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMenusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMsgRedBot;

  @NonNull
  public final ImageView ivMstTypeIcon;

  /**
   * Refers to the same object as rootView, so changes made through either field affect one view.
   */
  @NonNull
  public final LinearLayout llMsgTypeItem;

  @NonNull
  public final TextView tvMsgTypeTitle;

  private ItemMenusBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMsgRedBot,
      @NonNull ImageView ivMstTypeIcon, @NonNull LinearLayout llMsgTypeItem,
      @NonNull TextView tvMsgTypeTitle) {
    this.rootView = rootView;
    this.ivMsgRedBot = ivMsgRedBot;
    this.ivMstTypeIcon = ivMstTypeIcon;
    this.llMsgTypeItem = llMsgTypeItem;
    this.tvMsgTypeTitle = tvMsgTypeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView below attaches when asked and needs a
    // non-null parent.
    View root = inflater.inflate(LayoutIds.item_menus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivMsgRedBot;
      ImageView ivMsgRedBot = ViewBindings.findChildViewById(rootView, id);
      if (ivMsgRedBot == null) {
        break missingId;
      }

      id = R.id.ivMstTypeIcon;
      ImageView ivMstTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMstTypeIcon == null) {
        break missingId;
      }

      // The root layout itself serves as the item container
      LinearLayout llMsgTypeItem = (LinearLayout) rootView;

      // The container step above never touches id, so a failure here still reports tvMsgTypeTitle
      // and not an earlier id.
      id = R.id.tvMsgTypeTitle;
      TextView tvMsgTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTypeTitle == null) {
        break missingId;
      }

      // rootView is passed twice, as root and as llMsgTypeItem; both casts require the layout's
      // root to be a LinearLayout.
      return new ItemMenusBinding((LinearLayout) rootView, ivMsgRedBot, ivMstTypeIcon,
          llMsgTypeItem, tvMsgTypeTitle);
    }
    // Runs only after a break, with id holding ivMsgRedBot, ivMstTypeIcon or tvMsgTypeTitle,
    // whichever was first missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
