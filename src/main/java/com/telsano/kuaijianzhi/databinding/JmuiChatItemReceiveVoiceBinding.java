/*
 * Holds the views of one jmui_chat_item_receive_voice row: the root LinearLayout and nine
 * children, including the jmui_voice_fl frame, jmui_voice_iv, jmui_voice_length_tv and
 * jmui_read_status_iv. Both inflate overloads end in bind, which also works on a view that was
 * inflated elsewhere. bind looks up the nine ids one by one, and the first one missing stops it
 * with an exception. The holder is therefore either fully populated or never created. All fields
 * are final and set once in the private constructor.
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

public final class JmuiChatItemReceiveVoiceBinding implements ViewBinding {
  /**
   * Private, and reached through getRoot with the LinearLayout type kept.
   */
  private final LinearLayout rootView;

  public final ImageView jmuiAvatarIv;

  public final TextView jmuiDisplayNameTv;

  public final TextView jmuiMsgContent;

  public final ImageView jmuiReadStatusIv;

  public final TextView jmuiSendTimeTxt;

  public final FrameLayout jmuiVoiceFl;

  public final ImageView jmuiVoiceIv;

  public final TextView jmuiVoiceLengthTv;

  public final TextView textReceipt;

  private JmuiChatItemReceiveVoiceBinding(LinearLayout rootView, ImageView jmuiAvatarIv,
      TextView jmuiDisplayNameTv, TextView jmuiMsgContent, ImageView jmuiReadStatusIv,
      TextView jmuiSendTimeTxt, FrameLayout jmuiVoiceFl, ImageView jmuiVoiceIv,
      TextView jmuiVoiceLengthTv, TextView textReceipt) {
    this.rootView = rootView;
    this.jmuiAvatarIv = jmuiAvatarIv;
    this.jmuiDisplayNameTv = jmuiDisplayNameTv;
    this.jmuiMsgContent = jmuiMsgContent;
    this.jmuiReadStatusIv = jmuiReadStatusIv;
    this.jmuiSendTimeTxt = jmuiSendTimeTxt;
    this.jmuiVoiceFl = jmuiVoiceFl;
    this.jmuiVoiceIv = jmuiVoiceIv;
    this.jmuiVoiceLengthTv = jmuiVoiceLengthTv;
    this.textReceipt = textReceipt;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static JmuiChatItemReceiveVoiceBinding inflate(LayoutInflater inflater) {
    // A null parent and false give a detached row whose root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  public static JmuiChatItemReceiveVoiceBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches, so a row is not added twice. When attachToParent is true,
    // addView is called on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.jmui_chat_item_receive_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static JmuiChatItemReceiveVoiceBinding bind(View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is reassigned before every lookup and read only after a break, so it always names the
    // view that stopped the chain. For example, if the first five views exist but jmui_voice_iv
    // does not, id is R.id.jmui_voice_iv when the block is left.
    missingId: {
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

      id = R.id.jmui_msg_content;
      TextView jmuiMsgContent = ViewBindings.findChildViewById(rootView, R.id.jmui_msg_content);
      if (jmuiMsgContent == null) {
        break missingId;
      }

      id = R.id.jmui_read_status_iv;
      ImageView jmuiReadStatusIv = ViewBindings.findChildViewById(rootView, R.id.jmui_read_status_iv);
      if (jmuiReadStatusIv == null) {
        break missingId;
      }

      id = R.id.jmui_send_time_txt;
      TextView jmuiSendTimeTxt = ViewBindings.findChildViewById(rootView, R.id.jmui_send_time_txt);
      if (jmuiSendTimeTxt == null) {
        break missingId;
      }

      // Assigning the lookup result to FrameLayout casts it, so a view of another class under this
      // id throws ClassCastException instead of being reported as missing.
      id = R.id.jmui_voice_fl;
      FrameLayout jmuiVoiceFl = ViewBindings.findChildViewById(rootView, R.id.jmui_voice_fl);
      if (jmuiVoiceFl == null) {
        break missingId;
      }

      id = R.id.jmui_voice_iv;
      ImageView jmuiVoiceIv = ViewBindings.findChildViewById(rootView, R.id.jmui_voice_iv);
      if (jmuiVoiceIv == null) {
        break missingId;
      }

      id = R.id.jmui_voice_length_tv;
      TextView jmuiVoiceLengthTv = ViewBindings.findChildViewById(rootView, R.id.jmui_voice_length_tv);
      if (jmuiVoiceLengthTv == null) {
        break missingId;
      }

      id = R.id.text_receipt;
      TextView textReceipt = ViewBindings.findChildViewById(rootView, R.id.text_receipt);
      if (textReceipt == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed. Casting the root to LinearLayout throws
      // ClassCastException if the layout root is some other type.
      return new JmuiChatItemReceiveVoiceBinding((LinearLayout) rootView, jmuiAvatarIv,
          jmuiDisplayNameTv, jmuiMsgContent, jmuiReadStatusIv, jmuiSendTimeTxt, jmuiVoiceFl,
          jmuiVoiceIv, jmuiVoiceLengthTv, textReceipt);
    }
    // getResourceName turns the failing int id into its full package:type/entry name, so the
    // exception text shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
