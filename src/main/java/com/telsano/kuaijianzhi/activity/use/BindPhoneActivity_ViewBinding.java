/*
 * Connects the annotated view fields of BindPhoneActivity to views in the inflated layout and
 * clears them again on unbind.
 */
package com.telsano.kuaijianzhi.activity.use;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltevia.kuaijianzhi.R;
import com.telsano.kuaijianzhi.widget.ClearWriteEditText;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  public BindPhoneActivity target;

  /**
   * Each lookup finds the view by id under source and casts it to the field's type; a missing or
   * mismatched view makes binding fail with a message naming the field.
   */
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target, View source) {
    this.target = target;

    target.ivBindPhoneClose = Utils.findRequiredViewAsType(source, R.id.ivBindPhoneClose, "field 'ivBindPhoneClose'", ImageView.class);
    target.btn_login = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btn_login'", Button.class);
    target.login_userName = Utils.findRequiredViewAsType(source, R.id.login_userName, "field 'login_userName'", ClearWriteEditText.class);
    target.login_passWord = Utils.findRequiredViewAsType(source, R.id.login_passWord, "field 'login_passWord'", ClearWriteEditText.class);
    target.tv_get_code = Utils.findRequiredViewAsType(source, R.id.tv_get_code, "field 'tv_get_code'", TextView.class);
    target.bind_phone_passWord = Utils.findRequiredViewAsType(source, R.id.bind_phone_passWord, "field 'bind_phone_passWord'", ClearWriteEditText.class);
  }

  @Override
  public void unbind() {
    BindPhoneActivity target = this.target;
    // target is cleared before the fields, so a second unbind call throws instead of silently
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBindPhoneClose = null;
    target.btn_login = null;
    target.login_userName = null;
    target.login_passWord = null;
    target.tv_get_code = null;
    target.bind_phone_passWord = null;
  }
}
