/*
 * Holds the four required views of the fragment_task_withdrawal layout (a button, a money input
 * field and two text views) behind a LinearLayout root. Callers go through either inflate
 * overload, which builds the tree and passes its root to bind. bind resolves each id in a fixed
 * order and either returns a filled holder or throws, naming the first id it could not find.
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

import com.weltevia.kuaijianzhi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentTaskWithdrawalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button butTaskWithdrawal;

  @NonNull
  public final EditText editTaskMoney;

  @NonNull
  public final TextView tvWithdrawalTask;

  @NonNull
  public final TextView tvWithdrawalTaskActualAmount;

  /**
   * Only reached from bind after all four lookups succeed, so no field is ever null.
   */
  private FragmentTaskWithdrawalBinding(@NonNull LinearLayout rootView,
      @NonNull Button butTaskWithdrawal, @NonNull EditText editTaskMoney,
      @NonNull TextView tvWithdrawalTask, @NonNull TextView tvWithdrawalTaskActualAmount) {
    this.rootView = rootView;
    this.butTaskWithdrawal = butTaskWithdrawal;
    this.editTaskMoney = editTaskMoney;
    this.tvWithdrawalTask = tvWithdrawalTask;
    this.tvWithdrawalTaskActualAmount = tvWithdrawalTaskActualAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater apply the parent's layout params while
    // still returning the layout root, which bind needs. Attaching is then done by hand, so parent
    // must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_task_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskWithdrawalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order. If both editTaskMoney and tvWithdrawalTask are missing, the
      // block breaks at editTaskMoney and only that name appears in the exception.
      id = R.id.butTaskWithdrawal;
      Button butTaskWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (butTaskWithdrawal == null) {
        break missingId;
      }

      id = R.id.editTaskMoney;
      EditText editTaskMoney = ViewBindings.findChildViewById(rootView, id);
      if (editTaskMoney == null) {
        break missingId;
      }

      id = R.id.tvWithdrawalTask;
      TextView tvWithdrawalTask = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalTask == null) {
        break missingId;
      }

      id = R.id.tvWithdrawalTaskActualAmount;
      TextView tvWithdrawalTaskActualAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalTaskActualAmount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new FragmentTaskWithdrawalBinding((LinearLayout) rootView, butTaskWithdrawal,
          editTaskMoney, tvWithdrawalTask, tvWithdrawalTaskActualAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
