/*
 * Binds the item_loading layout, which exposes no child views: the binding only wraps the
 * LinearLayout root. inflate creates the view and bind checks and casts it, with no id lookups.
 */
package com.mimelia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weltevia.kuaijianzhi.R;

import java.util.Objects;

public final class ItemLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemLoadingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the next step decide, via attachToParent, whether parent
    // gets the view; that path needs a non-null parent.
    View root = inflater.inflate(R.layout.item_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadingBinding bind(@NonNull View rootView) {
    // With no children to look up, this is the only check: a null rootView throws with the message
    // "rootView", and a root that is not a LinearLayout fails the cast below.
    Objects.requireNonNull(rootView, "rootView");
    return new ItemLoadingBinding((LinearLayout) rootView);
  }
}
