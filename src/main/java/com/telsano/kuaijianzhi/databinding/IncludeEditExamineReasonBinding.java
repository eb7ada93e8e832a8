/*
 * Gives typed access to a layout whose FrameLayout root holds a single text view. Both inflate
 * overloads delegate to bind. bind finds that text view and returns the binding, or throws
 * NullPointerException naming the id when it is absent.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;

public final class IncludeEditExamineReasonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the only child reference; no public field exposes the root apart from getRoot.
   */
  @NonNull
  public final TextView tvExamineFailReason;

  private IncludeEditExamineReasonBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvExamineFailReason) {
    this.rootView = rootView;
    this.tvExamineFailReason = tvExamineFailReason;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeEditExamineReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeEditExamineReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; addView does it afterwards. Passing true with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.include_edit_examine_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeEditExamineReasonBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id set to the missing view.
    int id;
    missingId: {
      // A view of a class other than TextView with this id fails its cast at assignment.
      id = R.id.tvExamineFailReason;
      TextView tvExamineFailReason = ViewBindings.findChildViewById(rootView, id);
      if (tvExamineFailReason == null) {
        break missingId;
      }

      // The root is cast only here, after the lookup, so a missing child is reported before a
      // wrong root type.
      return new IncludeEditExamineReasonBinding((FrameLayout) rootView, tvExamineFailReason);
    }
    // getResourceName expands the id into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
