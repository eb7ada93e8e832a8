/*
 * Binds the include_invitation_rule layout, whose LinearLayout root must contain a TextView with
 * id tvInvitationRuleStar; every path to an instance goes through bind, which throws a
 * NullPointerException naming that id when the view is absent.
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

public final class IncludeInvitationRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvInvitationRuleStar;

  private IncludeInvitationRuleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvInvitationRuleStar) {
    this.rootView = rootView;
    this.tvInvitationRuleStar = tvInvitationRuleStar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes are not applied and the caller
   * must attach the returned root itself.
   */
  @NonNull
  public static IncludeInvitationRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeInvitationRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_invitation_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeInvitationRuleBinding bind(@NonNull View rootView) {
    int id;
    missingId:
{
      id = R.id.tvInvitationRuleStar;
      TextView tvInvitationRuleStar = ViewBindings.findChildViewById(rootView, id);
      // A null here means no descendant carries the id; breaking out leaves id set so the code
      // after the block can name it.
      if (tvInvitationRuleStar == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException instead.
      return new IncludeInvitationRuleBinding((LinearLayout) rootView, tvInvitationRuleStar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
