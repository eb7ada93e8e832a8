/*
 * Wraps the bind-phone layout so callers reach its views through typed fields instead of repeated
 * lookups. Either inflate method builds the view tree and hands its root to bind. bind looks up
 * fifteen child views by id in a fixed order, casts each to its declared type, and passes them
 * with the root to the private constructor. If any lookup returns null, bind stops at that id and
 * throws with its resource name, so no instance holds a null field.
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
import com.telsano.kuaijianzhi.widget.ClearWriteEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityBindPhoneBinding implements ViewBinding {
  /**
   * The view that bind received, cast to RelativeLayout; exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ClearWriteEditText bindPhonePassWord;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final ImageView ivBindPhoneClose;

  @NonNull
  public final LinearLayout liner1;

  @NonNull
  public final LinearLayout liner2;

  @NonNull
  public final LinearLayout llNamePsw;

  @NonNull
  public final ClearWriteEditText loginPassWord;

  @NonNull
  public final ImageView loginPswLogo;

  @NonNull
  public final ImageView loginUserLogo;

  @NonNull
  public final ClearWriteEditText loginUserName;

  @NonNull
  public final TextView newUser;

  @NonNull
  public final RelativeLayout titlebar;

  @NonNull
  public final LinearLayout translate;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final View view;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; each field is final and set once here.
   */
  private ActivityBindPhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull ClearWriteEditText bindPhonePassWord, @NonNull Button btnLogin,
      @NonNull ImageView ivBindPhoneClose, @NonNull LinearLayout liner1,
      @NonNull LinearLayout liner2, @NonNull LinearLayout llNamePsw,
      @NonNull ClearWriteEditText loginPassWord, @NonNull ImageView loginPswLogo,
      @NonNull ImageView loginUserLogo, @NonNull ClearWriteEditText loginUserName,
      @NonNull TextView newUser, @NonNull RelativeLayout titlebar, @NonNull LinearLayout translate,
      @NonNull TextView tvGetCode, @NonNull View view) {
    this.rootView = rootView;
    this.bindPhonePassWord = bindPhonePassWord;
    this.btnLogin = btnLogin;
    this.ivBindPhoneClose = ivBindPhoneClose;
    this.liner1 = liner1;
    this.liner2 = liner2;
    this.llNamePsw = llNamePsw;
    this.loginPassWord = loginPassWord;
    this.loginPswLogo = loginPswLogo;
    this.loginUserLogo = loginUserLogo;
    this.loginUserName = loginUserName;
    this.newUser = newUser;
    this.titlebar = titlebar;
    this.translate = translate;
    this.tvGetCode = tvGetCode;
    this.view = view;
  }

  /**
   * Returns the exact view passed to bind, the top of the inflated hierarchy, not a parent it may
   * have been added to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and stays detached.
   */
  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. Attaching
    // happens separately so that inflate returns the layout root itself, which bind needs, rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if a found view is not of its field's type, and NullPointerException
   * naming the first id that has no matching view.
   */
  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each null check breaks out of this labeled block, skips the constructor and lands on the
    // throw below. Lookups run in field order, so if both bind_phone_passWord and btn_login were
    // absent, bind_phone_passWord is the one reported.
    missingId: {
      id = R.id.bind_phone_passWord;
      ClearWriteEditText bindPhonePassWord = (ClearWriteEditText) ViewBindings.findChildViewById(rootView, id);
      if (bindPhonePassWord == null) {
        break missingId;
      }

      id = R.id.btn_login;
      Button btnLogin = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.ivBindPhoneClose;
      ImageView ivBindPhoneClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBindPhoneClose == null) {
        break missingId;
      }

      id = R.id.liner1;
      LinearLayout liner1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (liner1 == null) {
        break missingId;
      }

      id = R.id.liner2;
      LinearLayout liner2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (liner2 == null) {
        break missingId;
      }

      id = R.id.ll_name_psw;
      LinearLayout llNamePsw = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNamePsw == null) {
        break missingId;
      }

      id = R.id.login_passWord;
      ClearWriteEditText loginPassWord = (ClearWriteEditText) ViewBindings.findChildViewById(rootView, id);
      if (loginPassWord == null) {
        break missingId;
      }

      id = R.id.login_pswLogo;
      ImageView loginPswLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (loginPswLogo == null) {
        break missingId;
      }

      id = R.id.login_userLogo;
      ImageView loginUserLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (loginUserLogo == null) {
        break missingId;
      }

      id = R.id.login_userName;
      ClearWriteEditText loginUserName = (ClearWriteEditText) ViewBindings.findChildViewById(rootView, id);
      if (loginUserName == null) {
        break missingId;
      }

      id = R.id.new_user;
      TextView newUser = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (newUser == null) {
        break missingId;
      }

      id = R.id.titlebar;
      RelativeLayout titlebar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.translate;
      LinearLayout translate = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (translate == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.view;
      // Declared as plain View, so no cast is applied and a view of any type with this id is
      // accepted.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a RelativeLayout.
      return new ActivityBindPhoneBinding((RelativeLayout) rootView, bindPhonePassWord, btnLogin,
          ivBindPhoneClose, liner1, liner2, llNamePsw, loginPassWord, loginPswLogo, loginUserLogo,
          loginUserName, newUser, titlebar, translate, tvGetCode, view);
    }
    // Reached only through a break, so id still holds the id whose lookup failed. getResourceName
    // gives its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
