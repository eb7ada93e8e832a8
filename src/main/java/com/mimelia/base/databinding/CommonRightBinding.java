/*
 * Binds the common_right layout: a LinearLayout root with an ImageView ivLeftImage, a
 * RelativeLayout relativeRight and a TextView tvLineTitle. Inflation passes the new root to bind,
 * which finds the three children in that order and throws, naming the first missing one, if any
 * lookup returns null.
 */
package com.mimelia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;

public final class CommonRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLeftImage;

  @NonNull
  public final RelativeLayout relativeRight;

  @NonNull
  public final TextView tvLineTitle;

  private CommonRightBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLeftImage,
      @NonNull RelativeLayout relativeRight, @NonNull TextView tvLineTitle) {
    this.rootView = rootView;
    this.ivLeftImage = ivLeftImage;
    this.relativeRight = relativeRight;
    this.tvLineTitle = tvLineTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params; attaching happens in the next step and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.common_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonRightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivLeftImage;
      ImageView ivLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftImage == null) {
        break missingId;
      }

      // Reaching this line means ivLeftImage was found; id is overwritten so a failure below
      // reports relativeRight instead.
      id = R.id.relativeRight;
      RelativeLayout relativeRight = ViewBindings.findChildViewById(rootView, id);
      if (relativeRight == null) {
        break missingId;
      }

      id = R.id.tvLineTitle;
      TextView tvLineTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLineTitle == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout, matching the getRoot
      // return type.
      return new CommonRightBinding((LinearLayout) rootView, ivLeftImage, relativeRight,
          tvLineTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
