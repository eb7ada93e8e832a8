/*
 * Binds the eleven views of the activity_publish_manage_detail layout to public final fields,
 * under a LinearLayout root. Inflation from either inflate overload ends in bind. bind searches
 * the root's children for each id in the order of the fields and stops at the first one that is
 * absent. A binding exists only when all eleven views were found, so callers can use every field
 * without null checks.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;

/**
 * Holds references only; it sets no text, listeners or adapters on the views it exposes.
 */
public final class ActivityPublishManageDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAutoRefresh;

  @NonNull
  public final LinearLayout llLookTaskDetail;

  /**
   * Only the RecyclerView itself is held here, and nothing in this class gives it an adapter or
   * layout manager.
   */
  @NonNull
  public final RecyclerView rvTaskManageMore;

  @NonNull
  public final TextView tvAddSinglePrice;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDosageNum;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvProjectNameTitle;

  @NonNull
  public final TextView tvRemainCount;

  @NonNull
  public final TextView tvSinglePrice;

  @NonNull
  public final TextView tvSinglePriceTotal;

  /**
   * Reachable only from bind, which passes views it has checked against null.
   */
  private ActivityPublishManageDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAutoRefresh, @NonNull LinearLayout llLookTaskDetail,
      @NonNull RecyclerView rvTaskManageMore, @NonNull TextView tvAddSinglePrice,
      @NonNull TextView tvCode, @NonNull TextView tvDosageNum, @NonNull TextView tvProjectName,
      @NonNull TextView tvProjectNameTitle, @NonNull TextView tvRemainCount,
      @NonNull TextView tvSinglePrice, @NonNull TextView tvSinglePriceTotal) {
    this.rootView = rootView;
    this.ivAutoRefresh = ivAutoRefresh;
    this.llLookTaskDetail = llLookTaskDetail;
    this.rvTaskManageMore = rvTaskManageMore;
    this.tvAddSinglePrice = tvAddSinglePrice;
    this.tvCode = tvCode;
    this.tvDosageNum = tvDosageNum;
    this.tvProjectName = tvProjectName;
    this.tvProjectNameTitle = tvProjectNameTitle;
    this.tvRemainCount = tvRemainCount;
    this.tvSinglePrice = tvSinglePrice;
    this.tvSinglePriceTotal = tvSinglePriceTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Same object bind received, returned with its LinearLayout type rather than plain View.
    return rootView;
  }

  @NonNull
  public static ActivityPublishManageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishManageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root instead of the parent, which
    // bind needs. The parent, when given, only shapes the layout params. A true attachToParent
    // needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_publish_manage_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishManageDetailBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing view can be named in the error.
    int id;
    // The checks run in field order and the first miss ends them. If both tvCode and tvRemainCount
    // were absent, the break at tvCode would fire first, so only tvCode would be reported.
    missingId: {
      id = R.id.ivAutoRefresh;
      // findChildViewById casts its result to the declared type. An id that belongs to a view of
      // another class throws ClassCastException here rather than giving null.
      ImageView ivAutoRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivAutoRefresh == null) {
        break missingId;
      }

      id = R.id.llLookTaskDetail;
      LinearLayout llLookTaskDetail = ViewBindings.findChildViewById(rootView, id);
      if (llLookTaskDetail == null) {
        break missingId;
      }

      id = R.id.rvTaskManageMore;
      RecyclerView rvTaskManageMore = ViewBindings.findChildViewById(rootView, id);
      if (rvTaskManageMore == null) {
        break missingId;
      }

      id = R.id.tvAddSinglePrice;
      TextView tvAddSinglePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAddSinglePrice == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvDosageNum;
      TextView tvDosageNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDosageNum == null) {
        break missingId;
      }

      id = R.id.tvProjectName;
      TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tvProjectNameTitle;
      TextView tvProjectNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectNameTitle == null) {
        break missingId;
      }

      id = R.id.tvRemainCount;
      TextView tvRemainCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainCount == null) {
        break missingId;
      }

      id = R.id.tvSinglePrice;
      TextView tvSinglePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSinglePrice == null) {
        break missingId;
      }

      id = R.id.tvSinglePriceTotal;
      TextView tvSinglePriceTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSinglePriceTotal == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed, otherwise ClassCastException
      // follows all eleven successful lookups.
      return new ActivityPublishManageDetailBinding((LinearLayout) rootView, ivAutoRefresh,
          llLookTaskDetail, rvTaskManageMore, tvAddSinglePrice, tvCode, tvDosageNum, tvProjectName,
          tvProjectNameTitle, tvRemainCount, tvSinglePrice, tvSinglePriceTotal);
    }
    // Reached only through a break; id then holds the missing view's id and is turned into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
