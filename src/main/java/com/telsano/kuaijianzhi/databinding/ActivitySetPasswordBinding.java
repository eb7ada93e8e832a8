/*
 * Gives typed access to the views of the set-password layout. inflate builds the tree from
 * activity_set_password and passes its root to bind. bind finds the seven required children by ID
 * and hands them, with the root, to the private constructor. bind can also be called directly on a
 * tree that is already inflated. The binding only holds references, so callers reach the views
 * through the public fields and getRoot.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;
import com.telsano.kuaijianzhi.widget.ClearWriteEditText;

public final class ActivitySetPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSetPassword;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout liner1;

  @NonNull
  public final LinearLayout llNamePsw;

  @NonNull
  public final ClearWriteEditText setLoginPassword;

  @NonNull
  public final ClearWriteEditText setReLoginPassWord;

  @NonNull
  public final View view;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private ActivitySetPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSetPassword, @NonNull ImageView ivClose, @NonNull LinearLayout liner1,
      @NonNull LinearLayout llNamePsw, @NonNull ClearWriteEditText setLoginPassword,
      @NonNull ClearWriteEditText setReLoginPassWord, @NonNull View view) {
    this.rootView = rootView;
    this.btnSetPassword = btnSetPassword;
    this.ivClose = ivClose;
    this.liner1 = liner1;
    this.llNamePsw = llNamePsw;
    this.setLoginPassword = setLoginPassword;
    this.setReLoginPassWord = setReLoginPassWord;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because LayoutInflater would otherwise return
    // the parent instead of this layout's own root, which bind needs; the parent is still passed
    // so the root's layout params come from it.
    View root = inflater.inflate(R.layout.activity_set_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPasswordBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out to the throw below with id still holding the ID that was not
    // found. For example, a layout without ivClose leaves id equal to R.id.ivClose, and later IDs
    // are never checked.
    missingId: {
      id = R.id.btn_setPassword;
      Button btnSetPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnSetPassword == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.liner1;
      LinearLayout liner1 = ViewBindings.findChildViewById(rootView, id);
      if (liner1 == null) {
        break missingId;
      }

      id = R.id.ll_name_psw;
      LinearLayout llNamePsw = ViewBindings.findChildViewById(rootView, id);
      if (llNamePsw == null) {
        break missingId;
      }

      id = R.id.set_login_password;
      ClearWriteEditText setLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (setLoginPassword == null) {
        break missingId;
      }

      id = R.id.set_re_login_passWord;
      ClearWriteEditText setReLoginPassWord = ViewBindings.findChildViewById(rootView, id);
      if (setReLoginPassWord == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The layout's root element must be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivitySetPasswordBinding((RelativeLayout) rootView, btnSetPassword, ivClose,
          liner1, llNamePsw, setLoginPassword, setReLoginPassWord, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
