/*
 * Binds jmui_chat_item_receive_file, a LinearLayout row for a received file message: avatar and
 * document images, a resend button, message, progress, load, size, send-time and receipt text
 * views, and inner linear and relative layouts. inflate builds the tree and calls bind, which
 * resolves the eleven children by ID in order and throws a NullPointerException naming the first
 * one absent. A binding is returned only when every field is non-null, and getRoot gives the row
 * itself.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;

/**
 * Instances come only from bind through the private constructor, so the non-null field guarantees
 * rest on bind's checks.
 */
public final class JmuiChatItemReceiveFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDocument;

  @NonNull
  public final ImageView jmuiAvatarIv;

  /**
   * Typed as ImageButton; a view of another type under jmui_fail_resend_ib makes the assignment in
   * bind throw ClassCastException.
   */
  @NonNull
  public final ImageButton jmuiFailResendIb;

  @NonNull
  public final TextView jmuiMsgContent;

  @NonNull
  public final TextView jmuiProgressTv;

  /**
   * An inner layout found by ID, separate from the root.
   */
  @NonNull
  public final LinearLayout jmuiSendFileLl;

  @NonNull
  public final TextView jmuiSendFileLoad;

  /**
   * Found by ID like the other children; the root itself is never a candidate for these lookups.
   */
  @NonNull
  public final RelativeLayout jmuiSendFileRl;

  @NonNull
  public final TextView jmuiSendFileSize;

  @NonNull
  public final TextView jmuiSendTimeTxt;

  @NonNull
  public final TextView textReceipt;

  private JmuiChatItemReceiveFileBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDocument, @NonNull ImageView jmuiAvatarIv,
      @NonNull ImageButton jmuiFailResendIb, @NonNull TextView jmuiMsgContent,
      @NonNull TextView jmuiProgressTv, @NonNull LinearLayout jmuiSendFileLl,
      @NonNull TextView jmuiSendFileLoad, @NonNull RelativeLayout jmuiSendFileRl,
      @NonNull TextView jmuiSendFileSize, @NonNull TextView jmuiSendTimeTxt,
      @NonNull TextView textReceipt) {
    this.rootView = rootView;
    this.ivDocument = ivDocument;
    this.jmuiAvatarIv = jmuiAvatarIv;
    this.jmuiFailResendIb = jmuiFailResendIb;
    this.jmuiMsgContent = jmuiMsgContent;
    this.jmuiProgressTv = jmuiProgressTv;
    this.jmuiSendFileLl = jmuiSendFileLl;
    this.jmuiSendFileLoad = jmuiSendFileLoad;
    this.jmuiSendFileRl = jmuiSendFileRl;
    this.jmuiSendFileSize = jmuiSendFileSize;
    this.jmuiSendTimeTxt = jmuiSendTimeTxt;
    this.textReceipt = textReceipt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false).
   */
  @NonNull
  public static JmuiChatItemReceiveFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JmuiChatItemReceiveFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params; attaching happens next and, with
    // attachToParent true, requires a non-null parent.
    View root = inflater.inflate(R.layout.jmui_chat_item_receive_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JmuiChatItemReceiveFileBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so on a break it holds the missing view's ID; if
    // jmui_send_file_rl is missing, seven lookups have already passed and the message names
    // jmui_send_file_rl.
    int id;
    missingId: {
      id = R.id.iv_document;
      ImageView ivDocument = ViewBindings.findChildViewById(rootView, id);
      if (ivDocument == null) {
        break missingId;
      }

      id = R.id.jmui_avatar_iv;
      ImageView jmuiAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (jmuiAvatarIv == null) {
        break missingId;
      }

      id = R.id.jmui_fail_resend_ib;
      ImageButton jmuiFailResendIb = ViewBindings.findChildViewById(rootView, id);
      if (jmuiFailResendIb == null) {
        break missingId;
      }

      id = R.id.jmui_msg_content;
      TextView jmuiMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (jmuiMsgContent == null) {
        break missingId;
      }

      id = R.id.jmui_progress_tv;
      TextView jmuiProgressTv = ViewBindings.findChildViewById(rootView, id);
      if (jmuiProgressTv == null) {
        break missingId;
      }

      id = R.id.jmui_send_file_ll;
      LinearLayout jmuiSendFileLl = ViewBindings.findChildViewById(rootView, id);
      if (jmuiSendFileLl == null) {
        break missingId;
      }

      id = R.id.jmui_send_file_load;
      TextView jmuiSendFileLoad = ViewBindings.findChildViewById(rootView, id);
      if (jmuiSendFileLoad == null) {
        break missingId;
      }

      id = R.id.jmui_send_file_rl;
      RelativeLayout jmuiSendFileRl = ViewBindings.findChildViewById(rootView, id);
      if (jmuiSendFileRl == null) {
        break missingId;
      }

      id = R.id.jmui_send_file_size;
      TextView jmuiSendFileSize = ViewBindings.findChildViewById(rootView, id);
      if (jmuiSendFileSize == null) {
        break missingId;
      }

      id = R.id.jmui_send_time_txt;
      TextView jmuiSendTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (jmuiSendTimeTxt == null) {
        break missingId;
      }

      id = R.id.text_receipt;
      TextView textReceipt = ViewBindings.findChildViewById(rootView, id);
      if (textReceipt == null) {
        break missingId;
      }

      // The root cast runs only after all eleven lookups succeed and throws ClassCastException if
      // the root is not a LinearLayout.
      return new JmuiChatItemReceiveFileBinding((LinearLayout) rootView, ivDocument, jmuiAvatarIv,
          jmuiFailResendIb, jmuiMsgContent, jmuiProgressTv, jmuiSendFileLl, jmuiSendFileLoad,
          jmuiSendFileRl, jmuiSendFileSize, jmuiSendTimeTxt, textReceipt);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the exception
    // message shows which view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
