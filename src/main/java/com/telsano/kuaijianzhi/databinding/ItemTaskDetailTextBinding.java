/*
 * Gives typed access to the nine child views of the item_task_detail_text layout, among them an
 * EditText and a LinearLayout container. inflate creates the layout and calls bind, which looks
 * the children up by id in declaration order. bind throws a NullPointerException naming the first
 * id it cannot find, so no field of a returned instance is null.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weltevia.kuaijianzhi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTaskDetailTextBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EditText editContent;

  /**
   * lineDivider and viewLine are plain View, so bind takes whatever view carries those ids without
   * a cast.
   */
  public final View lineDivider;

  public final LinearLayout linerBut;

  public final TextView textIndex;

  public final TextView tvContent;

  public final TextView tvCopyLink;

  public final TextView tvCopyVal;

  public final TextView tvOpenLink;

  public final View viewLine;

  /**
   * Called only from bind, after every argument has been checked for null.
   */
  private ItemTaskDetailTextBinding(LinearLayout rootView, EditText editContent,
      View lineDivider, LinearLayout linerBut, TextView textIndex,
      TextView tvContent, TextView tvCopyLink, TextView tvCopyVal,
      TextView tvOpenLink, View viewLine) {
    this.rootView = rootView;
    this.editContent = editContent;
    this.lineDivider = lineDivider;
    this.linerBut = linerBut;
    this.textIndex = textIndex;
    this.tvContent = tvContent;
    this.tvCopyLink = tvCopyLink;
    this.tvCopyVal = tvCopyVal;
    this.tvOpenLink = tvOpenLink;
    this.viewLine = viewLine;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemTaskDetailTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at addView. With false, the root comes back
   * unattached, given layout params from parent when parent is supplied.
   */
  public static ItemTaskDetailTextBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_task_detail_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTaskDetailTextBinding bind(View rootView) {
    // Reassigned before each lookup; the error path below reads it to report which view was
    // absent.
    int id;
    missingId: {
      id = R.id.editContent;
      // An id present under another view type raises ClassCastException here rather than the
      // missing-view error.
      EditText editContent = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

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

      id = R.id.tv_copy_link;
      TextView tvCopyLink = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCopyLink == null) {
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

      // Example: a layout where editContent through tvOpenLink exist but viewLine is absent
      // reaches the break with id equal to R.id.viewLine, so this line is skipped and the
      // exception names viewLine.
      return new ItemTaskDetailTextBinding((LinearLayout) rootView, editContent, lineDivider,
          linerBut, textIndex, tvContent, tvCopyLink, tvCopyVal, tvOpenLink, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
