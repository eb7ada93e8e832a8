/*
 * Fills the login activity's view fields from source and, in unbind, sets them back to null, so
 * each binding serves one bind and one unbind.
 */
package com.telsano.kuaijianzhi.activity.use;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltevia.kuaijianzhi.R;

/**
 * Binds the @BindView fields of WXLoginActivity. A missing or mistyped view makes the constructor throw.
 */
public class WXLoginActivity_ViewBinding implements Unbinder {

  /**
   * Non-null while bound; unbind sets it to null, which is how a second unbind is detected.
   */
  public WXLoginActivity target;

  public WXLoginActivity_ViewBinding(WXLoginActivity target, View source) {
    this.target = target;

    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", ImageView.class);
    target.llWxLogin = Utils.findRequiredViewAsType(source, R.id.llWxLogin, "field 'llWxLogin'", LinearLayout.class);
    // Unlike its neighbours, this view is bound as a CheckBox.
    target.tvLoginUseProtocol = Utils.findRequiredViewAsType(source, R.id.tvLoginUseProtocol, "field 'tvLoginUseProtocol'", CheckBox.class);
    target.tvPhoneLogin = Utils.findRequiredViewAsType(source, R.id.tvPhoneLogin, "field 'tvPhoneLogin'", TextView.class);
    target.tvChatCustomerService = Utils.findRequiredViewAsType(source, R.id.tvChatCustomerService, "field 'tvChatCustomerService'", TextView.class);
  }

  @Override
  public void unbind() {
    WXLoginActivity target = this.target;
    // Reading target into a local first lets the fields be cleared after this.target is already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to views from this layout.
    target.ivClose = null;
    target.ivHead = null;
    target.llWxLogin = null;
    target.tvLoginUseProtocol = null;
    target.tvPhoneLogin = null;
    target.tvChatCustomerService = null;
  }
}
