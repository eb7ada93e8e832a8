/*
 * Binds the include_withdrawal_ali_pqy layout to typed fields: one AppCompatButton and two
 * EditTexts under a LinearLayout root. Both inflate overloads end in bind, which finds the three
 * children by id in order and stops at the first absent one with a NullPointerException naming it.
 * llWithdrawalAliPay is not looked up, because it is the root view itself. That field and
 * getRoot() therefore return the same object, and changing the root's type in the layout breaks
 * both casts.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;

public final class IncludeWithdrawalAliPqyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton butChangeAlipayBind;

  @NonNull
  public final EditText editAliPayAccount;

  @NonNull
  public final EditText editAliPayName;

  @NonNull
  public final LinearLayout llWithdrawalAliPay;

  private IncludeWithdrawalAliPqyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton butChangeAlipayBind, @NonNull EditText editAliPayAccount,
      @NonNull EditText editAliPayName, @NonNull LinearLayout llWithdrawalAliPay) {
    this.rootView = rootView;
    this.butChangeAlipayBind = butChangeAlipayBind;
    this.editAliPayAccount = editAliPayAccount;
    this.editAliPayName = editAliPayName;
    this.llWithdrawalAliPay = llWithdrawalAliPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeWithdrawalAliPqyBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the result is detached until the caller
    // adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeWithdrawalAliPqyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater. The optional addView below does it, so parent may
    // be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.include_withdrawal_ali_pqy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeWithdrawalAliPqyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks run in the order button, account, name. If both EditTexts are missing, the break
    // after editAliPayAccount fires first, and editAliPayName is never searched or reported.
    missingId: {
      id = R.id.butChangeAlipayBind;
      AppCompatButton butChangeAlipayBind = ViewBindings.findChildViewById(rootView, id);
      if (butChangeAlipayBind == null) {
        break missingId;
      }

      id = R.id.editAliPayAccount;
      EditText editAliPayAccount = ViewBindings.findChildViewById(rootView, id);
      if (editAliPayAccount == null) {
        break missingId;
      }

      id = R.id.editAliPayName;
      EditText editAliPayName = ViewBindings.findChildViewById(rootView, id);
      if (editAliPayName == null) {
        break missingId;
      }

      // This needs no lookup because the field is the root cast to LinearLayout. The step cannot
      // produce null, so it never breaks out of the block, and id still holds the last successful
      // lookup.
      LinearLayout llWithdrawalAliPay = (LinearLayout) rootView;

      return new IncludeWithdrawalAliPqyBinding((LinearLayout) rootView, butChangeAlipayBind,
          editAliPayAccount, editAliPayName, llWithdrawalAliPay);
    }
    // Reached only through a break, so id always names the child that was just found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
