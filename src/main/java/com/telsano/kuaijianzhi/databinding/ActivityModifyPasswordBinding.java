/*
 * Binds the activity_modify_password layout, rooted in a RelativeLayout, to typed fields: a
 * button, a close image, two LinearLayouts, three ClearWriteEditText inputs and a plain View. The
 * two inflate methods build the tree and pass it to bind. bind looks up all eight children in a
 * fixed order and constructs the binding only when every one was found. The fields are final and
 * public, so callers read the views directly through the returned instance.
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

public final class ActivityModifyPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btModifyPassword;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout liner1;

  @NonNull
  public final LinearLayout llNamePsw;

  @NonNull
  public final ClearWriteEditText modifyNewPassword;

  @NonNull
  public final ClearWriteEditText modifyOldPassword;

  @NonNull
  public final ClearWriteEditText modifySurePassWord;

  /**
   * Typed only as View, so any view carrying this id satisfies the lookup, and callers get no
   * widget-specific methods on it.
   */
  @NonNull
  public final View viewLineOld;

  /**
   * Private, and reached only from bind after all eight lookups succeed, so no argument arrives
   * here as null.
   */
  private ActivityModifyPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btModifyPassword, @NonNull ImageView ivClose, @NonNull LinearLayout liner1,
      @NonNull LinearLayout llNamePsw, @NonNull ClearWriteEditText modifyNewPassword,
      @NonNull ClearWriteEditText modifyOldPassword, @NonNull ClearWriteEditText modifySurePassWord,
      @NonNull View viewLineOld) {
    this.rootView = rootView;
    this.btModifyPassword = btModifyPassword;
    this.ivClose = ivClose;
    this.liner1 = liner1;
    this.llNamePsw = llNamePsw;
    this.modifyNewPassword = modifyNewPassword;
    this.modifyOldPassword = modifyOldPassword;
    this.modifySurePassWord = modifySurePassWord;
    this.viewLineOld = viewLineOld;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result is detached, and its root has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while false defers attaching.
    // addView then attaches only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_modify_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPasswordBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btModifyPassword;
      Button btModifyPassword = ViewBindings.findChildViewById(rootView, id);
      if (btModifyPassword == null) {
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

      // Field names are camelCase forms of the ids, so ll_name_psw becomes llNamePsw. If this view
      // is missing, id still holds R.id.ll_name_psw and the error names that entry.
      id = R.id.ll_name_psw;
      LinearLayout llNamePsw = ViewBindings.findChildViewById(rootView, id);
      if (llNamePsw == null) {
        break missingId;
      }

      id = R.id.modify_new_password;
      ClearWriteEditText modifyNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (modifyNewPassword == null) {
        break missingId;
      }

      id = R.id.modify_old_password;
      ClearWriteEditText modifyOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (modifyOldPassword == null) {
        break missingId;
      }

      id = R.id.modify_sure_passWord;
      ClearWriteEditText modifySurePassWord = ViewBindings.findChildViewById(rootView, id);
      if (modifySurePassWord == null) {
        break missingId;
      }

      id = R.id.viewLineOld;
      View viewLineOld = ViewBindings.findChildViewById(rootView, id);
      if (viewLineOld == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException when bind is given a root of another
      // type. None of the lookups before it checks the root's type.
      return new ActivityModifyPasswordBinding((RelativeLayout) rootView, btModifyPassword, ivClose,
          liner1, llNamePsw, modifyNewPassword, modifyOldPassword, modifySurePassWord, viewLineOld);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
