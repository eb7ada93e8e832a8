/*
 * Holds typed references to the views of the R.layout.item_piblish_task layout, whose root is a
 * RelativeLayout. Both inflate overloads end in bind. bind looks up each child by ID and throws a
 * NullPointerException naming the first absent view; otherwise it calls the private constructor.
 * The resulting instance is immutable and exposes the root through getRoot.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weltevia.kuaijianzhi.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPiblishTaskBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final CircleImageView ivHeaderTask;

  /**
   * Not looked up by ID: bind assigns it the root view itself, so it is the same object that
   * getRoot returns.
   */
  public final RelativeLayout rlRootview;

  public final TextView tvContent;

  public final TextView tvReCount;

  public final TextView tvRemainCount;

  public final TextView tvSelfTaskId;

  public final TextView tvSinglePrice;

  public final TextView tvTitle;

  public final TextView tvType;

  private ItemPiblishTaskBinding(RelativeLayout rootView,
      CircleImageView ivHeaderTask, RelativeLayout rlRootview,
      TextView tvContent, TextView tvReCount, TextView tvRemainCount,
      TextView tvSelfTaskId, TextView tvSinglePrice, TextView tvTitle,
      TextView tvType) {
    this.rootView = rootView;
    this.ivHeaderTask = ivHeaderTask;
    this.rlRootview = rlRootview;
    this.tvContent = tvContent;
    this.tvReCount = tvReCount;
    this.tvRemainCount = tvRemainCount;
    this.tvSelfTaskId = tvSelfTaskId;
    this.tvSinglePrice = tvSinglePrice;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemPiblishTaskBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPiblishTaskBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, and the parent, when given, only supplies layout parameters
    // for the root. Attaching is done separately below, so bind always receives the new root
    // rather than the parent.
    View root = inflater.inflate(R.layout.item_piblish_task, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPiblishTaskBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ivHeaderTask;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself, which
      // is why the root-level field further down is taken by a cast instead.
      CircleImageView ivHeaderTask = (CircleImageView) ViewBindings.findChildViewById(rootView, R.id.ivHeaderTask);
      if (ivHeaderTask == null) {
        break missingId;
      }

      RelativeLayout rlRootview = (RelativeLayout) rootView;

      id = R.id.tvContent;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvContent);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvReCount;
      TextView tvReCount = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvReCount);
      if (tvReCount == null) {
        break missingId;
      }

      id = R.id.tvRemainCount;
      TextView tvRemainCount = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvRemainCount);
      if (tvRemainCount == null) {
        break missingId;
      }

      id = R.id.tvSelfTaskId;
      TextView tvSelfTaskId = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvSelfTaskId);
      if (tvSelfTaskId == null) {
        break missingId;
      }

      id = R.id.tv_single_price;
      TextView tvSinglePrice = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_single_price);
      if (tvSinglePrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvType);
      if (tvType == null) {
        break missingId;
      }

      return new ItemPiblishTaskBinding((RelativeLayout) rootView, ivHeaderTask, rlRootview,
          tvContent, tvReCount, tvRemainCount, tvSelfTaskId, tvSinglePrice, tvTitle, tvType);
    }
    // For example, if tvContent is absent the block breaks with id equal to R.id.tvContent, and
    // the message ends with that entry's full resource name, in package:id/tvContent form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
