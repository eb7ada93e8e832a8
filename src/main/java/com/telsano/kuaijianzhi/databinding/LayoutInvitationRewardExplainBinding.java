/*
 * Binds layout_invitation_reward_explain, whose whole layout is a single TextView. Unlike the
 * other bindings here, bind does no ID lookup: it casts the root itself, so getRoot and
 * rvInvitationReward refer to the same view.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weltevia.kuaijianzhi.R;

public final class LayoutInvitationRewardExplainBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView rvInvitationReward;

  private LayoutInvitationRewardExplainBinding(@NonNull TextView rootView,
      @NonNull TextView rvInvitationReward) {
    this.rootView = rootView;
    this.rvInvitationReward = rvInvitationReward;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInvitationRewardExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInvitationRewardExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_invitation_reward_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInvitationRewardExplainBinding bind(@NonNull View rootView) {
    // The only explicit failure path: a null root throws a NullPointerException with message
    // rootView instead of the missing-view message used by lookups.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView; no child search is needed because
    // the root is the view this field names.
    TextView rvInvitationReward = (TextView) rootView;

    return new LayoutInvitationRewardExplainBinding((TextView) rootView, rvInvitationReward);
  }
}
