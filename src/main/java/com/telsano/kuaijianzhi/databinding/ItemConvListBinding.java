/*
 * Binds the views of the item_conv_list layout, whose root is a SwipeLayout, to typed fields.
 * inflate inflates the layout and passes the root to bind. bind resolves eleven children in a
 * fixed order and hands them with the root to the private constructor. The root is stored twice,
 * as rootView and as swipeItemL, and it is cast rather than looked up, between the sllMain and
 * tvImContent lookups. Any absent child makes bind throw before an instance exists, so every
 * public field is non-null.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.swipe.SwipeLayout;
import com.pelverex.libcommon.widget.RoundImageView;
import com.weltevia.kuaijianzhi.R;

public final class ItemConvListBinding implements ViewBinding {
  /**
   * getRoot returns it; it is the same object as swipeItemL.
   */
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final Button btnDel;

  @NonNull
  public final RoundImageView headIcon;

  @NonNull
  public final ImageView ivChatOfficialMark;

  @NonNull
  public final ImageView ivConvListSendFail;

  /**
   * Typed as AppCompatTextView, not ImageView; the view under ivMsgRedBot must be one, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView ivMsgRedBot;

  @NonNull
  public final LinearLayout llConvItem;

  @NonNull
  public final LinearLayout sllMain;

  @NonNull
  public final SwipeLayout swipeItemL;

  @NonNull
  public final TextView tvImContent;

  @NonNull
  public final TextView tvImName;

  @NonNull
  public final TextView tvImTime;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private; bind supplies every argument after its null checks.
   */
  private ItemConvListBinding(@NonNull SwipeLayout rootView, @NonNull Button btnDel,
      @NonNull RoundImageView headIcon, @NonNull ImageView ivChatOfficialMark,
      @NonNull ImageView ivConvListSendFail, @NonNull AppCompatTextView ivMsgRedBot,
      @NonNull LinearLayout llConvItem, @NonNull LinearLayout sllMain,
      @NonNull SwipeLayout swipeItemL, @NonNull TextView tvImContent, @NonNull TextView tvImName,
      @NonNull TextView tvImTime, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnDel = btnDel;
    this.headIcon = headIcon;
    this.ivChatOfficialMark = ivChatOfficialMark;
    this.ivConvListSendFail = ivConvListSendFail;
    this.ivMsgRedBot = ivMsgRedBot;
    this.llConvItem = llConvItem;
    this.sllMain = sllMain;
    this.swipeItemL = swipeItemL;
    this.tvImContent = tvImContent;
    this.tvImName = tvImName;
    this.tvImTime = tvImTime;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConvListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConvListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that attaching happens only through addView below; with attachToParent
    // true, a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_conv_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConvListBinding bind(@NonNull View rootView) {
    int id;
    // Eleven lookups share this block. id is set before each, so after a break it names the view
    // that was not found, and only the first missing one is reported.
    missingId: {
      id = R.id.btnDel;
      Button btnDel = ViewBindings.findChildViewById(rootView, id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.headIcon;
      RoundImageView headIcon = ViewBindings.findChildViewById(rootView, id);
      if (headIcon == null) {
        break missingId;
      }

      id = R.id.ivChatOfficialMark;
      ImageView ivChatOfficialMark = ViewBindings.findChildViewById(rootView, id);
      if (ivChatOfficialMark == null) {
        break missingId;
      }

      // The id is iv_convListSendFail while the field is ivConvListSendFail; sll_main likewise
      // maps to sllMain.
      id = R.id.iv_convListSendFail;
      ImageView ivConvListSendFail = ViewBindings.findChildViewById(rootView, id);
      if (ivConvListSendFail == null) {
        break missingId;
      }

      id = R.id.ivMsgRedBot;
      AppCompatTextView ivMsgRedBot = ViewBindings.findChildViewById(rootView, id);
      if (ivMsgRedBot == null) {
        break missingId;
      }

      id = R.id.llConvItem;
      LinearLayout llConvItem = ViewBindings.findChildViewById(rootView, id);
      if (llConvItem == null) {
        break missingId;
      }

      id = R.id.sll_main;
      LinearLayout sllMain = ViewBindings.findChildViewById(rootView, id);
      if (sllMain == null) {
        break missingId;
      }

      // The root carries this id itself, and findChildViewById only searches its children, so the
      // root is cast instead; a root that is not a SwipeLayout throws ClassCastException.
      SwipeLayout swipeItemL = (SwipeLayout) rootView;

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

      id = R.id.tvImTime;
      TextView tvImTime = ViewBindings.findChildViewById(rootView, id);
      if (tvImTime == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ItemConvListBinding((SwipeLayout) rootView, btnDel, headIcon, ivChatOfficialMark,
          ivConvListSendFail, ivMsgRedBot, llConvItem, sllMain, swipeItemL, tvImContent, tvImName,
          tvImTime, tvStatus);
    }
    // For a missing tvImTime, getResourceName gives package:id/tvImTime, which is appended to
    // "Missing required view with ID: ".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
