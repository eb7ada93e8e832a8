/*
 * Wraps the step-operation layout, a LinearLayout root with four LinearLayout children, in a typed
 * holder so callers reach llDel, llDown, llEdit and llUp without their own lookups. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks each child up by id in a
 * fixed order and throws on the first one that is absent.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;

public final class IncludeItemStepOperationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDel;

  @NonNull
  public final LinearLayout llDown;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llUp;

  private IncludeItemStepOperationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDel, @NonNull LinearLayout llDown, @NonNull LinearLayout llEdit,
      @NonNull LinearLayout llUp) {
    this.rootView = rootView;
    this.llDel = llDel;
    this.llDown = llDown;
    this.llEdit = llEdit;
    this.llUp = llUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeItemStepOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeItemStepOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater give the root layout params
    // taken from parent without adding it to parent. The add happens below only when
    // attachToParent is true, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.include_item_step_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeItemStepOperationBinding bind(@NonNull View rootView) {
    // id holds the view that was not found when the block is left early.
    int id;
    // Each lookup sets id first, so a break leaves id naming the view that failed; if ll_down is
    // missing, the message names ll_down even when ll_edit or ll_up are also absent.
    missingId: {
      id = R.id.ll_del;
      LinearLayout llDel = ViewBindings.findChildViewById(rootView, id);
      if (llDel == null) {
        break missingId;
      }

      id = R.id.ll_down;
      LinearLayout llDown = ViewBindings.findChildViewById(rootView, id);
      if (llDown == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.ll_up;
      LinearLayout llUp = ViewBindings.findChildViewById(rootView, id);
      if (llUp == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new IncludeItemStepOperationBinding((LinearLayout) rootView, llDel, llDown, llEdit,
          llUp);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
