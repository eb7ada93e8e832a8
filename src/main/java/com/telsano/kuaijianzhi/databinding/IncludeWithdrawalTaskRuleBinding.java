/*
 * Binds the include_withdrawal_task_rule layout: a LinearLayout root with one TextView,
 * tvTaskWithdrawalRule. The inflate overloads feed bind, and bind either returns a binding with
 * the TextView set or throws a NullPointerException naming the missing id.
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

public final class IncludeWithdrawalTaskRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTaskWithdrawalRule;

  private IncludeWithdrawalTaskRuleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTaskWithdrawalRule) {
    this.rootView = rootView;
    this.tvTaskWithdrawalRule = tvTaskWithdrawalRule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeWithdrawalTaskRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless, unattached inflation; getRoot() must be added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeWithdrawalTaskRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below, never by the inflater, so a true flag needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.include_withdrawal_task_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeWithdrawalTaskRuleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // There is only one lookup, so a break here always means tvTaskWithdrawalRule is absent from
    // the inflated tree.
    missingId: {
      id = R.id.tvTaskWithdrawalRule;
      TextView tvTaskWithdrawalRule = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskWithdrawalRule == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a LinearLayout; otherwise
      // ClassCastException is thrown after the child was found.
      return new IncludeWithdrawalTaskRuleBinding((LinearLayout) rootView, tvTaskWithdrawalRule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
