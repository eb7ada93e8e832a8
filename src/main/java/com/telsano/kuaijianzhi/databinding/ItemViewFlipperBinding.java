/*
 * Binds item_view_flipper, whose LinearLayout root is exposed both through getRoot and as the
 * field rl, alongside the text view tvFlipperContent. bind performs one ID lookup and throws a
 * NullPointerException naming that ID when the view is absent.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;

public final class ItemViewFlipperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView; bind assigns it from the root itself rather than by ID lookup.
   */
  @NonNull
  public final LinearLayout rl;

  @NonNull
  public final TextView tvFlipperContent;

  private ItemViewFlipperBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rl,
      @NonNull TextView tvFlipperContent) {
    this.rootView = rootView;
    this.rl = rl;
    this.tvFlipperContent = tvFlipperContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewFlipperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewFlipperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_view_flipper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewFlipperBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting before any lookup means a root that is not a LinearLayout fails with
      // ClassCastException before the ID check runs.
      LinearLayout rl = (LinearLayout) rootView;

      id = R.id.tvFlipperContent;
      TextView tvFlipperContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFlipperContent == null) {
        break missingId;
      }

      return new ItemViewFlipperBinding((LinearLayout) rootView, rl, tvFlipperContent);
    }
    // Reachable only after the tvFlipperContent check fails, so id is always that ID here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
