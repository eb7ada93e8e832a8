/*
 * Binds the dialog_loading layout, a LinearLayout root holding one GifImageView, gigLoading.
 * inflate builds the tree, optionally attaches it to a parent, and passes the root to bind, which
 * throws naming the id if the GIF view is not found beneath the root.
 */
package com.mimelia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;

import pl.droidsonroids.gif.GifImageView;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GifImageView gigLoading;

  private DialogLoadingBinding(@NonNull LinearLayout rootView, @NonNull GifImageView gigLoading) {
    this.rootView = rootView;
    this.gigLoading = gigLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent only provides layout params here.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gigLoading;
      // The found view must be a GifImageView; a view of another class with this id makes the
      // assignment throw ClassCastException.
      GifImageView gigLoading = ViewBindings.findChildViewById(rootView, id);
      if (gigLoading == null) {
        break missingId;
      }

      return new DialogLoadingBinding((LinearLayout) rootView, gigLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
