/*
 * Wraps a task-count item that holds a single title text view under a LinearLayout root; inflate
 * reads item_task_count, and bind finds the title or throws, naming its id.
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

public final class ItemTaskCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTaskCountTitle;

  private ItemTaskCountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTaskCountTitle) {
    this.rootView = rootView;
    this.tvTaskCountTitle = tvTaskCountTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the root is added to it directly.
   */
  @NonNull
  public static ItemTaskCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_task_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskCountBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // With one lookup, the only way to leave this block early is a missing tvTaskCountTitle, so
    // the exception below always names that id.
    missingId: {
      id = R.id.tvTaskCountTitle;
      TextView tvTaskCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskCountTitle == null) {
        break missingId;
      }

      // The root itself is not looked up; it is cast, which throws ClassCastException for a root
      // that is not a LinearLayout.
      return new ItemTaskCountBinding((LinearLayout) rootView, tvTaskCountTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
