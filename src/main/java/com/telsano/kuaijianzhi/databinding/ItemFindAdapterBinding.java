/*
 * Binds one entry of the item_find_adapter layout, exposing an ImageView, an inner LinearLayout
 * and a title TextView under a LinearLayout root. inflate builds the tree and optionally attaches
 * it. bind resolves the three children in order and throws a NullPointerException that names the
 * first absent one.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;

public final class ItemFindAdapterBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivImg;

  public final LinearLayout llPublishTask;

  public final TextView tvTitle;

  private ItemFindAdapterBinding(LinearLayout rootView, ImageView ivImg,
      LinearLayout llPublishTask, TextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.llPublishTask = llPublishTask;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemFindAdapterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation uses attachToRoot false and attaches afterwards by hand, so the returned binding
   * always wraps the row root rather than the parent that inflate would otherwise return.
   */
  public static ItemFindAdapterBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_find_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemFindAdapterBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ivImg;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_publish_task;
      LinearLayout llPublishTask = ViewBindings.findChildViewById(rootView, id);
      if (llPublishTask == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // For example, if ivImg and tvTitle exist but ll_publish_task does not, the block breaks at
      // the second check and the message names ll_publish_task.
      return new ItemFindAdapterBinding((LinearLayout) rootView, ivImg, llPublishTask, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
