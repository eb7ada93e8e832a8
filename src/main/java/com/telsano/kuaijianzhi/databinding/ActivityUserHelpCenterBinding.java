/*
 * Binds the activity_user_help_center layout, holding its LinearLayout root, a RecyclerView and an
 * AppCompatTextView. The inflate overloads build the tree and delegate to bind. bind builds the
 * object only when both children are found by id, and otherwise throws with the missing id's
 * resource name.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;

public final class ActivityUserHelpCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvHelpData;

  /**
   * Typed as AppCompatTextView, so the lookup in bind returns it as that class.
   */
  @NonNull
  public final AppCompatTextView tvGoCusConsultation;

  private ActivityUserHelpCenterBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvHelpData, @NonNull AppCompatTextView tvGoCusConsultation) {
    this.rootView = rootView;
    this.rvHelpData = rvHelpData;
    this.tvGoCusConsultation = tvGoCusConsultation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly. When attachToParent is true, the root is added with
   * addView, which requires parent to be non-null.
   */
  @NonNull
  public static ActivityUserHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_help_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserHelpCenterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvHelpData;
      RecyclerView rvHelpData = ViewBindings.findChildViewById(rootView, id);
      if (rvHelpData == null) {
        break missingId;
      }

      id = R.id.tvGoCusConsultation;
      AppCompatTextView tvGoCusConsultation = ViewBindings.findChildViewById(rootView, id);
      if (tvGoCusConsultation == null) {
        break missingId;
      }

      return new ActivityUserHelpCenterBinding((LinearLayout) rootView, rvHelpData,
          tvGoCusConsultation);
    }
    // id still holds the last lookup attempted. If only tvGoCusConsultation is absent, that is the
    // name in the message, and the RecyclerView found just before is dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
