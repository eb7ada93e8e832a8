/*
 * Binds the item_task_step_pic_text layout and exposes a step image, a RelativeLayout, and
 * position, remark and step text views from its LinearLayout root. Its inflate overloads inflate
 * detached, attach on request, and delegate to bind, which checks each required child in order and
 * either builds the binding or throws a NullPointerException naming the first missing view.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weltevia.kuaijianzhi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTaskStepPicTextBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivStep;

  public final RelativeLayout rlPic;

  public final TextView tvPos;

  public final TextView tvRemark;

  public final TextView tvTaskStep;

  private ItemTaskStepPicTextBinding(LinearLayout rootView, ImageView ivStep,
      RelativeLayout rlPic, TextView tvPos, TextView tvRemark,
      TextView tvTaskStep) {
    this.rootView = rootView;
    this.ivStep = ivStep;
    this.rlPic = rlPic;
    this.tvPos = tvPos;
    this.tvRemark = tvRemark;
    this.tvTaskStep = tvTaskStep;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for callers with no container; the row comes back unattached.
   */
  public static ItemTaskStepPicTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTaskStepPicTextBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_task_step_pic_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTaskStepPicTextBinding bind(View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so a layout missing every child reports iv_step.
      id = R.id.iv_step;
      ImageView ivStep = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStep == null) {
        break missingId;
      }

      id = R.id.rl_pic;
      RelativeLayout rlPic = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlPic == null) {
        break missingId;
      }

      id = R.id.tv_pos;
      TextView tvPos = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPos == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // Construction happens only after this final check succeeds, so a returned binding never
      // holds a null view.
      id = R.id.tv_task_step;
      TextView tvTaskStep = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTaskStep == null) {
        break missingId;
      }

      return new ItemTaskStepPicTextBinding((LinearLayout) rootView, ivStep, rlPic, tvPos, tvRemark,
          tvTaskStep);
    }
    // Because each id is assigned right before its lookup, id here is the failing one; a missing
    // tv_task_step yields a message ending in id/tv_task_step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
