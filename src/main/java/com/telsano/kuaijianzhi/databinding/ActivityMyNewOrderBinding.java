/*
 * Binds the activity_my_new_order layout, rooted in a LinearLayout, holding a RecyclerView and two
 * included layouts. The included layouts are exposed through their own binding types,
 * IncludeEmptyLayoutBinding and LayoutCommonTitleBinding. bind finds each included root and hands
 * it to that type's bind before moving on, so the children inside each include are resolved as
 * part of this call.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;

public final class ActivityMyNewOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the wrapper for the included layout; the views inside that include are reached through
   * the wrapper's own fields.
   */
  @NonNull
  public final IncludeEmptyLayoutBinding layoutEmpty;

  @NonNull
  public final LayoutCommonTitleBinding navTitle;

  @NonNull
  public final RecyclerView rvTask;

  private ActivityMyNewOrderBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeEmptyLayoutBinding layoutEmpty, @NonNull LayoutCommonTitleBinding navTitle,
      @NonNull RecyclerView rvTask) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.navTitle = navTitle;
    this.rvTask = rvTask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyNewOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyNewOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_new_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyNewOrderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.layoutEmpty;
      // Found as a plain View because only the wrapper built on the next step is stored, not the
      // include root itself.
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // The nested bind runs right away, so anything it throws ends this bind before navTitle or
      // rvTask are looked up.
      IncludeEmptyLayoutBinding binding_layoutEmpty = IncludeEmptyLayoutBinding.bind(layoutEmpty);

      id = R.id.navTitle;
      View navTitle = ViewBindings.findChildViewById(rootView, id);
      if (navTitle == null) {
        break missingId;
      }
      LayoutCommonTitleBinding binding_navTitle = LayoutCommonTitleBinding.bind(navTitle);

      id = R.id.rvTask;
      RecyclerView rvTask = ViewBindings.findChildViewById(rootView, id);
      if (rvTask == null) {
        break missingId;
      }

      // The constructor receives the wrapper bindings, not the include roots. The cast throws
      // ClassCastException for a root that is not a LinearLayout.
      return new ActivityMyNewOrderBinding((LinearLayout) rootView, binding_layoutEmpty,
          binding_navTitle, rvTask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
