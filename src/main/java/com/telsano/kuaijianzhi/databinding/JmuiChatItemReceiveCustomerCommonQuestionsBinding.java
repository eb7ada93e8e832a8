/*
 * Binds jmui_chat_item_receive_customer_common_questions, a LinearLayout row with an avatar image,
 * a frame, name, message, send-time and receipt text views, a read-status image and a
 * RecyclerView. inflate builds the tree and calls bind, which resolves all eight children by ID in
 * a fixed order and throws on the first absent, so each public field of a returned instance is
 * non-null. The RecyclerView is exposed as is; this class sets no adapter or layout manager on it.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;

public final class JmuiChatItemReceiveCustomerCommonQuestionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView jmuiAvatarIv;

  @NonNull
  public final FrameLayout jmuiCustomerCommonQuestionFl;

  @NonNull
  public final TextView jmuiDisplayNameTv;

  @NonNull
  public final TextView jmuiMsgContent;

  @NonNull
  public final ImageView jmuiReadStatusIv;

  @NonNull
  public final TextView jmuiSendTimeTxt;

  /**
   * A plain reference; any adapter or layout manager must be set by the caller before list items
   * show.
   */
  @NonNull
  public final RecyclerView rvQuestionsList;

  @NonNull
  public final TextView textReceipt;

  private JmuiChatItemReceiveCustomerCommonQuestionsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView jmuiAvatarIv, @NonNull FrameLayout jmuiCustomerCommonQuestionFl,
      @NonNull TextView jmuiDisplayNameTv, @NonNull TextView jmuiMsgContent,
      @NonNull ImageView jmuiReadStatusIv, @NonNull TextView jmuiSendTimeTxt,
      @NonNull RecyclerView rvQuestionsList, @NonNull TextView textReceipt) {
    this.rootView = rootView;
    this.jmuiAvatarIv = jmuiAvatarIv;
    this.jmuiCustomerCommonQuestionFl = jmuiCustomerCommonQuestionFl;
    this.jmuiDisplayNameTv = jmuiDisplayNameTv;
    this.jmuiMsgContent = jmuiMsgContent;
    this.jmuiReadStatusIv = jmuiReadStatusIv;
    this.jmuiSendTimeTxt = jmuiSendTimeTxt;
    this.rvQuestionsList = rvQuestionsList;
    this.textReceipt = textReceipt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment.
   */
  @NonNull
  public static JmuiChatItemReceiveCustomerCommonQuestionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JmuiChatItemReceiveCustomerCommonQuestionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the method returns the layout root; attaching happens next
    // only if requested, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.jmui_chat_item_receive_customer_common_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JmuiChatItemReceiveCustomerCommonQuestionsBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the missing view; if
    // jmui_read_status_iv is absent, the first four lookups succeeded and the message ends with
    // its resource name.
    int id;
    missingId: {
      id = R.id.jmui_avatar_iv;
      // findChildViewById searches the root's descendants, so a matching ID on the root itself
      // would not be found.
      ImageView jmuiAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (jmuiAvatarIv == null) {
        break missingId;
      }

      id = R.id.jmui_customer_common_question_fl;
      FrameLayout jmuiCustomerCommonQuestionFl = ViewBindings.findChildViewById(rootView, id);
      if (jmuiCustomerCommonQuestionFl == null) {
        break missingId;
      }

      id = R.id.jmui_display_name_tv;
      TextView jmuiDisplayNameTv = ViewBindings.findChildViewById(rootView, id);
      if (jmuiDisplayNameTv == null) {
        break missingId;
      }

      id = R.id.jmui_msg_content;
      TextView jmuiMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (jmuiMsgContent == null) {
        break missingId;
      }

      id = R.id.jmui_read_status_iv;
      ImageView jmuiReadStatusIv = ViewBindings.findChildViewById(rootView, id);
      if (jmuiReadStatusIv == null) {
        break missingId;
      }

      id = R.id.jmui_send_time_txt;
      TextView jmuiSendTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (jmuiSendTimeTxt == null) {
        break missingId;
      }

      id = R.id.rvQuestionsList;
      RecyclerView rvQuestionsList = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestionsList == null) {
        break missingId;
      }

      id = R.id.text_receipt;
      TextView textReceipt = ViewBindings.findChildViewById(rootView, id);
      if (textReceipt == null) {
        break missingId;
      }

      // The cast runs only after all eight lookups pass and throws ClassCastException if bind was
      // given a root that is not a LinearLayout.
      return new JmuiChatItemReceiveCustomerCommonQuestionsBinding((LinearLayout) rootView,
          jmuiAvatarIv, jmuiCustomerCommonQuestionFl, jmuiDisplayNameTv, jmuiMsgContent,
          jmuiReadStatusIv, jmuiSendTimeTxt, rvQuestionsList, textReceipt);
    }
    // Reached only by a break, never by falling through, since the labeled block ends in a return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
