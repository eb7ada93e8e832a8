/*
 * Binds the item_integral_bonus_record_list layout, a LinearLayout with three text views for a
 * record's name, status and time, to typed final fields. The inflate methods produce the root and
 * pass it to bind. bind looks up all three children before constructing the binding, so callers
 * receive either a full set of views or an exception.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weltevia.kuaijianzhi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemIntegralBonusRecordListBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvChargeRecordName;

  public final TextView tvChargeRecordStatus;

  public final TextView tvChargeRecordTime;

  private ItemIntegralBonusRecordListBinding(LinearLayout rootView,
      TextView tvChargeRecordName, TextView tvChargeRecordStatus,
      TextView tvChargeRecordTime) {
    this.rootView = rootView;
    this.tvChargeRecordName = tvChargeRecordName;
    this.tvChargeRecordStatus = tvChargeRecordStatus;
    this.tvChargeRecordTime = tvChargeRecordTime;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemIntegralBonusRecordListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemIntegralBonusRecordListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the record row, not parent; when
    // attachToParent is true, addView attaches the row, and a null parent throws there.
    View root = inflater.inflate(R.layout.item_integral_bonus_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemIntegralBonusRecordListBinding bind(View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // If tvChargeRecordStatus is missing, id still holds its value at the break, the time view is
    // not looked up, and the message names the status view.
    missingId: {
      id = R.id.tvChargeRecordName;
      TextView tvChargeRecordName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChargeRecordName == null) {
        break missingId;
      }

      id = R.id.tvChargeRecordStatus;
      TextView tvChargeRecordStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChargeRecordStatus == null) {
        break missingId;
      }

      id = R.id.tvChargeRecordTime;
      TextView tvChargeRecordTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChargeRecordTime == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws a ClassCastException when the layout's root is a
      // different view class.
      return new ItemIntegralBonusRecordListBinding((LinearLayout) rootView, tvChargeRecordName,
          tvChargeRecordStatus, tvChargeRecordTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
