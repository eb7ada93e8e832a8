/*
 * Keeps direct references to the twelve child views of the item_task_detail_img layout so callers
 * avoid repeated lookups. Both inflate overloads inflate that layout and hand the root to bind.
 * bind finds each child by id in a fixed order and builds the instance only when all of them are
 * present. The first absent id aborts with a NullPointerException naming it, so every public field
 * of a built instance is non-null.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelverex.libcommon.widget.RoundImageView;
import com.weltevia.kuaijianzhi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTaskDetailImgBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, cast to LinearLayout; getRoot returns it.
   */
  private final LinearLayout rootView;

  public final FrameLayout flSaveImg;

  public final FrameLayout fvImg;

  public final FrameLayout fvUpLoadImg;

  public final ImageView ivDeleteImage;

  public final RoundImageView ivImage;

  public final RoundImageView ivUpLoadImage;

  public final View lineDivider;

  public final TextView textIndex;

  public final TextView tvContent;

  public final TextView tvImgMark;

  public final TextView tvUpLoadImgMark;

  public final View viewLine;

  private ItemTaskDetailImgBinding(LinearLayout rootView, FrameLayout flSaveImg,
      FrameLayout fvImg, FrameLayout fvUpLoadImg,
      ImageView ivDeleteImage, RoundImageView ivImage,
      RoundImageView ivUpLoadImage, View lineDivider,
      TextView textIndex, TextView tvContent, TextView tvImgMark,
      TextView tvUpLoadImgMark, View viewLine) {
    this.rootView = rootView;
    this.flSaveImg = flSaveImg;
    this.fvImg = fvImg;
    this.fvUpLoadImg = fvUpLoadImg;
    this.ivDeleteImage = ivDeleteImage;
    this.ivImage = ivImage;
    this.ivUpLoadImage = ivUpLoadImage;
    this.lineDivider = lineDivider;
    this.textIndex = textIndex;
    this.tvContent = tvContent;
    this.tvImgMark = tvImgMark;
    this.tvUpLoadImgMark = tvUpLoadImgMark;
    this.viewLine = viewLine;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemTaskDetailImgBinding inflate(LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no matching layout params and nothing is
    // attached, so the caller must add the root itself.
    return inflate(inflater, null, false);
  }

  public static ItemTaskDetailImgBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView by hand keeps the result the inflated root
    // rather than the parent. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.item_task_detail_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTaskDetailImgBinding bind(View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Each lookup searches the root's descendants, and a null result breaks out of this block,
    // skipping the constructor. A match of the wrong type fails its cast with ClassCastException.
    missingId: {
      id = R.id.flSaveImg;
      FrameLayout flSaveImg = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flSaveImg == null) {
        break missingId;
      }

      id = R.id.fvImg;
      FrameLayout fvImg = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fvImg == null) {
        break missingId;
      }

      id = R.id.fvUpLoadImg;
      FrameLayout fvUpLoadImg = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fvUpLoadImg == null) {
        break missingId;
      }

      id = R.id.iv_delete_image;
      ImageView ivDeleteImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteImage == null) {
        break missingId;
      }

      id = R.id.iv_image;
      RoundImageView ivImage = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_upLoad_image;
      RoundImageView ivUpLoadImage = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUpLoadImage == null) {
        break missingId;
      }

      id = R.id.lineDivider;
      View lineDivider = ViewBindings.findChildViewById(rootView, id);
      if (lineDivider == null) {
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

      id = R.id.tvImgMark;
      TextView tvImgMark = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvImgMark == null) {
        break missingId;
      }

      id = R.id.tvUpLoadImgMark;
      TextView tvUpLoadImgMark = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUpLoadImgMark == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemTaskDetailImgBinding((LinearLayout) rootView, flSaveImg, fvImg, fvUpLoadImg,
          ivDeleteImage, ivImage, ivUpLoadImage, lineDivider, textIndex, tvContent, tvImgMark,
          tvUpLoadImgMark, viewLine);
    }
    // Example: if flSaveImg and fvImg are found but fvUpLoadImg is not, id still equals
    // R.id.fvUpLoadImg, and the message ends with its resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
