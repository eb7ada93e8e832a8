/*
 * Holds typed references to the item_verification_adapter layout: a LinearLayout root containing a
 * frame, an image and a text view. Both inflate methods build the view tree and hand it to bind,
 * which looks up each child by ID and fails fast when one is absent, so every public field of a
 * returned instance is non-null.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;

public final class ItemVerificationAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fvImg;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvImgMark;

  private ItemVerificationAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fvImg, @NonNull ImageView ivPic, @NonNull TextView tvImgMark) {
    this.rootView = rootView;
    this.fvImg = fvImg;
    this.ivPic = ivPic;
    this.tvImgMark = tvImgMark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container.
   */
  @NonNull
  public static ItemVerificationAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVerificationAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it supply layout params without attaching; attaching
    // happens separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_verification_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVerificationAdapterBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the missing ID; if ivPic is absent, the message names ivPic, not fvImg.
    missingId: {
      id = R.id.fvImg;
      FrameLayout fvImg = ViewBindings.findChildViewById(rootView, id);
      if (fvImg == null) {
        break missingId;
      }

      id = R.id.ivPic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tvImgMark;
      TextView tvImgMark = ViewBindings.findChildViewById(rootView, id);
      if (tvImgMark == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a LinearLayout.
      return new ItemVerificationAdapterBinding((LinearLayout) rootView, fvImg, ivPic, tvImgMark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
