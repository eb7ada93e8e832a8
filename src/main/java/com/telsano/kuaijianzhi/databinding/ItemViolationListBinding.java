/*
 * Binds item_violation_list, exposing three text views and the LinearLayout root, the latter both
 * through getRoot and as rlRootview. inflate builds the tree and calls bind, which checks the
 * three text views in order and throws on the first absent, naming its ID.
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

public final class ItemViolationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, taken directly from the root in bind with no ID lookup.
   */
  @NonNull
  public final LinearLayout rlRootview;

  @NonNull
  public final TextView tvViolationGrade;

  @NonNull
  public final TextView tvViolationReason;

  @NonNull
  public final TextView tvViolationTime;

  private ItemViolationListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlRootview, @NonNull TextView tvViolationGrade,
      @NonNull TextView tvViolationReason, @NonNull TextView tvViolationTime) {
    this.rootView = rootView;
    this.rlRootview = rlRootview;
    this.tvViolationGrade = tvViolationGrade;
    this.tvViolationReason = tvViolationReason;
    this.tvViolationTime = tvViolationTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument inflate with a null parent and attachToParent false.
   */
  @NonNull
  public static ItemViolationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViolationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; a true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.item_violation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViolationListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast first, so a root that is not a LinearLayout throws ClassCastException
      // before any ID is checked.
      LinearLayout rlRootview = (LinearLayout) rootView;

      // id tracks the current lookup; if tvViolationReason is missing, the grade check has already
      // passed and the message names tvViolationReason.
      id = R.id.tvViolationGrade;
      TextView tvViolationGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvViolationGrade == null) {
        break missingId;
      }

      id = R.id.tvViolationReason;
      TextView tvViolationReason = ViewBindings.findChildViewById(rootView, id);
      if (tvViolationReason == null) {
        break missingId;
      }

      id = R.id.tvViolationTime;
      TextView tvViolationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvViolationTime == null) {
        break missingId;
      }

      return new ItemViolationListBinding((LinearLayout) rootView, rlRootview, tvViolationGrade,
          tvViolationReason, tvViolationTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
