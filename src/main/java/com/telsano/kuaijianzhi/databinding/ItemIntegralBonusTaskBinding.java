/*
 * Binds the item_integral_bonus_task layout, a LinearLayout with a button and explain and title
 * text views, to typed final fields. Callers inflate through either inflate method or pass an
 * existing root to bind. bind is the one place that validates the children, throwing a
 * NullPointerException that names the first missing id.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weltevia.kuaijianzhi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemIntegralBonusTaskBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button butBonusTask;

  public final TextView tvBonusTaskExplain;

  public final TextView tvBonusTaskTitle;

  private ItemIntegralBonusTaskBinding(LinearLayout rootView,
      Button butBonusTask, TextView tvBonusTaskExplain,
      TextView tvBonusTaskTitle) {
    this.rootView = rootView;
    this.butBonusTask = butBonusTask;
    this.tvBonusTaskExplain = tvBonusTaskExplain;
    this.tvBonusTaskTitle = tvBonusTaskTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemIntegralBonusTaskBinding inflate(LayoutInflater inflater) {
    // Forwarding null and false means no parent layout parameters and no attachment, so the caller
    // must add the returned root to a container.
    return inflate(inflater, null, false);
  }

  public static ItemIntegralBonusTaskBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_integral_bonus_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemIntegralBonusTaskBinding bind(View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.butBonusTask;
      // A view found under this id that is not a Button fails the cast with a ClassCastException,
      // which is separate from the missing-view exception below.
      Button butBonusTask = (Button) ViewBindings.findChildViewById(rootView, id);
      if (butBonusTask == null) {
        break missingId;
      }

      id = R.id.tvBonusTaskExplain;
      TextView tvBonusTaskExplain = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBonusTaskExplain == null) {
        break missingId;
      }

      id = R.id.tvBonusTaskTitle;
      TextView tvBonusTaskTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBonusTaskTitle == null) {
        break missingId;
      }

      return new ItemIntegralBonusTaskBinding((LinearLayout) rootView, butBonusTask,
          tvBonusTaskExplain, tvBonusTaskTitle);
    }
    // This is reached only through a break, so id always holds one of the three looked-up ids;
    // getResourceName gives its package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
