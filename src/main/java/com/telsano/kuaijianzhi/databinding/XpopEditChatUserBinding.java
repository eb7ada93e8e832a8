/*
 * Binds the xpop_edit_chat_user layout: a LinearLayout root holding btnCancel, btnOk and the
 * edTopTaskNum EditText. inflate creates the tree and passes it to bind, which requires all three
 * children and builds the binding from them. The same ids and field names appear in
 * XpopEditUseTopTaskBinding, which inflates a different layout.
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

public final class XpopEditChatUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText edTopTaskNum;

  private XpopEditChatUserBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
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
  public static XpopEditChatUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopEditChatUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xpop_edit_chat_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopEditChatUserBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // btn_cancel and btn_ok are also looked up by the commission and top-task bindings. One id
      // name maps to one R.id value app-wide, so each binding finds the button in whichever tree
      // it was given.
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

      // The id ed_top_taskNum mixes underscores and camel case while the field is edTopTaskNum, so
      // searches of the layout must use the id form.
      id = R.id.ed_top_taskNum;
      EditText edTopTaskNum = ViewBindings.findChildViewById(rootView, id);
      if (edTopTaskNum == null) {
        break missingId;
      }

      return new XpopEditChatUserBinding((LinearLayout) rootView, btnCancel, btnOk, edTopTaskNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
