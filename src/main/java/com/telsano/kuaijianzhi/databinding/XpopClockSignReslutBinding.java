/*
 * Binds the xpop_clock_sign_reslut layout: a LinearLayout root with the btnClockSign Button, the
 * ivCancel ImageView and the tvClockMoney TextView. inflate creates the tree and passes it to
 * bind, which resolves each id among the root's children. bind returns a binding only when all
 * three are present; otherwise it throws, naming the first missing id.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;

/**
 * 签到
 */
public final class XpopClockSignReslutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * 签到
   */
  @NonNull
  public final Button btnClockSign;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView tvClockMoney;

  /**
   * Private, so bind is the only way to get an instance, and no field can be filled with an
   * unchecked or null view.
   */
  private XpopClockSignReslutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnClockSign, @NonNull ImageView ivCancel,
      @NonNull TextView tvClockMoney) {
    this.rootView = rootView;
    this.btnClockSign = btnClockSign;
    this.ivCancel = ivCancel;
    this.tvClockMoney = tvClockMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopClockSignReslutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopClockSignReslutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xpop_clock_sign_reslut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopClockSignReslutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btnClockSign;
      Button btnClockSign = ViewBindings.findChildViewById(rootView, id);
      if (btnClockSign == null) {
        break missingId;
      }

      // The id is iv_cancel, not ivCancel. XpopFollowBinding looks up the same R.id.iv_cancel,
      // because ids with one name share one value across all layouts of the app.
      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.tvClockMoney;
      TextView tvClockMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvClockMoney == null) {
        break missingId;
      }

      return new XpopClockSignReslutBinding((LinearLayout) rootView, btnClockSign, ivCancel,
          tvClockMoney);
    }
    // Reached only through a break, when id holds the last id tried. If btnClockSign and ivCancel
    // are found but tvClockMoney is not, the message ends in id/tvClockMoney.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
