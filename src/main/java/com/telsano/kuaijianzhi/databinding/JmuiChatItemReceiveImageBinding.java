/*
 * Wraps one inflated row of the jmui_chat_item_receive_image layout and holds its root
 * LinearLayout plus seven child views as final public fields. Both inflate overloads end in bind,
 * and bind builds the holder only after it has found every child by id. Once built, the holder
 * never changes, so callers read the fields instead of searching the view tree again.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weltevia.kuaijianzhi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class JmuiChatItemReceiveImageBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  private final LinearLayout rootView;

  public final FrameLayout flImage;

  public final ImageView jmuiAvatarIv;

  public final TextView jmuiDisplayNameTv;

  public final ImageButton jmuiFailResendIb;

  public final ImageView jmuiPictureIv;

  public final TextView jmuiSendTimeTxt;

  public final TextView textReceipt;

  private JmuiChatItemReceiveImageBinding(LinearLayout rootView, FrameLayout flImage,
      ImageView jmuiAvatarIv, TextView jmuiDisplayNameTv, ImageButton jmuiFailResendIb,
      ImageView jmuiPictureIv, TextView jmuiSendTimeTxt, TextView textReceipt) {
    this.rootView = rootView;
    this.flImage = flImage;
    this.jmuiAvatarIv = jmuiAvatarIv;
    this.jmuiDisplayNameTv = jmuiDisplayNameTv;
    this.jmuiFailResendIb = jmuiFailResendIb;
    this.jmuiPictureIv = jmuiPictureIv;
    this.jmuiSendTimeTxt = jmuiSendTimeTxt;
    this.textReceipt = textReceipt;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static JmuiChatItemReceiveImageBinding inflate(LayoutInflater inflater) {
    // With no parent, the row gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  public static JmuiChatItemReceiveImageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent goes to the inflater only so the root can take layout params from it, and
    // attaching is done in the next step. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.jmui_chat_item_receive_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static JmuiChatItemReceiveImageBinding bind(View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was not
    // found. For example, if fl_image through jmui_fail_resend_ib exist but jmui_picture_iv does
    // not, id ends as R.id.jmui_picture_iv.
    missingId: {
      id = R.id.fl_image;
      FrameLayout flImage = ViewBindings.findChildViewById(rootView, R.id.fl_image);
      if (flImage == null) {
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

      id = R.id.jmui_fail_resend_ib;
      ImageButton jmuiFailResendIb = ViewBindings.findChildViewById(rootView, R.id.jmui_fail_resend_ib);
      if (jmuiFailResendIb == null) {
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

      id = R.id.text_receipt;
      TextView textReceipt = ViewBindings.findChildViewById(rootView, R.id.text_receipt);
      if (textReceipt == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout, and any other root type fails here
      // with a ClassCastException.
      return new JmuiChatItemReceiveImageBinding((LinearLayout) rootView, flImage, jmuiAvatarIv,
          jmuiDisplayNameTv, jmuiFailResendIb, jmuiPictureIv, jmuiSendTimeTxt, textReceipt);
    }
    // Reached only through a break. getResourceName turns the int id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
