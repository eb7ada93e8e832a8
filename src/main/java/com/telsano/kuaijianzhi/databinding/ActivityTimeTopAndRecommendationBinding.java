/*
 * Binds the activity_time_top_and_recommendation layout, holding its LinearLayout root and four
 * children: a LinearLayout, an ezy LoadingLayout, a RecyclerView and a TextView. Both inflate
 * overloads pass the new tree to bind. bind finds the children in declaration order and builds the
 * object only when all four are present. Otherwise it throws, with the resource name of the first
 * one missing.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;

import ezy.ui.layout.LoadingLayout;

public final class ActivityTimeTopAndRecommendationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAddTopAndRecommendation;

  /**
   * A LoadingLayout from the ezy.ui.layout library; its display states are handled by that
   * library, not here.
   */
  @NonNull
  public final LoadingLayout loadContent;

  @NonNull
  public final RecyclerView rvTimeTopAndReCommendation;

  @NonNull
  public final TextView tvAddTopAndRecommend;

  private ActivityTimeTopAndRecommendationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAddTopAndRecommendation, @NonNull LoadingLayout loadContent,
      @NonNull RecyclerView rvTimeTopAndReCommendation, @NonNull TextView tvAddTopAndRecommend) {
    this.rootView = rootView;
    this.llAddTopAndRecommendation = llAddTopAndRecommendation;
    this.loadContent = loadContent;
    this.rvTimeTopAndReCommendation = rvTimeTopAndReCommendation;
    this.tvAddTopAndRecommend = tvAddTopAndRecommend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimeTopAndRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so the root view itself comes back. Attaching happens only
   * through the explicit addView, which requires a non-null parent.
   */
  @NonNull
  public static ActivityTimeTopAndRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_time_top_and_recommendation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimeTopAndRecommendationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order decides which id is reported when several views are missing; only the
      // first failure is named.
      id = R.id.llAddTopAndRecommendation;
      LinearLayout llAddTopAndRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (llAddTopAndRecommendation == null) {
        break missingId;
      }

      id = R.id.loadContent;
      LoadingLayout loadContent = ViewBindings.findChildViewById(rootView, id);
      if (loadContent == null) {
        break missingId;
      }

      id = R.id.rvTimeTopAndReCommendation;
      RecyclerView rvTimeTopAndReCommendation = ViewBindings.findChildViewById(rootView, id);
      if (rvTimeTopAndReCommendation == null) {
        break missingId;
      }

      id = R.id.tvAddTopAndRecommend;
      TextView tvAddTopAndRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTopAndRecommend == null) {
        break missingId;
      }

      return new ActivityTimeTopAndRecommendationBinding((LinearLayout) rootView,
          llAddTopAndRecommendation, loadContent, rvTimeTopAndReCommendation, tvAddTopAndRecommend);
    }
    // Reached only through a break, so id holds the failed lookup. For example, if loadContent is
    // absent, the message ends in its resource name, and the LinearLayout found before it is
    // discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
