/*
 * Binds the related-task layout, which has a single required text view under a LinearLayout root.
 * inflate loads the layout and bind either wraps it or throws naming tvViolationTip.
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

public final class ActivityRelatedTaskBinding implements ViewBinding {
  /**
   * Private root, handed out only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvViolationTip;

  private ActivityRelatedTaskBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvViolationTip) {
    this.rootView = rootView;
    this.tvViolationTip = tvViolationTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRelatedTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, no attachment: the returned root is detached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRelatedTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the root is added with addView, so parent must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.activity_related_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRelatedTaskBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.tvViolationTip;
      TextView tvViolationTip = ViewBindings.findChildViewById(rootView, id);
      if (tvViolationTip == null) {
        break missingId;
      }

      // With only one required child, a missing tvViolationTip is the only way to reach the throw;
      // a non-LinearLayout root fails this cast instead.
      return new ActivityRelatedTaskBinding((LinearLayout) rootView, tvViolationTip);
    }
    // Only tvViolationTip can be named here, since it is the single id assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
