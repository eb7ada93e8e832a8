/*
 * Holds the views of one jmui_chat_item_receive_text row: the root LinearLayout and nine children,
 * including the business_head, ll_businessCard, tv_nickUser and tv_userName views. Both inflate
 * overloads call bind, and bind can also be called directly on an existing row. bind finds each
 * child by id in a fixed order and either builds the holder with every field set or throws on the
 * first view it cannot find. Fields are final, so one holder stays tied to one view tree.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weltevia.kuaijianzhi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class JmuiChatItemReceiveTextBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as LinearLayout.
   */
  private final LinearLayout rootView;

  public final ImageView businessHead;

  public final ImageView jmuiAvatarIv;

  public final TextView jmuiDisplayNameTv;

  public final TextView jmuiMsgContent;

  public final TextView jmuiSendTimeTxt;

  public final LinearLayout llBusinessCard;

  public final TextView textReceipt;

  public final TextView tvNickUser;

  public final TextView tvUserName;

  private JmuiChatItemReceiveTextBinding(LinearLayout rootView, ImageView businessHead,
      ImageView jmuiAvatarIv, TextView jmuiDisplayNameTv, TextView jmuiMsgContent,
      TextView jmuiSendTimeTxt, LinearLayout llBusinessCard, TextView textReceipt,
      TextView tvNickUser, TextView tvUserName) {
    this.rootView = rootView;
    this.businessHead = businessHead;
    this.jmuiAvatarIv = jmuiAvatarIv;
    this.jmuiDisplayNameTv = jmuiDisplayNameTv;
    this.jmuiMsgContent = jmuiMsgContent;
    this.jmuiSendTimeTxt = jmuiSendTimeTxt;
    this.llBusinessCard = llBusinessCard;
    this.textReceipt = textReceipt;
    this.tvNickUser = tvNickUser;
    this.tvUserName = tvUserName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static JmuiChatItemReceiveTextBinding inflate(LayoutInflater inflater) {
    // Short form for callers with no container. The row is inflated detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  public static JmuiChatItemReceiveTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets the root take layout params from the parent without being
    // added to it. The addView that follows runs only when attachToParent is true, and then parent
    // must not be null.
    View root = inflater.inflate(R.layout.jmui_chat_item_receive_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static JmuiChatItemReceiveTextBinding bind(View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Leaving this labeled block early is the only way to reach the throw below. Because id is
    // updated before each lookup, it then holds the id that failed. For example, a row that lacks
    // only tv_nickUser leaves id equal to R.id.tv_nickUser.
    missingId: {
      id = R.id.business_head;
      ImageView businessHead = ViewBindings.findChildViewById(rootView, R.id.business_head);
      if (businessHead == null) {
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

      id = R.id.jmui_msg_content;
      TextView jmuiMsgContent = ViewBindings.findChildViewById(rootView, R.id.jmui_msg_content);
      if (jmuiMsgContent == null) {
        break missingId;
      }

      id = R.id.jmui_send_time_txt;
      TextView jmuiSendTimeTxt = ViewBindings.findChildViewById(rootView, R.id.jmui_send_time_txt);
      if (jmuiSendTimeTxt == null) {
        break missingId;
      }

      // The generic result is cast to LinearLayout on assignment, so a view of another class under
      // this id throws ClassCastException instead of taking the break.
      id = R.id.ll_businessCard;
      LinearLayout llBusinessCard = ViewBindings.findChildViewById(rootView, R.id.ll_businessCard);
      if (llBusinessCard == null) {
        break missingId;
      }

      id = R.id.text_receipt;
      TextView textReceipt = ViewBindings.findChildViewById(rootView, R.id.text_receipt);
      if (textReceipt == null) {
        break missingId;
      }

      id = R.id.tv_nickUser;
      TextView tvNickUser = ViewBindings.findChildViewById(rootView, R.id.tv_nickUser);
      if (tvNickUser == null) {
        break missingId;
      }

      id = R.id.tv_userName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, R.id.tv_userName);
      if (tvUserName == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed. The cast requires the root view itself to be a
      // LinearLayout.
      return new JmuiChatItemReceiveTextBinding((LinearLayout) rootView, businessHead, jmuiAvatarIv,
          jmuiDisplayNameTv, jmuiMsgContent, jmuiSendTimeTxt, llBusinessCard, textReceipt,
          tvNickUser, tvUserName);
    }
    // Builds the message from the resource name rather than the raw int, so the missing view can
    // be read from the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
