/*
 * Gives typed access to the bond layout's close image and four text views. The inflate methods
 * build the hierarchy and pass it to bind. bind finds each view by id in order, casts it, and
 * constructs the instance only when all five exist; otherwise it throws, naming the first id that
 * is missing. The root must be a LinearLayout, because bind casts it to that type and getRoot
 * returns it as one.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weltevia.kuaijianzhi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityBondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPersonalClose;

  @NonNull
  public final TextView tvApplyBackDeposit;

  @NonNull
  public final TextView tvBondMoney;

  @NonNull
  public final TextView tvGiveBackRecord;

  @NonNull
  public final TextView tvRechargeMoney;

  /**
   * Reachable only from bind, after all five views have been found non-null.
   */
  private ActivityBondBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPersonalClose,
      @NonNull TextView tvApplyBackDeposit, @NonNull TextView tvBondMoney,
      @NonNull TextView tvGiveBackRecord, @NonNull TextView tvRechargeMoney) {
    this.rootView = rootView;
    this.ivPersonalClose = ivPersonalClose;
    this.tvApplyBackDeposit = tvApplyBackDeposit;
    this.tvBondMoney = tvBondMoney;
    this.tvGiveBackRecord = tvGiveBackRecord;
    this.tvRechargeMoney = tvRechargeMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBondBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment; the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params and never attaches here, so the layout root
    // is what reaches bind.
    View root = inflater.inflate(R.layout.activity_bond, parent, false);
    // Requires a non-null parent when true; addView then makes the root its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBondBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks to the throw below. ivPersonalClose is checked first and
    // tvRechargeMoney last, which decides which id is named when several are missing.
    missingId: {
      id = R.id.ivPersonalClose;
      ImageView ivPersonalClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPersonalClose == null) {
        break missingId;
      }

      id = R.id.tvApplyBackDeposit;
      TextView tvApplyBackDeposit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvApplyBackDeposit == null) {
        break missingId;
      }

      id = R.id.tvBondMoney;
      TextView tvBondMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBondMoney == null) {
        break missingId;
      }

      id = R.id.tvGiveBackRecord;
      TextView tvGiveBackRecord = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGiveBackRecord == null) {
        break missingId;
      }

      id = R.id.tvRechargeMoney;
      TextView tvRechargeMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeMoney == null) {
        break missingId;
      }

      // Every field is non-null at this point, matching the @NonNull annotations.
      return new ActivityBondBinding((LinearLayout) rootView, ivPersonalClose, tvApplyBackDeposit,
          tvBondMoney, tvGiveBackRecord, tvRechargeMoney);
    }
    // id still holds the failed lookup's id, which is reported by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
