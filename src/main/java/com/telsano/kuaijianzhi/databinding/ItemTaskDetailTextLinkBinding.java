/*
 * Maps the six child views of the item_task_detail_text_link layout to final fields on a
 * LinearLayout root. The inflate overloads produce the view tree and delegate to bind, which looks
 * each child up by id in a fixed order. bind returns an instance only if none is missing;
 * otherwise it throws a NullPointerException naming the first missing id.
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

public final class ItemTaskDetailTextLinkBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final View lineDivider;

  public final LinearLayout linerBut;

  public final TextView textIndex;

  public final TextView tvContent;

  public final TextView tvCopyLink;

  public final TextView tvOpenLink;

  /**
   * Stores the views bind found; nothing else creates an instance.
   */
  private ItemTaskDetailTextLinkBinding(LinearLayout rootView,
      View lineDivider, LinearLayout linerBut, TextView textIndex,
      TextView tvContent, TextView tvCopyLink, TextView tvOpenLink) {
    this.rootView = rootView;
    this.lineDivider = lineDivider;
    this.linerBut = linerBut;
    this.textIndex = textIndex;
    this.tvContent = tvContent;
    this.tvCopyLink = tvCopyLink;
    this.tvOpenLink = tvOpenLink;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemTaskDetailTextLinkBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTaskDetailTextLinkBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_task_detail_text_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTaskDetailTextLinkBinding bind(View rootView) {
    // Set before each lookup so the error path knows which id failed.
    int id;
    // Each break jumps past the return to the throw; a wrongly typed view fails its cast before
    // the null check.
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

      id = R.id.tv_copy_link;
      TextView tvCopyLink = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCopyLink == null) {
        break missingId;
      }

      id = R.id.tv_open_link;
      TextView tvOpenLink = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOpenLink == null) {
        break missingId;
      }

      return new ItemTaskDetailTextLinkBinding((LinearLayout) rootView, lineDivider, linerBut,
          textIndex, tvContent, tvCopyLink, tvOpenLink);
    }
    // Example: with lineDivider, linerBut and textIndex found but tv_content absent, id holds
    // R.id.tv_content and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
