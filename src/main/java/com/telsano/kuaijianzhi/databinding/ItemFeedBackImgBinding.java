/*
 * Binds one image slot of the item_feed_back_img layout: a FrameLayout, two ImageViews and an
 * inner LinearLayout, all found under the root LinearLayout. The two inflate overloads build the
 * tree and delegate to bind. bind resolves the four children in order and, instead of returning a
 * partly filled object, throws with the name of the first one absent.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;

public final class ItemFeedBackImgBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  private final LinearLayout rootView;

  public final FrameLayout flChoicePhoto;

  public final ImageView ivChoicePic;

  public final ImageView ivDeleteChoicePic;

  public final LinearLayout llChoiceIcon;

  private ItemFeedBackImgBinding(LinearLayout rootView, FrameLayout flChoicePhoto,
      ImageView ivChoicePic, ImageView ivDeleteChoicePic, LinearLayout llChoiceIcon) {
    this.rootView = rootView;
    this.flChoicePhoto = flChoicePhoto;
    this.ivChoicePic = ivChoicePic;
    this.ivDeleteChoicePic = ivDeleteChoicePic;
    this.llChoiceIcon = llChoiceIcon;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemFeedBackImgBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemFeedBackImgBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent here lets the root take the parent's layout params even when it is not
    // attached. The one-argument overload passes null, so the root then gets none from a parent.
    View root = inflater.inflate(R.layout.item_feed_back_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemFeedBackImgBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.flChoicePhoto;
      FrameLayout flChoicePhoto = ViewBindings.findChildViewById(rootView, id);
      if (flChoicePhoto == null) {
        break missingId;
      }

      id = R.id.ivChoicePic;
      ImageView ivChoicePic = ViewBindings.findChildViewById(rootView, id);
      if (ivChoicePic == null) {
        break missingId;
      }

      id = R.id.ivDeleteChoicePic;
      ImageView ivDeleteChoicePic = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteChoicePic == null) {
        break missingId;
      }

      id = R.id.llChoiceIcon;
      // llChoiceIcon is a LinearLayout below the root, not the root itself, so it must be found by
      // id and can fail the check.
      LinearLayout llChoiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (llChoiceIcon == null) {
        break missingId;
      }

      return new ItemFeedBackImgBinding((LinearLayout) rootView, flChoicePhoto, ivChoicePic,
          ivDeleteChoicePic, llChoiceIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
