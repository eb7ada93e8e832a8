/*
 * Binds xpop_alipay_auth_modify, a LinearLayout root holding an account input field, a separator
 * view, a content text and cancel and confirm texts. inflate builds the tree and bind fetches the
 * five children in order. bind throws for the first child it cannot find, so every field of a
 * returned binding is non-null.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.weltevia.kuaijianzhi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class XpopAlipayAuthModifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText editAliPayAccount;

  /**
   * lineView is kept as a plain View, so no particular widget type is required under lineView.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSure;

  private XpopAlipayAuthModifyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText editAliPayAccount, @NonNull View lineView,
      @NonNull TextView tvCancel, @NonNull TextView tvContent, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.editAliPayAccount = editAliPayAccount;
    this.lineView = lineView;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopAlipayAuthModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopAlipayAuthModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xpop_alipay_auth_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopAlipayAuthModifyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Search order is editAliPayAccount, lineView, tvCancel, tvContent, tvSure. Each assignment
      // to id comes before its search, so a break always reports the child being searched at that
      // moment.
      id = R.id.editAliPayAccount;
      AppCompatEditText editAliPayAccount = ViewBindings.findChildViewById(rootView, id);
      if (editAliPayAccount == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // All five children were found when this line runs. A root that is not a LinearLayout still
      // fails here with ClassCastException.
      return new XpopAlipayAuthModifyBinding((LinearLayout) rootView, editAliPayAccount, lineView,
          tvCancel, tvContent, tvSure);
    }
    // getResourceName turns the stored id into its full resource name for the message. It throws
    // Resources.NotFoundException instead if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
