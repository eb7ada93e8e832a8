/*
 * Wraps the activity_platform_notice layout, whose root is a LinearLayout and which exposes no
 * child views, so bind only checks and casts the root.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weltevia.kuaijianzhi.R;

public final class ActivityPlatformNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityPlatformNoticeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlatformNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlatformNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_platform_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlatformNoticeBinding bind(@NonNull View rootView) {
    // The only check bind makes here is for a null root; no child IDs are looked up, so a layout
    // with any content under the root binds.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the root is not a LinearLayout.
    return new ActivityPlatformNoticeBinding((LinearLayout) rootView);
  }
}
