/*
 * Holds typed references to the views of the activity_alipay_auth layout: a button, three
 * ClearWriteEditText fields, a LinearLayout and three TextViews. inflate creates the layout and
 * hands the root to bind. bind resolves all eight views in a fixed order and builds the instance
 * only when every one exists; otherwise it throws, naming the first missing id. Callers then read
 * the public final fields directly, and getRoot returns the inflated LinearLayout.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;
import com.telsano.kuaijianzhi.widget.ClearWriteEditText;

public final class ActivityAlipayAuthBinding implements ViewBinding {
  /**
   * Set from the view given to bind, cast to LinearLayout; getRoot narrows the ViewBinding return
   * type to this class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBindAlipay;

  @NonNull
  public final ClearWriteEditText editAliPayAccount;

  @NonNull
  public final ClearWriteEditText editCardNum;

  @NonNull
  public final ClearWriteEditText editRealName;

  @NonNull
  public final LinearLayout llRealNameBottomTip;

  @NonNull
  public final TextView tvAliPayAuthTip;

  @NonNull
  public final TextView tvAliPayAuthTip2;

  @NonNull
  public final TextView tvAliPayTipTwo;

  private ActivityAlipayAuthBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnBindAlipay, @NonNull ClearWriteEditText editAliPayAccount,
      @NonNull ClearWriteEditText editCardNum, @NonNull ClearWriteEditText editRealName,
      @NonNull LinearLayout llRealNameBottomTip, @NonNull TextView tvAliPayAuthTip,
      @NonNull TextView tvAliPayAuthTip2, @NonNull TextView tvAliPayTipTwo) {
    this.rootView = rootView;
    this.btnBindAlipay = btnBindAlipay;
    this.editAliPayAccount = editAliPayAccount;
    this.editCardNum = editCardNum;
    this.editRealName = editRealName;
    this.llRealNameBottomTip = llRealNameBottomTip;
    this.tvAliPayAuthTip = tvAliPayAuthTip;
    this.tvAliPayAuthTip2 = tvAliPayAuthTip2;
    this.tvAliPayTipTwo = tvAliPayTipTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlipayAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlipayAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot false lets LayoutInflater give the root layout
    // params from the parent; attachment is done separately below.
    View root = inflater.inflate(R.layout.activity_alipay_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlipayAuthBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnBindAlipay;
      // findChildViewById is generic, so the type is checked on assignment: a view with this id
      // that is not a Button throws ClassCastException here rather than yielding null.
      Button btnBindAlipay = ViewBindings.findChildViewById(rootView, id);
      if (btnBindAlipay == null) {
        break missingId;
      }

      id = R.id.editAliPayAccount;
      ClearWriteEditText editAliPayAccount = ViewBindings.findChildViewById(rootView, id);
      if (editAliPayAccount == null) {
        break missingId;
      }

      id = R.id.editCardNum;
      // Lookups run in declaration order; with btnBindAlipay and editAliPayAccount present but
      // editCardNum absent, control breaks out here and the five later views are never searched.
      ClearWriteEditText editCardNum = ViewBindings.findChildViewById(rootView, id);
      if (editCardNum == null) {
        break missingId;
      }

      id = R.id.editRealName;
      ClearWriteEditText editRealName = ViewBindings.findChildViewById(rootView, id);
      if (editRealName == null) {
        break missingId;
      }

      id = R.id.llRealNameBottomTip;
      LinearLayout llRealNameBottomTip = ViewBindings.findChildViewById(rootView, id);
      if (llRealNameBottomTip == null) {
        break missingId;
      }

      id = R.id.tvAliPayAuthTip;
      TextView tvAliPayAuthTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAliPayAuthTip == null) {
        break missingId;
      }

      id = R.id.tvAliPayAuthTip2;
      TextView tvAliPayAuthTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAliPayAuthTip2 == null) {
        break missingId;
      }

      id = R.id.tvAliPayTipTwo;
      TextView tvAliPayTipTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvAliPayTipTwo == null) {
        break missingId;
      }

      return new ActivityAlipayAuthBinding((LinearLayout) rootView, btnBindAlipay,
          editAliPayAccount, editCardNum, editRealName, llRealNameBottomTip, tvAliPayAuthTip,
          tvAliPayAuthTip2, tvAliPayTipTwo);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
