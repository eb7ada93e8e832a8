/*
 * Gives typed access to the xpop_edit_commission layout: a LinearLayout root with btnCancel, btnOk
 * and the edCommissionTextProportion EditText. Either inflate overload inflates that layout and
 * hands the root to bind, which checks the three ids in order and only then calls the private
 * constructor. It differs from the chat-user and top-task bindings only in its layout and in the
 * EditText id.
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

public final class XpopEditCommissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText edCommissionTextProportion;

  private XpopEditCommissionBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnOk, @NonNull EditText edCommissionTextProportion) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.edCommissionTextProportion = edCommissionTextProportion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopEditCommissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching. The caller then places
    // getRoot() in a container or dialog itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopEditCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xpop_edit_commission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopEditCommissionBinding bind(@NonNull View rootView) {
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

      // The id is ed_commissionTextProportion, mixing underscore and camel case, while the field
      // drops the underscore.
      id = R.id.ed_commissionTextProportion;
      EditText edCommissionTextProportion = ViewBindings.findChildViewById(rootView, id);
      if (edCommissionTextProportion == null) {
        break missingId;
      }

      return new XpopEditCommissionBinding((LinearLayout) rootView, btnCancel, btnOk,
          edCommissionTextProportion);
    }
    // If both buttons are found but the EditText is not, id holds R.id.ed_commissionTextProportion
    // here, and its full resource name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
