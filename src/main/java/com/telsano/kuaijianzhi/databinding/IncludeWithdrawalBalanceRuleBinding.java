/*
 * Wraps the include_withdrawal_balance_rule layout with one TextView found by id. The LinearLayout
 * root doubles as the llWithdrawalRule field, so that field and getRoot() are the same view.
 * inflate builds the tree and delegates to bind, and bind is the only place the private
 * constructor is called.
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

public final class IncludeWithdrawalBalanceRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llWithdrawalRule;

  @NonNull
  public final TextView tvWithdrawalFee;

  private IncludeWithdrawalBalanceRuleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llWithdrawalRule, @NonNull TextView tvWithdrawalFee) {
    this.rootView = rootView;
    this.llWithdrawalRule = llWithdrawalRule;
    this.tvWithdrawalFee = tvWithdrawalFee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeWithdrawalBalanceRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for layout params, so sizing from the eventual container
    // is not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeWithdrawalBalanceRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. When attachToParent is true, the addView call needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.include_withdrawal_balance_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeWithdrawalBalanceRuleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root is taken as is rather than searched for, and this happens before id is assigned.
      // The only break follows the assignment of id, so the throw path always has a defined id to
      // report.
      LinearLayout llWithdrawalRule = (LinearLayout) rootView;

      id = R.id.tvWithdrawalFee;
      // The lookup's result type is set by the declared variable, so a view with this id that is
      // not a TextView throws ClassCastException rather than returning null.
      TextView tvWithdrawalFee = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalFee == null) {
        break missingId;
      }

      return new IncludeWithdrawalBalanceRuleBinding((LinearLayout) rootView, llWithdrawalRule,
          tvWithdrawalFee);
    }
    // Only a missing tvWithdrawalFee can reach this point, since it is the sole searched child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
