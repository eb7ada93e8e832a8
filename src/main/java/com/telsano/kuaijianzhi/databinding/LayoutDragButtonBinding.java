/*
 * Binds layout_drag_button, a LinearLayout root holding a single Button, butReceipt. Both inflate
 * overloads end in bind, which returns a binding only when that Button is found and otherwise
 * throws a NullPointerException naming its ID.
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

public final class LayoutDragButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button butReceipt;

  private LayoutDragButtonBinding(@NonNull LinearLayout rootView, @NonNull Button butReceipt) {
    this.rootView = rootView;
    this.butReceipt = butReceipt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDragButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned detached and without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDragButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the root is what comes back; attaching, if asked for, happens
    // through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_drag_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDragButtonBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then holds its resource ID.
    int id;
    missingId: {
      id = R.id.butReceipt;
      Button butReceipt = ViewBindings.findChildViewById(rootView, id);
      if (butReceipt == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new LayoutDragButtonBinding((LinearLayout) rootView, butReceipt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
