/*
 * Binds the league link panel, resolving a copy button and a URL text view by id and exposing the
 * LinearLayout root both through getRoot and as llLeagueLinkUrl. Inflation and binding follow one
 * path: inflate creates the tree, then bind checks the two children in order. If one is missing,
 * bind fails with the resource name of the first missing one.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;

public final class IncludeLeagueBackStageLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button butLeagueCopyLink;

  @NonNull
  public final LinearLayout llLeagueLinkUrl;

  @NonNull
  public final TextView tvLeagueLinkUrl;

  private IncludeLeagueBackStageLinkBinding(@NonNull LinearLayout rootView,
      @NonNull Button butLeagueCopyLink, @NonNull LinearLayout llLeagueLinkUrl,
      @NonNull TextView tvLeagueLinkUrl) {
    this.rootView = rootView;
    this.butLeagueCopyLink = butLeagueCopyLink;
    this.llLeagueLinkUrl = llLeagueLinkUrl;
    this.tvLeagueLinkUrl = tvLeagueLinkUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLeagueBackStageLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLeagueBackStageLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; the root is added to parent below only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.include_league_back_stage_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLeagueBackStageLinkBinding bind(@NonNull View rootView) {
    // id holds the view that was not found when the block is left early.
    int id;
    missingId: {
      id = R.id.butLeagueCopyLink;
      Button butLeagueCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (butLeagueCopyLink == null) {
        break missingId;
      }

      // The root cast sits between the two lookups. A missing button is still reported first, but
      // a root that is not a LinearLayout throws ClassCastException here before tvLeagueLinkUrl is
      // checked.
      LinearLayout llLeagueLinkUrl = (LinearLayout) rootView;

      id = R.id.tvLeagueLinkUrl;
      TextView tvLeagueLinkUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvLeagueLinkUrl == null) {
        break missingId;
      }

      return new IncludeLeagueBackStageLinkBinding((LinearLayout) rootView, butLeagueCopyLink,
          llLeagueLinkUrl, tvLeagueLinkUrl);
    }
    // The thrown message carries the full resource name of whichever of the two ids failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
