/*
 * Binds the include_about_explain layout, a LinearLayout root with two required TextViews,
 * tvInvitationRule and tvInvitationRuleStar. inflate builds the tree and passes its root to bind.
 * bind resolves both ids in turn and returns a holder, or throws a NullPointerException naming the
 * first missing one.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weltevia.kuaijianzhi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IncludeAboutExplainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvInvitationRule;

  @NonNull
  public final TextView tvInvitationRuleStar;

  /**
   * Private; bind calls it only once both lookups have returned non-null views.
   */
  private IncludeAboutExplainBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvInvitationRule, @NonNull TextView tvInvitationRuleStar) {
    this.rootView = rootView;
    this.tvInvitationRule = tvInvitationRule;
    this.tvInvitationRuleStar = tvInvitationRuleStar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAboutExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAboutExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the layout root as the return value and
    // gives it the parent's layout params. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.include_about_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAboutExplainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If both ids are missing, the break comes at tvInvitationRule, so only that name reaches
      // the message.
      id = R.id.tvInvitationRule;
      TextView tvInvitationRule = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitationRule == null) {
        break missingId;
      }

      id = R.id.tvInvitationRuleStar;
      TextView tvInvitationRuleStar = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitationRuleStar == null) {
        break missingId;
      }

      return new IncludeAboutExplainBinding((LinearLayout) rootView, tvInvitationRule,
          tvInvitationRuleStar);
    }
    // Resolves the failing numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
