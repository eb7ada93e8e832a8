/*
 * Wraps the publish-rule layout, whose only exposed view is its LinearLayout root, returned both
 * by getRoot and as llIncludePublishRule. bind does no id lookups, so it never reports a missing
 * view; it only checks for null and casts.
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

public final class IncludePublishRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llIncludePublishRule;

  private IncludePublishRuleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llIncludePublishRule) {
    this.rootView = rootView;
    this.llIncludePublishRule = llIncludePublishRule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePublishRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePublishRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is added to parent below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_publish_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePublishRuleBinding bind(@NonNull View rootView) {
    // Rejects a null argument with the message "rootView" instead of building a binding around
    // null, since casting null would not fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout llIncludePublishRule = (LinearLayout) rootView;

    return new IncludePublishRuleBinding((LinearLayout) rootView, llIncludePublishRule);
  }
}
