/*
 * Binds the registration layout, whose root is a RelativeLayout, exposing the login button, two
 * images, several containers, four input fields, the get-code text and a plain view. inflate loads
 * the layout and hands it to bind, which resolves the twelve children in field order. bind throws
 * at the first child that is absent. Field names are camel-cased from the layout ids, so
 * btn_login, register_passWord and tv_get_code become btnLogin, registerPassWord and tvGetCode.
 * The public fields are final and fixed to this one tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;
import com.telsano.kuaijianzhi.widget.ClearWriteEditText;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout rather than a LinearLayout, and getRoot returns that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout liner1;

  @NonNull
  public final LinearLayout liner2;

  @NonNull
  public final ClearWriteEditText registerPassWord;

  @NonNull
  public final ClearWriteEditText registerPhone;

  @NonNull
  public final ClearWriteEditText registerRePassWord;

  @NonNull
  public final ClearWriteEditText registerSms;

  @NonNull
  public final LinearLayout translate;

  @NonNull
  public final TextView tvGetCode;

  /**
   * Typed only as View, so any widget with this id satisfies the lookup.
   */
  @NonNull
  public final View view;

  /**
   * Takes the root and all twelve children in the same order that bind finds them.
   */
  private ActivityRegisterBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLogin,
      @NonNull ImageView ivClose, @NonNull ImageView ivHead, @NonNull LinearLayout liner1,
      @NonNull LinearLayout liner2, @NonNull ClearWriteEditText registerPassWord,
      @NonNull ClearWriteEditText registerPhone, @NonNull ClearWriteEditText registerRePassWord,
      @NonNull ClearWriteEditText registerSms, @NonNull LinearLayout translate,
      @NonNull TextView tvGetCode, @NonNull View view) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.ivClose = ivClose;
    this.ivHead = ivHead;
    this.liner1 = liner1;
    this.liner2 = liner2;
    this.registerPassWord = registerPassWord;
    this.registerPhone = registerPhone;
    this.registerRePassWord = registerRePassWord;
    this.registerSms = registerSms;
    this.translate = translate;
    this.tvGetCode = tvGetCode;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens through addView when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The layout id uses underscores (btn_login), while the field uses camel case; renaming the
      // id in the layout means changing this line too.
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

      id = R.id.liner1;
      LinearLayout liner1 = ViewBindings.findChildViewById(rootView, id);
      if (liner1 == null) {
        break missingId;
      }

      id = R.id.liner2;
      LinearLayout liner2 = ViewBindings.findChildViewById(rootView, id);
      if (liner2 == null) {
        break missingId;
      }

      id = R.id.register_passWord;
      // The four ClearWriteEditText lookups cast to that class, so a plain EditText under one of
      // these ids throws ClassCastException rather than reporting a missing view.
      ClearWriteEditText registerPassWord = ViewBindings.findChildViewById(rootView, id);
      if (registerPassWord == null) {
        break missingId;
      }

      id = R.id.register_phone;
      ClearWriteEditText registerPhone = ViewBindings.findChildViewById(rootView, id);
      if (registerPhone == null) {
        break missingId;
      }

      id = R.id.register_re_passWord;
      ClearWriteEditText registerRePassWord = ViewBindings.findChildViewById(rootView, id);
      if (registerRePassWord == null) {
        break missingId;
      }

      id = R.id.register_sms;
      ClearWriteEditText registerSms = ViewBindings.findChildViewById(rootView, id);
      if (registerSms == null) {
        break missingId;
      }

      id = R.id.translate;
      LinearLayout translate = ViewBindings.findChildViewById(rootView, id);
      if (translate == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.view;
      // Any View type passes here, so this check fails only when no child carries the id.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Built only when all twelve lookups succeed. The cast needs the root to be a
      // RelativeLayout; a LinearLayout root passed to bind throws here.
      return new ActivityRegisterBinding((RelativeLayout) rootView, btnLogin, ivClose, ivHead,
          liner1, liner2, registerPassWord, registerPhone, registerRePassWord, registerSms,
          translate, tvGetCode, view);
    }
    // id holds the lookup that broke out. For example, if btn_login through liner2 are found but
    // register_passWord is missing, the message gives register_passWord's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
