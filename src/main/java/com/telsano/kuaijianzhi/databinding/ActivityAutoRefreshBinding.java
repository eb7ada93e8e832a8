/*
 * Binds the two TextViews of the activity_auto_refresh layout to public final fields; inflate
 * builds the layout and bind checks that both views exist before constructing the instance.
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

public final class ActivityAutoRefreshBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddRefresh;

  @NonNull
  public final TextView tvRefreshCount;

  private ActivityAutoRefreshBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAddRefresh, @NonNull TextView tvRefreshCount) {
    this.rootView = rootView;
    this.tvAddRefresh = tvAddRefresh;
    this.tvRefreshCount = tvRefreshCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAutoRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutoRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent but not attached, so attachment happens at most
    // once, in the branch below.
    View root = inflater.inflate(R.layout.activity_auto_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAutoRefreshBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tvAddRefresh;
      TextView tvAddRefresh = ViewBindings.findChildViewById(rootView, id);
      // A missing tvAddRefresh stops binding before tvRefreshCount is searched, so only the first
      // absent id is reported.
      if (tvAddRefresh == null) {
        break missingId;
      }

      id = R.id.tvRefreshCount;
      TextView tvRefreshCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshCount == null) {
        break missingId;
      }

      // Both views were found; the root is cast to LinearLayout, which must match the layout's top
      // element.
      return new ActivityAutoRefreshBinding((LinearLayout) rootView, tvAddRefresh, tvRefreshCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as NullPointerException with the resource name appended; for example,
    // a root lacking tvRefreshCount yields a message ending in id/tvRefreshCount.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
