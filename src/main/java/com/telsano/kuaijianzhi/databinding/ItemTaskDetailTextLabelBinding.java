/*
 * Holds the four child views of the item_task_detail_text_label layout: two plain View dividers
 * and two TextViews under a LinearLayout root. inflate builds the layout and calls bind, which
 * requires every child and throws on the first one missing.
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

public final class ItemTaskDetailTextLabelBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final View lineDivider;

  public final TextView textIndex;

  public final TextView tvContent;

  public final View viewLine;

  /**
   * Private; bind is the only caller and passes non-null views only.
   */
  private ItemTaskDetailTextLabelBinding(LinearLayout rootView,
      View lineDivider, TextView textIndex, TextView tvContent,
      View viewLine) {
    this.rootView = rootView;
    this.lineDivider = lineDivider;
    this.textIndex = textIndex;
    this.tvContent = tvContent;
    this.viewLine = viewLine;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemTaskDetailTextLabelBinding inflate(LayoutInflater inflater) {
    // No parent is used, so the root keeps no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  public static ItemTaskDetailTextLabelBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_task_detail_text_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTaskDetailTextLabelBinding bind(View rootView) {
    // Tracks the id under lookup, so the thrown message names the view whose lookup failed.
    int id;
    // A null lookup breaks here. textIndex and tvContent also fail with ClassCastException if
    // their views are not TextViews, while lineDivider and viewLine accept any view.
    missingId: {
      id = R.id.lineDivider;
      View lineDivider = ViewBindings.findChildViewById(rootView, id);
      if (lineDivider == null) {
        break missingId;
      }

      id = R.id.textIndex;
      TextView textIndex = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textIndex == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Only reached when all four are found; the root cast to LinearLayout can still throw.
      return new ItemTaskDetailTextLabelBinding((LinearLayout) rootView, lineDivider, textIndex,
          tvContent, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
