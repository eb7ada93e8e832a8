/*
 * Holds ten child views of a task-detail image item, among them an image frame, a rounded image, a
 * divider and several text views, under a LinearLayout root. Both inflate overloads use the
 * item_task_detail_ar_code_img layout and end in bind, which walks the ten ids in a fixed order.
 * The first id that is absent ends the walk, and its resource name goes into a
 * NullPointerException, so callers can touch every field without null checks.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelverex.libcommon.widget.RoundImageView;
import com.weltevia.kuaijianzhi.R;

public final class ItemTaskDetailArCodeImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fvImg;

  @NonNull
  public final RoundImageView ivImage;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View lineDivider;

  @NonNull
  public final TextView textIndex;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDistinguishCode;

  @NonNull
  public final TextView tvImgMark;

  @NonNull
  public final AppCompatTextView tvQrCodeOpacity;

  @NonNull
  public final TextView tvSaveImg;

  @NonNull
  public final TextView tvWxScanCode;

  private ItemTaskDetailArCodeImgBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fvImg, @NonNull RoundImageView ivImage, @NonNull View lineDivider,
      @NonNull TextView textIndex, @NonNull TextView tvContent, @NonNull TextView tvDistinguishCode,
      @NonNull TextView tvImgMark, @NonNull AppCompatTextView tvQrCodeOpacity,
      @NonNull TextView tvSaveImg, @NonNull TextView tvWxScanCode) {
    this.rootView = rootView;
    this.fvImg = fvImg;
    this.ivImage = ivImage;
    this.lineDivider = lineDivider;
    this.textIndex = textIndex;
    this.tvContent = tvContent;
    this.tvDistinguishCode = tvDistinguishCode;
    this.tvImgMark = tvImgMark;
    this.tvQrCodeOpacity = tvQrCodeOpacity;
    this.tvSaveImg = tvSaveImg;
    this.tvWxScanCode = tvWxScanCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskDetailArCodeImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null; the root is inflated detached so the
   * returned view is the item root, then it is added with addView.
   */
  @NonNull
  public static ItemTaskDetailArCodeImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_task_detail_ar_code_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskDetailArCodeImgBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Order matters for reporting: with fvImg present but both iv_image and tvWxScanCode missing,
    // the break happens at iv_image and that name is thrown, with the remaining ids never checked.
    missingId: {
      id = R.id.fvImg;
      FrameLayout fvImg = ViewBindings.findChildViewById(rootView, id);
      if (fvImg == null) {
        break missingId;
      }

      // Resource names here mix underscore and camel forms (iv_image, tv_content, tv_save_img)
      // while the fields are camel case; the id must match the layout, not the field name.
      id = R.id.iv_image;
      RoundImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.lineDivider;
      View lineDivider = ViewBindings.findChildViewById(rootView, id);
      if (lineDivider == null) {
        break missingId;
      }

      id = R.id.textIndex;
      TextView textIndex = ViewBindings.findChildViewById(rootView, id);
      if (textIndex == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDistinguishCode;
      TextView tvDistinguishCode = ViewBindings.findChildViewById(rootView, id);
      if (tvDistinguishCode == null) {
        break missingId;
      }

      id = R.id.tvImgMark;
      TextView tvImgMark = ViewBindings.findChildViewById(rootView, id);
      if (tvImgMark == null) {
        break missingId;
      }

      id = R.id.tvQrCodeOpacity;
      // The lookup result is assigned to an AppCompatTextView variable, so the view under this id
      // must be that type or a subclass, otherwise the assignment throws ClassCastException.
      AppCompatTextView tvQrCodeOpacity = ViewBindings.findChildViewById(rootView, id);
      if (tvQrCodeOpacity == null) {
        break missingId;
      }

      id = R.id.tv_save_img;
      TextView tvSaveImg = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveImg == null) {
        break missingId;
      }

      id = R.id.tvWxScanCode;
      TextView tvWxScanCode = ViewBindings.findChildViewById(rootView, id);
      if (tvWxScanCode == null) {
        break missingId;
      }

      // Only reached after all ten lookups pass; the root is cast to LinearLayout for both the
      // constructor argument and getRoot's return type.
      return new ItemTaskDetailArCodeImgBinding((LinearLayout) rootView, fvImg, ivImage,
          lineDivider, textIndex, tvContent, tvDistinguishCode, tvImgMark, tvQrCodeOpacity,
          tvSaveImg, tvWxScanCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
