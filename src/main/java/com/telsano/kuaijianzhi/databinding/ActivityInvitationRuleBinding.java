/*
 * Binding for the activity_invitation_rule layout that keeps only the LinearLayout root, with no
 * child lookups; inflate creates the view and bind wraps it.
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

public final class ActivityInvitationRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityInvitationRuleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvitationRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvitationRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, reaches bind; a true
    // attachToParent then calls addView on parent, which must be non-null.
    View root = inflater.inflate(R.layout.activity_invitation_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvitationRuleBinding bind(@NonNull View rootView) {
    // Rejects a null root explicitly, with message rootView, before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityInvitationRuleBinding((LinearLayout) rootView);
  }
}
