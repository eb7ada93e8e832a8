/*
 * Binds the item_task_step_pic_qr_text layout: a LinearLayout root with a step image, a
 * RelativeLayout, and position, remark and step text views. inflate builds the tree and calls
 * bind, which checks the five children in order, throws a NullPointerException naming the first
 * absent one, and otherwise returns a binding holding them all.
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

public final class ItemTaskStepPicQrTextBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivStep;

  public final RelativeLayout rlPic;

  public final TextView tvPos;

  public final TextView tvRemark;

  public final TextView tvTaskStep;

  private ItemTaskStepPicQrTextBinding(LinearLayout rootView, ImageView ivStep,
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

  public static ItemTaskStepPicQrTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTaskStepPicQrTextBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; when attachToParent is true, addView below
    // attaches the root, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.item_task_step_pic_qr_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTaskStepPicQrTextBinding bind(View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_step;
      ImageView ivStep = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStep == null) {
        break missingId;
      }

      id = R.id.rl_pic;
      // Typed as RelativeLayout, so a child with this id of another type fails the cast with
      // ClassCastException rather than producing the missing-view message.
      RelativeLayout rlPic = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlPic == null) {
        break missingId;
      }

      id = R.id.tv_pos;
      TextView tvPos = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPos == null) {
        break missingId;
      }

      // This id is camel-cased unlike its neighbours, so the layout must declare it as tvRemark.
      id = R.id.tvRemark;
      TextView tvRemark = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_task_step;
      TextView tvTaskStep = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTaskStep == null) {
        break missingId;
      }

      return new ItemTaskStepPicQrTextBinding((LinearLayout) rootView, ivStep, rlPic, tvPos,
          tvRemark, tvTaskStep);
    }
    // Example: a layout lacking tv_pos passes the iv_step and rl_pic checks, then breaks with id
    // set to R.id.tv_pos, so the message names tv_pos.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
