/*
 * Holds typed references to the ten named views of the login layout under a RelativeLayout root,
 * so screen code can read them as fields instead of making repeated findViewById calls. Both
 * inflate overloads build the tree from R.layout.activity_login and pass it to bind. bind resolves
 * every id before the private constructor runs. A binding therefore exists only with all ten
 * fields set, and a tree lacking any of them produces a NullPointerException instead.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weltevia.kuaijianzhi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivWxLogin;

  @NonNull
  public final LinearLayout llChatCustomerService;

  @NonNull
  public final LinearLayout llNamePsw;

  @NonNull
  public final LinearLayout translate;

  @NonNull
  public final TextView tvChatCustomerService;

  @NonNull
  public final TextView tvPasswordLogin;

  @NonNull
  public final TextView tvSmsLogin;

  /**
   * Private so that bind is the only way to get an instance; it stores the views exactly as
   * passed, relying on bind to have rejected nulls.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLogin,
      @NonNull ImageView ivClose, @NonNull ImageView ivHead, @NonNull ImageView ivWxLogin,
      @NonNull LinearLayout llChatCustomerService, @NonNull LinearLayout llNamePsw,
      @NonNull LinearLayout translate, @NonNull TextView tvChatCustomerService,
      @NonNull TextView tvPasswordLogin, @NonNull TextView tvSmsLogin) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.ivClose = ivClose;
    this.ivHead = ivHead;
    this.ivWxLogin = ivWxLogin;
    this.llChatCustomerService = llChatCustomerService;
    this.llNamePsw = llNamePsw;
    this.translate = translate;
    this.tvChatCustomerService = tvChatCustomerService;
    this.tvPasswordLogin = tvPasswordLogin;
    this.tvSmsLogin = tvSmsLogin;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, the concrete class that bind cast
   * the root to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has nothing to build the root's layout params from and the
    // tree is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // Adding is done here rather than by the inflater; parent must be non-null whenever
    // attachToParent is true, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id set.
    int id;
    missingId: {
      // Lookup order decides which id is reported. If both btn_login and ivHead were absent, only
      // btn_login would appear in the exception, because the search stops at the first gap.
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.ivWxLogin;
      ImageView ivWxLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivWxLogin == null) {
        break missingId;
      }

      id = R.id.llChatCustomerService;
      LinearLayout llChatCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (llChatCustomerService == null) {
        break missingId;
      }

      id = R.id.ll_name_psw;
      LinearLayout llNamePsw = ViewBindings.findChildViewById(rootView, id);
      if (llNamePsw == null) {
        break missingId;
      }

      id = R.id.translate;
      LinearLayout translate = ViewBindings.findChildViewById(rootView, id);
      if (translate == null) {
        break missingId;
      }

      id = R.id.tvChatCustomerService;
      TextView tvChatCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (tvChatCustomerService == null) {
        break missingId;
      }

      id = R.id.tvPasswordLogin;
      TextView tvPasswordLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordLogin == null) {
        break missingId;
      }

      id = R.id.tvSmsLogin;
      TextView tvSmsLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsLogin == null) {
        break missingId;
      }

      // The cast is reached only after all ten lookups succeed. A root that is not a
      // RelativeLayout fails here with a ClassCastException rather than the missing-view message.
      return new ActivityLoginBinding((RelativeLayout) rootView, btnLogin, ivClose, ivHead,
          ivWxLogin, llChatCustomerService, llNamePsw, translate, tvChatCustomerService,
          tvPasswordLogin, tvSmsLogin);
    }
    // getResourceName turns the int id into its full resource name so the message names the layout
    // entry instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
