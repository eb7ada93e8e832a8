/*
 * Binds the item_bill_list_1 layout, a LinearLayout root holding five TextViews, to typed final
 * fields. Both inflate overloads inflate the layout and then pass its root to bind. bind finds
 * each child by id and builds the instance only if all five exist; otherwise it throws, naming the
 * first id it could not find.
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

public final class ItemBillList1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  private ItemBillList1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvChargeRecordAccount, @NonNull TextView tvChargeRecordReason,
      @NonNull TextView tvChargeRecordStatus, @NonNull TextView tvChargeRecordTime,
      @NonNull TextView tvChargeRecordType) {
    this.rootView = rootView;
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
  public static ItemBillList1Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent-specific layout params and is not attached, so
    // the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillList1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_* attributes become LayoutParams of that
    // parent's type. Attaching is then done by hand below, so a true attachToParent needs a
    // non-null parent or addView throws.
    View root = inflater.inflate(R.layout.item_bill_list_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillList1Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // On a break, id still holds the failed lookup's id. For example, if tvChargeRecordReason is
    // absent, the account lookup has already passed, id equals R.id.tvChargeRecordReason, and the
    // status, time and type lookups never run.
    missingId: {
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

      // The cast throws ClassCastException if bind receives a root that is not a LinearLayout,
      // even when all five children were found.
      return new ItemBillList1Binding((LinearLayout) rootView, tvChargeRecordAccount,
          tvChargeRecordReason, tvChargeRecordStatus, tvChargeRecordTime, tvChargeRecordType);
    }
    // This point is reached only through a break. getResourceName turns the numeric id into its
    // full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
