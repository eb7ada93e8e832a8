/*
 * Binds R.layout.activity_edit_task, a LinearLayout root with two Buttons, and exposes the buttons
 * as public final fields. Both inflate overloads inflate the layout and pass it to bind. bind
 * looks up the two buttons in order and throws if either is missing, so a returned binding never
 * holds a null button.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;

public final class ActivityEditTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button butCleanDate;

  @NonNull
  public final Button butNext;

  private ActivityEditTaskBinding(@NonNull LinearLayout rootView, @NonNull Button butCleanDate,
      @NonNull Button butNext) {
    this.rootView = rootView;
    this.butCleanDate = butCleanDate;
    this.butNext = butNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the layout root is returned. When
    // attachToParent is true, the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditTaskBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.butCleanDate;
      Button butCleanDate = ViewBindings.findChildViewById(rootView, id);
      if (butCleanDate == null) {
        break missingId;
      }

      id = R.id.butNext;
      Button butNext = ViewBindings.findChildViewById(rootView, id);
      if (butNext == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the passed root is not a LinearLayout, even when
      // both buttons were found.
      return new ActivityEditTaskBinding((LinearLayout) rootView, butCleanDate, butNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
