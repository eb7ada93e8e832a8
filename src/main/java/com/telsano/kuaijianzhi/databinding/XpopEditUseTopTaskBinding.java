/*
 * Binds the xpop_edit_use_top_task layout: a LinearLayout root with btnCancel, btnOk and the
 * edTopTaskNum EditText. The inflate overloads build the tree and call bind, which finds each id
 * among the root's children and returns a binding holding all three. Its ids, field names and
 * checks match XpopEditChatUserBinding; only the inflated layout differs.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;

public final class XpopEditUseTopTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText edTopTaskNum;

  private XpopEditUseTopTaskBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnOk, @NonNull EditText edTopTaskNum) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.edTopTaskNum = edTopTaskNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopEditUseTopTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopEditUseTopTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent here only means that no LayoutParams come from the layout's root attributes.
    // With a non-null parent and attachToParent true, the next lines add the root to the parent.
    View root = inflater.inflate(R.layout.xpop_edit_use_top_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopEditUseTopTaskBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.ed_top_taskNum;
      EditText edTopTaskNum = ViewBindings.findChildViewById(rootView, id);
      if (edTopTaskNum == null) {
        break missingId;
      }

      return new XpopEditUseTopTaskBinding((LinearLayout) rootView, btnCancel, btnOk, edTopTaskNum);
    }
    // Example: a tree holding btn_cancel and btn_ok but no ed_top_taskNum passes the first two
    // checks and leaves id at R.id.ed_top_taskNum. It throws with that name and never reaches the
    // LinearLayout cast.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
