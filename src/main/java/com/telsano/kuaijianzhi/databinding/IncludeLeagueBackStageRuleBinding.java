/*
 * Holds the rule layout's LinearLayout root and its single text view tvLeagueBackStageRule, so
 * callers can set the rule text without a findViewById call. Both inflate overloads build the tree
 * and end in bind, which looks up the text view and throws, naming its id, if it is absent.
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

public final class IncludeLeagueBackStageRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLeagueBackStageRule;

  private IncludeLeagueBackStageRuleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLeagueBackStageRule) {
    this.rootView = rootView;
    this.tvLeagueBackStageRule = tvLeagueBackStageRule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLeagueBackStageRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLeagueBackStageRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root parent's layout params; the add
    // below runs only for a true flag and then needs a non-null parent.
    View root = inflater.inflate(R.layout.include_league_back_stage_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLeagueBackStageRuleBinding bind(@NonNull View rootView) {
    // id holds the view that was not found when the block is left early.
    int id;
    missingId: {
      id = R.id.tvLeagueBackStageRule;
      TextView tvLeagueBackStageRule = ViewBindings.findChildViewById(rootView, id);
      if (tvLeagueBackStageRule == null) {
        break missingId;
      }

      // The lookup succeeds before the root cast, so a wrong root type surfaces as
      // ClassCastException here rather than as a missing-view error.
      return new IncludeLeagueBackStageRuleBinding((LinearLayout) rootView, tvLeagueBackStageRule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
