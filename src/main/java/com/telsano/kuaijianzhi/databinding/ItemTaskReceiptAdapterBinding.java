/*
 * Binds the item_task_receipt_adapter layout: a LinearLayout root with a round header image from
 * the CircleImageView library, a status image and three text views. inflate produces the tree and
 * passes it to bind, which requires all five children, checks them in declaration order and throws
 * on the first missing one; the binding is built only after every check passes.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weltevia.kuaijianzhi.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTaskReceiptAdapterBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CircleImageView ivHeader;

  public final ImageView ivStatus;

  public final TextView tv3;

  public final TextView tvTime;

  public final TextView tvTitle;

  private ItemTaskReceiptAdapterBinding(LinearLayout rootView,
      CircleImageView ivHeader, ImageView ivStatus, TextView tv3,
      TextView tvTime, TextView tvTitle) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.ivStatus = ivStatus;
    this.tv3 = tv3;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemTaskReceiptAdapterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTaskReceiptAdapterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachToParent is honoured by addView below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_task_receipt_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTaskReceiptAdapterBinding bind(View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_header;
      // A child with this id but a type other than CircleImageView fails this cast with
      // ClassCastException instead of taking the missing-view path.
      CircleImageView ivHeader = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Last of five checks; if ivStatus and tv_title were both missing, the message would name
      // ivStatus, since the block exits at the first failure.
      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemTaskReceiptAdapterBinding((LinearLayout) rootView, ivHeader, ivStatus, tv3,
          tvTime, tvTitle);
    }
    // id still holds the value set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
