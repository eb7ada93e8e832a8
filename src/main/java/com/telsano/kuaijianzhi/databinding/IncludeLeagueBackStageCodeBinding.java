/*
 * Gives typed access to the league code panel: a download button and an image view found by id,
 * plus the LinearLayout root exposed a second time as llLeagueCode. inflate builds the layout from
 * include_league_back_stage_code and hands the root to bind. bind checks the button before the
 * image and throws, naming the first one that is absent.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;

public final class IncludeLeagueBackStageCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button butDownloadCode;

  @NonNull
  public final ImageView ivLeagueCode;

  @NonNull
  public final LinearLayout llLeagueCode;

  private IncludeLeagueBackStageCodeBinding(@NonNull LinearLayout rootView,
      @NonNull Button butDownloadCode, @NonNull ImageView ivLeagueCode,
      @NonNull LinearLayout llLeagueCode) {
    this.rootView = rootView;
    this.butDownloadCode = butDownloadCode;
    this.ivLeagueCode = ivLeagueCode;
    this.llLeagueCode = llLeagueCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLeagueBackStageCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLeagueBackStageCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens separately below and only
    // when attachToParent is true, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.include_league_back_stage_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLeagueBackStageCodeBinding bind(@NonNull View rootView) {
    // id holds the view that was not found when the block is left early.
    int id;
    // If both views are absent, id still holds butDownloadCode at the break, so only that name
    // appears in the exception.
    missingId: {
      id = R.id.butDownloadCode;
      Button butDownloadCode = ViewBindings.findChildViewById(rootView, id);
      if (butDownloadCode == null) {
        break missingId;
      }

      id = R.id.ivLeagueCode;
      ImageView ivLeagueCode = ViewBindings.findChildViewById(rootView, id);
      if (ivLeagueCode == null) {
        break missingId;
      }

      // llLeagueCode is not looked up: it is the root itself, so this field and getRoot() return
      // the same object.
      LinearLayout llLeagueCode = (LinearLayout) rootView;

      return new IncludeLeagueBackStageCodeBinding((LinearLayout) rootView, butDownloadCode,
          ivLeagueCode, llLeagueCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
