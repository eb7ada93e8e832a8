/*
 * Wraps a layout whose root is a single TextView, exposed both by getRoot and as llAddBut, so both
 * refer to the same view. bind does no child lookups; it checks for null and casts.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weltevia.kuaijianzhi.R;

public final class LayoutTaskStepBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView llAddBut;

  private LayoutTaskStepBinding(@NonNull TextView rootView, @NonNull TextView llAddBut) {
    this.rootView = rootView;
    this.llAddBut = llAddBut;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTaskStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTaskStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_task_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTaskStepBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would reject a null root, hence this explicit check.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Cast rather than looked up; a root of another type throws ClassCastException before the
    // constructor runs.
    TextView llAddBut = (TextView) rootView;

    return new LayoutTaskStepBinding((TextView) rootView, llAddBut);
  }
}
