/*
 * Holds typed references to the views of the activity_wx_login layout: a LinearLayout root plus
 * seven children, namely three TextViews, two ImageViews and two nested LinearLayouts. Both
 * inflate overloads end in bind, and bind can also be handed a root that was inflated elsewhere.
 * bind looks up each child by id once, so later code reads these fields instead of searching the
 * view tree again. It stops at the first absent child and throws with that id's resource name.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;

public final class ActivityWxLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llChatCustomerService;

  @NonNull
  public final LinearLayout llWxLogin;

  @NonNull
  public final TextView tvChatCustomerService;

  @NonNull
  public final TextView tvPhoneLogin;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * has returned non-null.
   */
  private ActivityWxLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLogin,
      @NonNull ImageView ivClose, @NonNull ImageView ivHead,
      @NonNull LinearLayout llChatCustomerService, @NonNull LinearLayout llWxLogin,
      @NonNull TextView tvChatCustomerService, @NonNull TextView tvPhoneLogin) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.ivClose = ivClose;
    this.ivHead = ivHead;
    this.llChatCustomerService = llChatCustomerService;
    this.llWxLogin = llWxLogin;
    this.tvChatCustomerService = tvChatCustomerService;
    this.tvPhoneLogin = tvPhoneLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has no container to build layout parameters from, so the root's
   * layout_ attributes in the XML are dropped; use the three-argument form when the view's
   * container is known.
   */
  @NonNull
  public static ActivityWxLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching LayoutParams, while false keeps the return
    // value the layout's own root instead of the parent. The view is then added by hand, so bind
    // always receives the layout root.
    View root = inflater.inflate(R.layout.activity_wx_login, parent, false);
    // attachToParent true needs a non-null parent; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWxLoginBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id of the
        // lookup that failed.
        int id;
    missingId:
    {
      // Lookups run in this order and stop at the first null, so only one missing view is
      // reported; if both ivClose and ivHead were absent, the message would name ivClose's id.
      id = R.id.btn_login;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.llChatCustomerService;
      LinearLayout llChatCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (llChatCustomerService == null) {
        break missingId;
      }

      id = R.id.llWxLogin;
      LinearLayout llWxLogin = ViewBindings.findChildViewById(rootView, id);
      if (llWxLogin == null) {
        break missingId;
      }

      id = R.id.tvChatCustomerService;
      TextView tvChatCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (tvChatCustomerService == null) {
        break missingId;
      }

      id = R.id.tvPhoneLogin;
      TextView tvPhoneLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneLogin == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here instead of the
      // missing-view error.
      return new ActivityWxLoginBinding((LinearLayout) rootView, btnLogin, ivClose, ivHead,
          llChatCustomerService, llWxLogin, tvChatCustomerService, tvPhoneLogin);
    }
    // Reached only through a break; getResourceName turns the int id into a readable
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
