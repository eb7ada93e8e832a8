/*
 * Binds one row of the item_fans_attention layout: a button, a circular header image and a name
 * TextView. It also exposes rlRootview, which is the root LinearLayout itself rather than a
 * looked-up child. inflate creates the tree and passes it to bind, which throws a
 * NullPointerException naming the first absent child.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemFansAttentionBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button butFans;

  public final CircleImageView ivHeader;

  public final LinearLayout rlRootview;

  public final TextView tvFansName;

  private ItemFansAttentionBinding(LinearLayout rootView, Button butFans,
      CircleImageView ivHeader, LinearLayout rlRootview, TextView tvFansName) {
    this.rootView = rootView;
    this.butFans = butFans;
    this.ivHeader = ivHeader;
    this.rlRootview = rlRootview;
    this.tvFansName = tvFansName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemFansAttentionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it after
   * inflation.
   */
  public static ItemFansAttentionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fans_attention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemFansAttentionBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.butFans;
      Button butFans = ViewBindings.findChildViewById(rootView, id);
      if (butFans == null) {
        break missingId;
      }

      id = R.id.iv_header;
      CircleImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      // Unlike the other fields, this needs no lookup and cannot fail the null check. It sits
      // between lookups, so id still holds R.id.iv_header here, and a non-LinearLayout root
      // produces a ClassCastException rather than the null path.
      LinearLayout rlRootview = (LinearLayout) rootView;

      id = R.id.tvFansName;
      TextView tvFansName = ViewBindings.findChildViewById(rootView, id);
      if (tvFansName == null) {
        break missingId;
      }

      return new ItemFansAttentionBinding((LinearLayout) rootView, butFans, ivHeader, rlRootview,
          tvFansName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
