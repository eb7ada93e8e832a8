/*
 * Gives the recharge screen typed access to its amount field, recharge button, payment-type list
 * and tip text, so callers never look these up by id themselves. Either inflate overload loads the
 * layout and passes the new tree to bind. A caller holding an already inflated view calls bind
 * directly. bind resolves every required child once, so each field is set when the object is built
 * and stays tied to that one view tree.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;

public final class ActivityRechargeBinding implements ViewBinding {
  /**
   * The top-level view of the layout, kept private and handed out only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button butRecharge;

  @NonNull
  public final EditText editPayMoney;

  @NonNull
  public final RecyclerView rvPayType;

  @NonNull
  public final TextView tvRechargeTip;

  private ActivityRechargeBinding(@NonNull LinearLayout rootView, @NonNull Button butRecharge,
      @NonNull EditText editPayMoney, @NonNull RecyclerView rvPayType,
      @NonNull TextView tvRechargeTip) {
    this.rootView = rootView;
    this.butRecharge = butRecharge;
    this.editPayMoney = editPayMoney;
    this.rvPayType = rvPayType;
    this.tvRechargeTip = tvRechargeTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from the parent
    // while leaving attachment to the explicit addView below. A true attachToParent therefore
    // needs a non-null parent, or addView is called on null.
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.butRecharge;
      // The lookup result is cast to the variable's type at assignment, so a view with this id but
      // a different class throws ClassCastException rather than returning null.
      Button butRecharge = ViewBindings.findChildViewById(rootView, id);
      if (butRecharge == null) {
        break missingId;
      }

      id = R.id.editPayMoney;
      EditText editPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (editPayMoney == null) {
        break missingId;
      }

      id = R.id.rvPayType;
      RecyclerView rvPayType = ViewBindings.findChildViewById(rootView, id);
      if (rvPayType == null) {
        break missingId;
      }

      id = R.id.tvRechargeTip;
      TextView tvRechargeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeTip == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; a root of another type passed to bind fails
      // here.
      return new ActivityRechargeBinding((LinearLayout) rootView, butRecharge, editPayMoney,
          rvPayType, tvRechargeTip);
    }
    // Reached only through a break, so id still holds the last id assigned. If butRecharge is
    // found but editPayMoney is absent, the message names editPayMoney.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
