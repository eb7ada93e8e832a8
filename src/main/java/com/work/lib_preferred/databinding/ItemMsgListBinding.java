/*
 * Binds a message list row: a LinearLayout root with a circular head image, an indicator image, an
 * inner LinearLayout and two text views. bind looks up five children by id and takes the swipe
 * item field from the root itself, so that field and getRoot refer to one view. The first missing
 * child ends bind with an exception naming its resource.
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

import de.hdodenhof.circleimageview.CircleImageView;

import com.weltevia.kuaijianzhi.R;
import app.res.LayoutIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMsgListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView headIcon;

  @NonNull
  public final ImageView ivMsgRedBot;

  /**
   * Found under the id sll_main; unlike the other fields, its name is not spelled the same as its
   * id.
   */
  @NonNull
  public final LinearLayout sllMain;

  /**
   * Same object as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout swipeItemL;

  @NonNull
  public final TextView tvImContent;

  @NonNull
  public final TextView tvImName;

  /**
   * Parameter order matches field order; bind passes rootView for both rootView and swipeItemL.
   */
  private ItemMsgListBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView headIcon,
      @NonNull ImageView ivMsgRedBot, @NonNull LinearLayout sllMain,
      @NonNull LinearLayout swipeItemL, @NonNull TextView tvImContent, @NonNull TextView tvImName) {
    this.rootView = rootView;
    this.headIcon = headIcon;
    this.ivMsgRedBot = ivMsgRedBot;
    this.sllMain = sllMain;
    this.swipeItemL = swipeItemL;
    this.tvImContent = tvImContent;
    this.tvImName = tvImName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row root; attaching, when asked, needs a
    // non-null parent.
    View root = inflater.inflate(LayoutIds.item_msg_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgListBinding bind(@NonNull View rootView) {
    // id tracks the last lookup. For example, if headIcon, ivMsgRedBot and sll_main are found but
    // tvImContent is not, the message names tvImContent.
    int id;
    missingId: {
      id = R.id.headIcon;
      CircleImageView headIcon = ViewBindings.findChildViewById(rootView, id);
      if (headIcon == null) {
        break missingId;
      }

      id = R.id.ivMsgRedBot;
      ImageView ivMsgRedBot = ViewBindings.findChildViewById(rootView, id);
      if (ivMsgRedBot == null) {
        break missingId;
      }

      id = R.id.sll_main;
      LinearLayout sllMain = ViewBindings.findChildViewById(rootView, id);
      if (sllMain == null) {
        break missingId;
      }

      // The root layout itself is the swipe item
      LinearLayout swipeItemL = (LinearLayout) rootView;

      // Taking the root as the swipe item leaves id unchanged, so this lookup sets it again before
      // any failure can be reported.
      id = R.id.tvImContent;
      TextView tvImContent = ViewBindings.findChildViewById(rootView, id);
      if (tvImContent == null) {
        break missingId;
      }

      id = R.id.tvImName;
      TextView tvImName = ViewBindings.findChildViewById(rootView, id);
      if (tvImName == null) {
        break missingId;
      }

      // Both casts require the layout's root to be a LinearLayout; a different root type throws
      // ClassCastException during bind.
      return new ItemMsgListBinding((LinearLayout) rootView, headIcon, ivMsgRedBot, sllMain,
          swipeItemL, tvImContent, tvImName);
    }
    // Reached only through a break, so the name always belongs to one of the five looked-up ids
    // and never to the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
