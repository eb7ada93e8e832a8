/*
 * Binds the item_task_step_net layout, a LinearLayout root holding position, step, URL, copy-link
 * and open-link text views. Both inflate overloads inflate detached, attach to parent only on
 * request, and hand the root to bind, which requires all five children, checking them in a fixed
 * order and throwing on the first absent one.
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

public final class ItemTaskStepNetBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvCopyLink;

  public final TextView tvOpenLink;

  public final TextView tvPos;

  public final TextView tvTaskStep;

  public final TextView tvUrl;

  private ItemTaskStepNetBinding(LinearLayout rootView, TextView tvCopyLink,
      TextView tvOpenLink, TextView tvPos, TextView tvTaskStep,
      TextView tvUrl) {
    this.rootView = rootView;
    this.tvCopyLink = tvCopyLink;
    this.tvOpenLink = tvOpenLink;
    this.tvPos = tvPos;
    this.tvTaskStep = tvTaskStep;
    this.tvUrl = tvUrl;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, so the result is a detached row with no generated
   * layout params.
   */
  public static ItemTaskStepNetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTaskStepNetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_task_step_net, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTaskStepNetBinding bind(View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order is tv_copy_link, tv_open_link, tv_pos, tv_task_step, tv_url; that order
      // decides which id is reported when several are missing.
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

      id = R.id.tv_pos;
      TextView tvPos = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPos == null) {
        break missingId;
      }

      id = R.id.tv_task_step;
      TextView tvTaskStep = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTaskStep == null) {
        break missingId;
      }

      id = R.id.tv_url;
      // Last required child; reaching the constructor below means none of the five lookups
      // returned null.
      TextView tvUrl = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUrl == null) {
        break missingId;
      }

      return new ItemTaskStepNetBinding((LinearLayout) rootView, tvCopyLink, tvOpenLink, tvPos,
          tvTaskStep, tvUrl);
    }
    // With id equal to R.id.tv_url, for instance, the message ends in id/tv_url.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
