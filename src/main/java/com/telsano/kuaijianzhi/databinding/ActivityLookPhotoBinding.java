/*
 * Binds the photo-viewing layout, whose ConstraintLayout root holds a RoundImageView, a PhotoView
 * and a SubsamplingScaleImageView, to one object with a field per view. inflate produces the tree
 * from R.layout.activity_look_photo and hands it to bind. bind finds the three views in the order
 * the fields are declared and builds the binding only when all are present.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.github.chrisbanes.photoview.PhotoView;
import com.pelverex.libcommon.widget.RoundImageView;
import com.weltevia.kuaijianzhi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLookPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivRoundImg;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final SubsamplingScaleImageView scaleImageView;

  private ActivityLookPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivRoundImg, @NonNull PhotoView photoView,
      @NonNull SubsamplingScaleImageView scaleImageView) {
    this.rootView = rootView;
    this.ivRoundImg = ivRoundImg;
    this.photoView = photoView;
    this.scaleImageView = scaleImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLookPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLookPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; a non-null parent still supplies layout params for
    // the root.
    View root = inflater.inflate(R.layout.activity_look_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLookPhotoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id set.
    int id;
    missingId: {
      id = R.id.ivRoundImg;
      RoundImageView ivRoundImg = ViewBindings.findChildViewById(rootView, id);
      if (ivRoundImg == null) {
        break missingId;
      }

      id = R.id.photo_view;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.scaleImageView;
      SubsamplingScaleImageView scaleImageView = ViewBindings.findChildViewById(rootView, id);
      if (scaleImageView == null) {
        break missingId;
      }

      // All three views were found. The root is cast to ConstraintLayout, which assumes bind was
      // given the root of this layout and not some other view.
      return new ActivityLookPhotoBinding((ConstraintLayout) rootView, ivRoundImg, photoView,
          scaleImageView);
    }
    // Reached only through a break, with id set to the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
