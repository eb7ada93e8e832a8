/*
 * Gives typed access to the views of the item_task_evaluate_model layout. Both inflate overloads
 * build the view tree and pass it to bind, which checks the one required child and builds the
 * binding; bind also works on a root inflated elsewhere.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weltevia.kuaijianzhi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTaskEvaluateModelBinding implements ViewBinding {
  /**
   * Same object as llChoiceDevice, since bind passes the root for both.
   */
  private final LinearLayout rootView;

  public final LinearLayout llChoiceDevice;

  public final TextView tvText;

  private ItemTaskEvaluateModelBinding(LinearLayout rootView,
      LinearLayout llChoiceDevice, TextView tvText) {
    this.rootView = rootView;
    this.llChoiceDevice = llChoiceDevice;
    this.tvText = tvText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemTaskEvaluateModelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTaskEvaluateModelBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the root is attached on the next line, and a
    // true flag with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_task_evaluate_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTaskEvaluateModelBinding bind(View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      LinearLayout llChoiceDevice = (LinearLayout) rootView;

      id = R.id.tv_text;
      TextView tvText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ItemTaskEvaluateModelBinding((LinearLayout) rootView, llChoiceDevice, tvText);
    }
    // Only reached via break, so id names the missing view; a layout without tv_text gives a
    // message ending in id/tv_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
