/*
 * Holds the icon and name views of a single operation entry under a LinearLayout root. Inflation
 * leads into bind, which finds the two children in order and throws a NullPointerException naming
 * whichever id is missing first.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;

public final class ItemPublishTaskStepOperationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind casts the found view to AppCompatImageView, so any other image class under this id throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivOperationIcon;

  @NonNull
  public final TextView tvOperationName;

  private ItemPublishTaskStepOperationBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivOperationIcon, @NonNull TextView tvOperationName) {
    this.rootView = rootView;
    this.ivOperationIcon = ivOperationIcon;
    this.tvOperationName = tvOperationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishTaskStepOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishTaskStepOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root, which bind needs.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.item_publish_task_step_operation, parent, false);
    // Only valid with a non-null parent, because addView is called without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishTaskStepOperationBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block and fails with its resource name.
    int id;
    // Because id is assigned before each lookup, a break leaves the failing id behind. If the icon
    // is missing, the name view is never looked up.
    missingId: {
      id = R.id.ivOperationIcon;
      AppCompatImageView ivOperationIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivOperationIcon == null) {
        break missingId;
      }

      id = R.id.tvOperationName;
      TextView tvOperationName = ViewBindings.findChildViewById(rootView, id);
      if (tvOperationName == null) {
        break missingId;
      }

      // Reached only with both children found. The root must be a LinearLayout or this cast
      // throws.
      return new ItemPublishTaskStepOperationBinding((LinearLayout) rootView, ivOperationIcon,
          tvOperationName);
    }
    // Names the missing view by its resource name, taken from the id stored just before the
    // failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
