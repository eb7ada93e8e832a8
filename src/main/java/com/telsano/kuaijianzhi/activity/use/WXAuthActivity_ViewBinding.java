/*
 * Looks up the close icon and WeChat row of WXAuthActivity by id when the layout is bound, and
 * nulls them on unbind.
 */
package com.telsano.kuaijianzhi.activity.use;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltevia.kuaijianzhi.R;

public class WXAuthActivity_ViewBinding implements Unbinder {

  public WXAuthActivity target;

  public WXAuthActivity_ViewBinding(WXAuthActivity target, View source) {
    this.target = target;

    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
    target.llWxLogin = Utils.findRequiredViewAsType(source, R.id.llWxLogin, "field 'llWxLogin'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WXAuthActivity target = this.target;
    // target is cleared before the fields, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.llWxLogin = null;
  }
}
