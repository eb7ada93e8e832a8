/*
 * Wraps the avatar layout, whose root is itself a CircleImageView, in a binding with no child
 * lookups. inflate builds the view and passes it to bind, which only checks for null and casts, so
 * this binding has no missing-id error path.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weltevia.kuaijianzhi.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AvatarBinding implements ViewBinding {
  @NonNull
  private final CircleImageView rootView;

  @NonNull
  public final CircleImageView ivUserIcon;

  private AvatarBinding(@NonNull CircleImageView rootView, @NonNull CircleImageView ivUserIcon) {
    this.rootView = rootView;
    this.ivUserIcon = ivUserIcon;
  }

  @Override
  @NonNull
  public CircleImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static AvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvatarBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at run time, so this check turns a null argument into a
        // NullPointerException labelled rootView before the cast is tried.
        if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ivUserIcon and the root are the same object; a root of any other type fails here with
    // ClassCastException.
    CircleImageView ivUserIcon = (CircleImageView) rootView;

    return new AvatarBinding((CircleImageView) rootView, ivUserIcon);
  }
}
