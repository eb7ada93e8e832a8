/*
 * Wraps the pop_league_back_stage_rule layout so callers reach its button through a field instead
 * of a lookup of their own. Both inflate overloads build the view tree and pass its root to bind.
 * bind finds butSure under that root and stores both. A root that is not a LinearLayout, or a tree
 * without butSure, makes bind throw.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weltevia.kuaijianzhi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopLeagueBackStageRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button butSure;

  private PopLeagueBackStageRuleBinding(@NonNull LinearLayout rootView, @NonNull Button butSure) {
    this.rootView = rootView;
    this.butSure = butSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLeagueBackStageRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLeagueBackStageRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params without
    // attaching. Attaching is left to the addView below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.pop_league_back_stage_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLeagueBackStageRuleBinding bind(@NonNull View rootView) {
    int id;
    // id is set just before each search, so breaking out of this labeled block leaves id naming
    // the view that was not found. For example, with no butSure it reaches the throw with id equal
    // to R.id.butSure, and the message shows that entry's resource name.
    missingId: {
      id = R.id.butSure;
      Button butSure = ViewBindings.findChildViewById(rootView, id);
      if (butSure == null) {
        break missingId;
      }

      return new PopLeagueBackStageRuleBinding((LinearLayout) rootView, butSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
