/*
 * Binds the activity_task_new_billboard layout, whose LinearLayout root holds one child, navTitle.
 * That child is wrapped in its own LayoutCommonTitle4Binding rather than stored as a raw view.
 * bind throws with the resource name when navTitle is absent.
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

public final class ActivityTaskNewBillboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding object, so the title's inner views are reached through its own fields,
   * not through findViewById here.
   */
  @NonNull
  public final LayoutCommonTitle4Binding navTitle;

  private ActivityTaskNewBillboardBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutCommonTitle4Binding navTitle) {
    this.rootView = rootView;
    this.navTitle = navTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskNewBillboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskNewBillboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the method can return the root itself; the
    // optional addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_task_new_billboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskNewBillboardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.navTitle;
      // Found as a plain View because its contents are bound in the next step, by
      // LayoutCommonTitle4Binding.bind, and not here.
      View navTitle = ViewBindings.findChildViewById(rootView, id);
      if (navTitle == null) {
        break missingId;
      }
      LayoutCommonTitle4Binding binding_navTitle = LayoutCommonTitle4Binding.bind(navTitle);

      return new ActivityTaskNewBillboardBinding((LinearLayout) rootView, binding_navTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
