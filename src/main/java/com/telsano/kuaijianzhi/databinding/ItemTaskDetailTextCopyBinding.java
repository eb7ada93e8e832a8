/*
 * Binds the seven child views of the item_task_detail_text_copy layout into final fields. Callers
 * get an instance from inflate, which inflates and then calls bind, or call bind directly on an
 * existing root. bind resolves each id in turn and either returns a complete instance or throws,
 * naming the first absent id.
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

public final class ItemTaskDetailTextCopyBinding implements ViewBinding {
  /**
   * The root passed to bind; it must be a LinearLayout, since bind casts it before building.
   */
  private final LinearLayout rootView;

  public final View lineDivider;

  public final LinearLayout linerBut;

  public final TextView textIndex;

  public final TextView tvContent;

  public final TextView tvCopyVal;

  public final TextView tvOpenLink;

  public final View viewLine;

  private ItemTaskDetailTextCopyBinding(LinearLayout rootView,
      View lineDivider, LinearLayout linerBut, TextView textIndex,
      TextView tvContent, TextView tvCopyVal, TextView tvOpenLink,
      View viewLine) {
    this.rootView = rootView;
    this.lineDivider = lineDivider;
    this.linerBut = linerBut;
    this.textIndex = textIndex;
    this.tvContent = tvContent;
    this.tvCopyVal = tvCopyVal;
    this.tvOpenLink = tvOpenLink;
    this.viewLine = viewLine;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemTaskDetailTextCopyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false, then adds the root to parent itself when asked, so the return is
   * always this binding. parent must be non-null when attachToParent is true.
   */
  public static ItemTaskDetailTextCopyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_task_detail_text_copy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTaskDetailTextCopyBinding bind(View rootView) {
    // Keeps the most recent id tried; when a lookup returns null, this is the id reported below.
    int id;
    // Lookups run in declaration order and search the root's descendants; the first null leaves
    // the block.
    missingId: {
      id = R.id.lineDivider;
      View lineDivider = ViewBindings.findChildViewById(rootView, id);
      if (lineDivider == null) {
        break missingId;
      }

      id = R.id.linerBut;
      LinearLayout linerBut = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linerBut == null) {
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

      id = R.id.tvCopyVal;
      TextView tvCopyVal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCopyVal == null) {
        break missingId;
      }

      id = R.id.tv_open_link;
      TextView tvOpenLink = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOpenLink == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemTaskDetailTextCopyBinding((LinearLayout) rootView, lineDivider, linerBut,
          textIndex, tvContent, tvCopyVal, tvOpenLink, viewLine);
    }
    // getResourceName turns the int id into a readable name for the message, for example the name
    // of R.id.tvCopyVal when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
