/*
 * Holds the views of one jmui_chat_item_receive_video row: the root LinearLayout and seven
 * children, among them the flFile frame and the message_item_video_play layout. Inflating goes
 * through bind, which checks each child id in turn. bind returns a holder only when every child
 * exists and otherwise throws, naming the first one it could not find.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weltevia.kuaijianzhi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class JmuiChatItemReceiveVideoBinding implements ViewBinding {
  /**
   * Returned by getRoot, whose return type is narrowed to LinearLayout.
   */
  private final LinearLayout rootView;

  public final FrameLayout flFile;

  public final ImageView jmuiAvatarIv;

  public final TextView jmuiDisplayNameTv;

  public final ImageView jmuiPictureIv;

  public final TextView jmuiSendTimeTxt;

  public final LinearLayout messageItemVideoPlay;

  public final TextView textReceipt;

  private JmuiChatItemReceiveVideoBinding(LinearLayout rootView, FrameLayout flFile,
      ImageView jmuiAvatarIv, TextView jmuiDisplayNameTv, ImageView jmuiPictureIv,
      TextView jmuiSendTimeTxt, LinearLayout messageItemVideoPlay, TextView textReceipt) {
    this.rootView = rootView;
    this.flFile = flFile;
    this.jmuiAvatarIv = jmuiAvatarIv;
    this.jmuiDisplayNameTv = jmuiDisplayNameTv;
    this.jmuiPictureIv = jmuiPictureIv;
    this.jmuiSendTimeTxt = jmuiSendTimeTxt;
    this.messageItemVideoPlay = messageItemVideoPlay;
    this.textReceipt = textReceipt;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static JmuiChatItemReceiveVideoBinding inflate(LayoutInflater inflater) {
    // Uses no container, so the returned root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  public static JmuiChatItemReceiveVideoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach. The explicit addView takes over when
    // attachToParent is true, and that path requires a non-null parent.
    View root = inflater.inflate(R.layout.jmui_chat_item_receive_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static JmuiChatItemReceiveVideoBinding bind(View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Checks run in a fixed order, and id is assigned just before each lookup. If flFile is
    // present but jmui_avatar_iv is not, the block exits with id equal to R.id.jmui_avatar_iv, and
    // the five later lookups are skipped.
    missingId: {
      id = R.id.flFile;
      FrameLayout flFile = ViewBindings.findChildViewById(rootView, R.id.flFile);
      if (flFile == null) {
        break missingId;
      }

      id = R.id.jmui_avatar_iv;
      ImageView jmuiAvatarIv = ViewBindings.findChildViewById(rootView, R.id.jmui_avatar_iv);
      if (jmuiAvatarIv == null) {
        break missingId;
      }

      id = R.id.jmui_display_name_tv;
      TextView jmuiDisplayNameTv = ViewBindings.findChildViewById(rootView, R.id.jmui_display_name_tv);
      if (jmuiDisplayNameTv == null) {
        break missingId;
      }

      id = R.id.jmui_picture_iv;
      ImageView jmuiPictureIv = ViewBindings.findChildViewById(rootView, R.id.jmui_picture_iv);
      if (jmuiPictureIv == null) {
        break missingId;
      }

      id = R.id.jmui_send_time_txt;
      TextView jmuiSendTimeTxt = ViewBindings.findChildViewById(rootView, R.id.jmui_send_time_txt);
      if (jmuiSendTimeTxt == null) {
        break missingId;
      }

      // The result is cast to LinearLayout on assignment, so a view of a different class under
      // this id throws ClassCastException rather than taking the missing-view path.
      id = R.id.message_item_video_play;
      LinearLayout messageItemVideoPlay = ViewBindings.findChildViewById(rootView, R.id.message_item_video_play);
      if (messageItemVideoPlay == null) {
        break missingId;
      }

      id = R.id.text_receipt;
      TextView textReceipt = ViewBindings.findChildViewById(rootView, R.id.text_receipt);
      if (textReceipt == null) {
        break missingId;
      }

      // Reached only when all seven children were found. The root itself must be a LinearLayout
      // for this cast to succeed.
      return new JmuiChatItemReceiveVideoBinding((LinearLayout) rootView, flFile, jmuiAvatarIv,
          jmuiDisplayNameTv, jmuiPictureIv, jmuiSendTimeTxt, messageItemVideoPlay, textReceipt);
    }
    // Only a break from the block reaches here. The full resource name of the id that failed is
    // put into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
