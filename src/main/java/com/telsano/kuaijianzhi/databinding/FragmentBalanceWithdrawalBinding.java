/*
 * Binds the fragment_balance_withdrawal layout, a LinearLayout root holding a Button, an EditText
 * and a TextView. inflate creates the layout and passes its root to bind, which finds the three
 * children in a fixed order. The binding is built only when all three are found. The first one
 * missing ends bind with a NullPointerException naming its resource id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;

public final class FragmentBalanceWithdrawalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button butBalanceWithdrawal;

  @NonNull
  public final EditText editBalanceMoney;

  @NonNull
  public final TextView tvWithdrawalBalance;

  /**
   * Private; bind passes only non-null views, so callers can read every field without null checks.
   */
  private FragmentBalanceWithdrawalBinding(@NonNull LinearLayout rootView,
      @NonNull Button butBalanceWithdrawal, @NonNull EditText editBalanceMoney,
      @NonNull TextView tvWithdrawalBalance) {
    this.rootView = rootView;
    this.butBalanceWithdrawal = butBalanceWithdrawal;
    this.editBalanceMoney = editBalanceMoney;
    this.tvWithdrawalBalance = tvWithdrawalBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBalanceWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBalanceWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; attaching is done by addView, which fails on a null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_balance_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBalanceWithdrawalBinding bind(@NonNull View rootView) {
        int id;
    missingId:
    {
      // Order is button, edit field, balance text; if the button is missing, the later two are
      // never searched.
      id = R.id.butBalanceWithdrawal;
      Button butBalanceWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (butBalanceWithdrawal == null) {
        break missingId;
      }

      id = R.id.editBalanceMoney;
      EditText editBalanceMoney = ViewBindings.findChildViewById(rootView, id);
      if (editBalanceMoney == null) {
        break missingId;
      }

      id = R.id.tvWithdrawalBalance;
      TextView tvWithdrawalBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalBalance == null) {
        break missingId;
      }

      // The root cast comes after the lookups, so a non-LinearLayout root throws
      // ClassCastException only when all three children were found.
      return new FragmentBalanceWithdrawalBinding((LinearLayout) rootView, butBalanceWithdrawal,
          editBalanceMoney, tvWithdrawalBalance);
    }
    // getResourceName maps the failing id to its package:type/name form so the exception says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
