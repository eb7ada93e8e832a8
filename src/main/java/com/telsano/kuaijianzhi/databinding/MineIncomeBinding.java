/*
 * Wraps the mine_income layout in typed, non-null references to its account text views, two
 * withdrawal buttons and its LinearLayout root. Both inflate overloads build the view tree and
 * pass it to bind, which looks up each child by ID in a fixed order and creates the binding only
 * if all are found; otherwise it throws, naming the first missing ID.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;

public final class MineIncomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView account;

  @NonNull
  public final AppCompatTextView butAccountWithdrawal;

  @NonNull
  public final AppCompatTextView butTaskWithdrawal;

  @NonNull
  public final TextView depositMoney;

  /**
   * Holds the same object as rootView: bind assigns it from the root itself rather than searching
   * for a child, so it has no ID lookup of its own.
   */
  @NonNull
  public final LinearLayout llAccountInfo;

  @NonNull
  public final TextView taskAccount;

  @NonNull
  public final TextView tvPredictAccount;

  private MineIncomeBinding(@NonNull LinearLayout rootView, @NonNull TextView account,
      @NonNull AppCompatTextView butAccountWithdrawal,
      @NonNull AppCompatTextView butTaskWithdrawal, @NonNull TextView depositMoney,
      @NonNull LinearLayout llAccountInfo, @NonNull TextView taskAccount,
      @NonNull TextView tvPredictAccount) {
    this.rootView = rootView;
    this.account = account;
    this.butAccountWithdrawal = butAccountWithdrawal;
    this.butTaskWithdrawal = butTaskWithdrawal;
    this.depositMoney = depositMoney;
    this.llAccountInfo = llAccountInfo;
    this.taskAccount = taskAccount;
    this.tvPredictAccount = tvPredictAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while never attaching here lets the inflater build layout params suited to
    // parent; the attaching happens in the next step, so attachToParent set to true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.mine_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineIncomeBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so when a null result breaks out of the block, id still holds
    // that view's ID for the message below. If depositMoney is absent, the first three lookups
    // pass and the exception names depositMoney's resource.
    int id;
    missingId: {
      id = R.id.account;
      TextView account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.butAccountWithdrawal;
      AppCompatTextView butAccountWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (butAccountWithdrawal == null) {
        break missingId;
      }

      id = R.id.butTaskWithdrawal;
      AppCompatTextView butTaskWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (butTaskWithdrawal == null) {
        break missingId;
      }

      id = R.id.depositMoney;
      TextView depositMoney = ViewBindings.findChildViewById(rootView, id);
      if (depositMoney == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout; this is reached only after
      // the first four lookups succeed.
      LinearLayout llAccountInfo = (LinearLayout) rootView;

      id = R.id.taskAccount;
      TextView taskAccount = ViewBindings.findChildViewById(rootView, id);
      if (taskAccount == null) {
        break missingId;
      }

      id = R.id.tvPredictAccount;
      TextView tvPredictAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvPredictAccount == null) {
        break missingId;
      }

      return new MineIncomeBinding((LinearLayout) rootView, account, butAccountWithdrawal,
          butTaskWithdrawal, depositMoney, llAccountInfo, taskAccount, tvPredictAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
