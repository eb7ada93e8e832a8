/*
 * Binds the item_bill_list layout, a LinearLayout root with seven TextViews, to typed final
 * fields. Its children are the two cash fields plus the same five charge-record ids used by the
 * item_bill_list_1 binding. Both inflate overloads inflate the layout and then call bind. bind
 * looks the seven children up in declaration order, and either returns a fully populated binding
 * or throws a NullPointerException naming the first id that is absent. Since every field is final
 * and set once in the private constructor, a binding never points at views from more than one
 * inflated tree.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;

public final class ItemBillListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCashAccount;

  @NonNull
  public final TextView tvCashTaskAccount;

  @NonNull
  public final TextView tvChargeRecordAccount;

  @NonNull
  public final TextView tvChargeRecordReason;

  @NonNull
  public final TextView tvChargeRecordStatus;

  @NonNull
  public final TextView tvChargeRecordTime;

  @NonNull
  public final TextView tvChargeRecordType;

  private ItemBillListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCashAccount,
      @NonNull TextView tvCashTaskAccount, @NonNull TextView tvChargeRecordAccount,
      @NonNull TextView tvChargeRecordReason, @NonNull TextView tvChargeRecordStatus,
      @NonNull TextView tvChargeRecordTime, @NonNull TextView tvChargeRecordType) {
    this.rootView = rootView;
    this.tvCashAccount = tvCashAccount;
    this.tvCashTaskAccount = tvCashTaskAccount;
    this.tvChargeRecordAccount = tvChargeRecordAccount;
    this.tvChargeRecordReason = tvChargeRecordReason;
    this.tvChargeRecordStatus = tvChargeRecordStatus;
    this.tvChargeRecordTime = tvChargeRecordTime;
    this.tvChargeRecordType = tvChargeRecordType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillListBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent and without attaching, so the caller decides where
    // getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToParent false makes inflate return the item root
    // instead of the parent. The root also gets layout params suited to the parent. If
    // attachToParent is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_bill_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // The id variable is assigned before every lookup, so the value it holds at a break is exactly
    // the missing view. For example, a layout lacking tvCashTaskAccount stops after tvCashAccount
    // is found, and the message names tvCashTaskAccount.
    missingId: {
      id = R.id.tvCashAccount;
      TextView tvCashAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvCashAccount == null) {
        break missingId;
      }

      id = R.id.tvCashTaskAccount;
      TextView tvCashTaskAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvCashTaskAccount == null) {
        break missingId;
      }

      id = R.id.tvChargeRecordAccount;
      TextView tvChargeRecordAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeRecordAccount == null) {
        break missingId;
      }

      id = R.id.tvChargeRecordReason;
      TextView tvChargeRecordReason = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeRecordReason == null) {
        break missingId;
      }

      id = R.id.tvChargeRecordStatus;
      TextView tvChargeRecordStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeRecordStatus == null) {
        break missingId;
      }

      id = R.id.tvChargeRecordTime;
      TextView tvChargeRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeRecordTime == null) {
        break missingId;
      }

      id = R.id.tvChargeRecordType;
      TextView tvChargeRecordType = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeRecordType == null) {
        break missingId;
      }

      // The constructor is reached only when all seven lookups returned non-null. The root cast
      // fails with ClassCastException if the root is not a LinearLayout.
      return new ItemBillListBinding((LinearLayout) rootView, tvCashAccount, tvCashTaskAccount,
          tvChargeRecordAccount, tvChargeRecordReason, tvChargeRecordStatus, tvChargeRecordTime,
          tvChargeRecordType);
    }
    // getResourceName converts the failed int id into its readable resource name, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
