/*
 * Binds the include_item_publish_manage_operation layout, whose LinearLayout root is also exposed
 * as llTaskOperation. The other fifteen fields are five ImageViews, five LinearLayouts and five
 * TextViews, grouped by name into sets such as ivExamine, llExamine and tvExamine. Both inflate
 * overloads end in bind, which fetches the children by id in a fixed order and throws a
 * NullPointerException naming the first absent id. A returned binding therefore has every field
 * non-null, and its fields never change afterwards.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;

public final class IncludeItemPublishManageOperationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Five ImageViews; a child with one of these ids that is not an ImageView makes bind throw
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final ImageView ivExamine;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPlacemen;

  @NonNull
  public final ImageView ivRecommend;

  @NonNull
  public final ImageView ivRefresh;

  /**
   * Five LinearLayouts, each found by id among the root's descendants.
   */
  @NonNull
  public final LinearLayout llExamine;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llPlacement;

  @NonNull
  public final LinearLayout llRecommend;

  @NonNull
  public final LinearLayout llRefresh;

  /**
   * Same object as rootView: bind assigns the cast root here without a lookup.
   */
  @NonNull
  public final LinearLayout llTaskOperation;

  /**
   * Five TextViews, looked up last in bind.
   */
  @NonNull
  public final TextView tvExamine;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvPlacemen;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvRefresh;

  /**
   * Private, so only bind builds instances; with seventeen arguments of just three view types,
   * swapping two of one type still compiles, so keep the order in step with the call at the end of
   * bind.
   */
  private IncludeItemPublishManageOperationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivExamine, @NonNull ImageView ivMore, @NonNull ImageView ivPlacemen,
      @NonNull ImageView ivRecommend, @NonNull ImageView ivRefresh,
      @NonNull LinearLayout llExamine, @NonNull LinearLayout llMore,
      @NonNull LinearLayout llPlacement, @NonNull LinearLayout llRecommend,
      @NonNull LinearLayout llRefresh, @NonNull LinearLayout llTaskOperation,
      @NonNull TextView tvExamine, @NonNull TextView tvMore, @NonNull TextView tvPlacemen,
      @NonNull TextView tvRecommend, @NonNull TextView tvRefresh) {
    this.rootView = rootView;
    this.ivExamine = ivExamine;
    this.ivMore = ivMore;
    this.ivPlacemen = ivPlacemen;
    this.ivRecommend = ivRecommend;
    this.ivRefresh = ivRefresh;
    this.llExamine = llExamine;
    this.llMore = llMore;
    this.llPlacement = llPlacement;
    this.llRecommend = llRecommend;
    this.llRefresh = llRefresh;
    this.llTaskOperation = llTaskOperation;
    this.tvExamine = tvExamine;
    this.tvMore = tvMore;
    this.tvPlacemen = tvPlacemen;
    this.tvRecommend = tvRecommend;
    this.tvRefresh = tvRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeItemPublishManageOperationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root's layout_ attributes are not applied, and the caller
    // adds the root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeItemPublishManageOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the root is added to it below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.include_item_publish_manage_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeItemPublishManageOperationBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so a break leaves it holding the id that was not found.
    int id;
    missingId:
{
      // Lookups run ImageViews first, then LinearLayouts, then TextViews, each group in
      // alphabetical order, and stop at the first null.
      id = R.id.ivExamine;
      ImageView ivExamine = ViewBindings.findChildViewById(rootView, id);
      if (ivExamine == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivPlacemen;
      ImageView ivPlacemen = ViewBindings.findChildViewById(rootView, id);
      if (ivPlacemen == null) {
        break missingId;
      }

      id = R.id.ivRecommend;
      ImageView ivRecommend = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommend == null) {
        break missingId;
      }

      id = R.id.ivRefresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.llExamine;
      LinearLayout llExamine = ViewBindings.findChildViewById(rootView, id);
      if (llExamine == null) {
        break missingId;
      }

      id = R.id.llMore;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.llPlacement;
      LinearLayout llPlacement = ViewBindings.findChildViewById(rootView, id);
      if (llPlacement == null) {
        break missingId;
      }

      id = R.id.llRecommend;
      LinearLayout llRecommend = ViewBindings.findChildViewById(rootView, id);
      if (llRecommend == null) {
        break missingId;
      }

      id = R.id.llRefresh;
      LinearLayout llRefresh = ViewBindings.findChildViewById(rootView, id);
      if (llRefresh == null) {
        break missingId;
      }

      // Taken from the root itself, so no lookup or null check applies; the id set just below is
      // what a later break reports.
      LinearLayout llTaskOperation = (LinearLayout) rootView;

      id = R.id.tvExamine;
      TextView tvExamine = ViewBindings.findChildViewById(rootView, id);
      if (tvExamine == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvPlacemen;
      TextView tvPlacemen = ViewBindings.findChildViewById(rootView, id);
      if (tvPlacemen == null) {
        break missingId;
      }

      id = R.id.tvRecommend;
      TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tvRefresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the root cast assumes the layout's top
      // element is a LinearLayout.
      return new IncludeItemPublishManageOperationBinding((LinearLayout) rootView, ivExamine, ivMore,
          ivPlacemen, ivRecommend, ivRefresh, llExamine, llMore, llPlacement, llRecommend,
          llRefresh, llTaskOperation, tvExamine, tvMore, tvPlacemen, tvRecommend, tvRefresh);
    }
    // If ivMore and tvRefresh were both absent, checking stops at ivMore, so the message gives its
    // resource name and tvRefresh goes unreported until ivMore is restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
