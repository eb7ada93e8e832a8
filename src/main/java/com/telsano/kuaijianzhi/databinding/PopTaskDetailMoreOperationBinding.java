/*
 * Holds the pop_task_detail_more_operation layout as its LinearLayoutCompat root plus the
 * RecyclerView rvTaskDetailOperation found beneath it. Both inflate overloads build the tree and
 * end in bind. bind can also be called directly on a tree inflated elsewhere.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.weltevia.kuaijianzhi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopTaskDetailMoreOperationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvTaskDetailOperation;

  private PopTaskDetailMoreOperationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvTaskDetailOperation) {
    this.rootView = rootView;
    this.rvTaskDetailOperation = rvTaskDetailOperation;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTaskDetailMoreOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTaskDetailMoreOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the addView below does any attaching. The
    // one-argument overload passes a null parent, so the inflated root gets no layout params from
    // a parent.
    View root = inflater.inflate(R.layout.pop_task_detail_more_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTaskDetailMoreOperationBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the return and falls through to the throw, with id
    // still holding R.id.rvTaskDetailOperation. The exception message then names that id as the
    // view the tree lacks.
    missingId: {
      id = R.id.rvTaskDetailOperation;
      RecyclerView rvTaskDetailOperation = ViewBindings.findChildViewById(rootView, id);
      if (rvTaskDetailOperation == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat. That check
      // comes only after the RecyclerView lookup has succeeded.
      return new PopTaskDetailMoreOperationBinding((LinearLayoutCompat) rootView,
          rvTaskDetailOperation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
