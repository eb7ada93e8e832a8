/*
 * Binds the activity_find_password layout, whose root is a RelativeLayout, to typed fields: a
 * Button, three ClearWriteEditText inputs, an ImageView, two LinearLayouts and a TextView. The
 * inflate overloads inflate the layout, attach it if asked, then hand its root to bind. bind looks
 * up each child by ID and builds the object only when all eight are present; otherwise it throws a
 * NullPointerException naming the first missing ID.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;
import com.telsano.kuaijianzhi.widget.ClearWriteEditText;

public final class ActivityFindPasswordBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final Button btnForget;

  /**
   * The three fields typed as ClearWriteEditText depend on the generic lookup in bind, which casts
   * on assignment; if the layout declares one of these IDs on a different view class, bind throws
   * ClassCastException instead of the missing-view message.
   */
  public final ClearWriteEditText forgetPassWord;

  public final ClearWriteEditText forgetPhone;

  public final ClearWriteEditText forgetSms;

  public final ImageView ivClose;

  public final LinearLayout liner1;

  public final LinearLayout liner2;

  public final TextView tvGetCode;

  /**
   * Field values come straight from bind in this parameter order; three parameters share the
   * ClearWriteEditText type, so reordering them would swap fields without a compile error.
   */
  private ActivityFindPasswordBinding(RelativeLayout rootView, Button btnForget,
      ClearWriteEditText forgetPassWord, ClearWriteEditText forgetPhone,
      ClearWriteEditText forgetSms, ImageView ivClose, LinearLayout liner1, LinearLayout liner2,
      TextView tvGetCode) {
    this.rootView = rootView;
    this.btnForget = btnForget;
    this.forgetPassWord = forgetPassWord;
    this.forgetPhone = forgetPhone;
    this.forgetSms = forgetSms;
    this.ivClose = ivClose;
    this.liner1 = liner1;
    this.liner2 = liner2;
    this.tvGetCode = tvGetCode;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityFindPasswordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityFindPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive the root's layout parameters
    // from it, while the check below decides whether to attach.
    View root = inflater.inflate(R.layout.activity_find_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityFindPasswordBinding bind(View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block works as an early exit: any failed lookup breaks out with id naming the
    // view that was not found.
    missingId: {
      id = R.id.btn_forget;
      Button btnForget = ViewBindings.findChildViewById(rootView, id);
      if (btnForget == null) {
        break missingId;
      }

      id = R.id.forget_passWord;
      ClearWriteEditText forgetPassWord = ViewBindings.findChildViewById(rootView, id);
      if (forgetPassWord == null) {
        break missingId;
      }

      id = R.id.forget_phone;
      ClearWriteEditText forgetPhone = ViewBindings.findChildViewById(rootView, id);
      if (forgetPhone == null) {
        break missingId;
      }

      id = R.id.forget_sms;
      ClearWriteEditText forgetSms = ViewBindings.findChildViewById(rootView, id);
      if (forgetSms == null) {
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

      id = R.id.liner2;
      LinearLayout liner2 = ViewBindings.findChildViewById(rootView, id);
      if (liner2 == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      return new ActivityFindPasswordBinding((RelativeLayout) rootView, btnForget, forgetPassWord,
          forgetPhone, forgetSms, ivClose, liner1, liner2, tvGetCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
