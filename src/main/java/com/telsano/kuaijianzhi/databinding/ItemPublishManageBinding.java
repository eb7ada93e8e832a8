/*
 * Binds the views of R.layout.item_publish_manage, an item with a LinearLayout root, ten nested
 * LinearLayouts and seven TextViews resolved by ID. Both inflate overloads end in bind, which
 * performs the seventeen lookups in a fixed order. It stops at the first null and throws a
 * NullPointerException that names that view. On success the private constructor stores all
 * eighteen public references plus the root, and the instance stays immutable; llTaskItemBg is the
 * one public field not found by lookup, being the root view itself.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weltevia.kuaijianzhi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPublishManageBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as llTaskItemBg.
   */
  private final LinearLayout rootView;

  public final LinearLayout llRefresh;

  public final LinearLayout llTaskAddNum;

  public final LinearLayout llTaskAddPrice;

  public final LinearLayout llTaskAutoRefresh;

  /**
   * Holds the root view itself, not a child, so any call on it acts on the same view getRoot
   * returns.
   */
  public final LinearLayout llTaskItemBg;

  public final LinearLayout llTaskQuickReview;

  public final LinearLayout llTaskRecommendation;

  public final LinearLayout llTaskStop;

  public final LinearLayout llTaskTimeTop;

  public final LinearLayout llTaskTop;

  public final LinearLayout llTime;

  public final TextView tjTime;

  public final TextView tvAutoRefresh;

  public final TextView tvPlacemen;

  public final TextView tvRecommend;

  public final TextView tvRecommendation;

  public final TextView tvTaskQuickReview;

  public final TextView tvTaskTop;

  /**
   * Parameter order must match the call at the end of bind exactly. Many parameters share a type,
   * so swapping two LinearLayout or two TextView arguments would still compile and bind the wrong
   * view to a field.
   */
  private ItemPublishManageBinding(LinearLayout rootView,
      LinearLayout llRefresh, LinearLayout llTaskAddNum,
      LinearLayout llTaskAddPrice, LinearLayout llTaskAutoRefresh,
      LinearLayout llTaskItemBg, LinearLayout llTaskQuickReview,
      LinearLayout llTaskRecommendation, LinearLayout llTaskStop,
      LinearLayout llTaskTimeTop, LinearLayout llTaskTop,
      LinearLayout llTime, TextView tjTime, TextView tvAutoRefresh,
      TextView tvPlacemen, TextView tvRecommend,
      TextView tvRecommendation, TextView tvTaskQuickReview,
      TextView tvTaskTop) {
    this.rootView = rootView;
    this.llRefresh = llRefresh;
    this.llTaskAddNum = llTaskAddNum;
    this.llTaskAddPrice = llTaskAddPrice;
    this.llTaskAutoRefresh = llTaskAutoRefresh;
    this.llTaskItemBg = llTaskItemBg;
    this.llTaskQuickReview = llTaskQuickReview;
    this.llTaskRecommendation = llTaskRecommendation;
    this.llTaskStop = llTaskStop;
    this.llTaskTimeTop = llTaskTimeTop;
    this.llTaskTop = llTaskTop;
    this.llTime = llTime;
    this.tjTime = tjTime;
    this.tvAutoRefresh = tvAutoRefresh;
    this.tvPlacemen = tvPlacemen;
    this.tvRecommend = tvRecommend;
    this.tvRecommendation = tvRecommendation;
    this.tvTaskQuickReview = tvTaskQuickReview;
    this.tvTaskTop = tvTaskTop;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemPublishManageBinding inflate(LayoutInflater inflater) {
    // Same as passing a null parent and false: no parent layout parameters, no attaching.
    return inflate(inflater, null, false);
  }

  public static ItemPublishManageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned View is the new root and not the parent.
    // Attaching, if asked, is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_publish_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPublishManageBinding bind(View rootView) {
    // Set before every lookup; after a break it is the ID of the first view found missing, which
    // the code after the block turns into the error message.
    int id;
    missingId: {
      id = R.id.llRefresh;
      // findChildViewById returns null if rootView is not a ViewGroup and otherwise searches only
      // its descendants, so each of the seventeen IDs must belong to a view nested inside the
      // root.
      LinearLayout llRefresh = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llRefresh);
      if (llRefresh == null) {
        break missingId;
      }

      id = R.id.llTaskAddNum;
      LinearLayout llTaskAddNum = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llTaskAddNum);
      if (llTaskAddNum == null) {
        break missingId;
      }

      id = R.id.llTaskAddPrice;
      LinearLayout llTaskAddPrice = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llTaskAddPrice);
      if (llTaskAddPrice == null) {
        break missingId;
      }

      id = R.id.llTaskAutoRefresh;
      LinearLayout llTaskAutoRefresh = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llTaskAutoRefresh);
      if (llTaskAutoRefresh == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is a ViewGroup but not a LinearLayout;
      // that happens after the first four lookups and before the remaining thirteen.
      LinearLayout llTaskItemBg = (LinearLayout) rootView;

      id = R.id.llTaskQuickReview;
      LinearLayout llTaskQuickReview = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llTaskQuickReview);
      if (llTaskQuickReview == null) {
        break missingId;
      }

      id = R.id.llTaskRecommendation;
      LinearLayout llTaskRecommendation = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llTaskRecommendation);
      if (llTaskRecommendation == null) {
        break missingId;
      }

      id = R.id.llTaskStop;
      LinearLayout llTaskStop = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llTaskStop);
      if (llTaskStop == null) {
        break missingId;
      }

      id = R.id.llTaskTimeTop;
      LinearLayout llTaskTimeTop = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llTaskTimeTop);
      if (llTaskTimeTop == null) {
        break missingId;
      }

      id = R.id.llTaskTop;
      LinearLayout llTaskTop = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llTaskTop);
      if (llTaskTop == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llTime);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.tjTime;
      TextView tjTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.tjTime);
      if (tjTime == null) {
        break missingId;
      }

      id = R.id.tvAutoRefresh;
      TextView tvAutoRefresh = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvAutoRefresh);
      if (tvAutoRefresh == null) {
        break missingId;
      }

      id = R.id.tvPlacemen;
      TextView tvPlacemen = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvPlacemen);
      if (tvPlacemen == null) {
        break missingId;
      }

      id = R.id.tvRecommend;
      TextView tvRecommend = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvRecommend);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tvRecommendation;
      TextView tvRecommendation = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvRecommendation);
      if (tvRecommendation == null) {
        break missingId;
      }

      id = R.id.tvTaskQuickReview;
      TextView tvTaskQuickReview = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTaskQuickReview);
      if (tvTaskQuickReview == null) {
        break missingId;
      }

      id = R.id.tvTaskTop;
      TextView tvTaskTop = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTaskTop);
      if (tvTaskTop == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The first is the root for getRoot, and
      // llTaskItemBg repeats the same object.
      return new ItemPublishManageBinding((LinearLayout) rootView, llRefresh, llTaskAddNum,
          llTaskAddPrice, llTaskAutoRefresh, llTaskItemBg, llTaskQuickReview, llTaskRecommendation,
          llTaskStop, llTaskTimeTop, llTaskTop, llTime, tjTime, tvAutoRefresh, tvPlacemen,
          tvRecommend, tvRecommendation, tvTaskQuickReview, tvTaskTop);
    }
    // For example, if only llTaskStop is missing, the six lookups before it succeed and the
    // seventh breaks with id equal to R.id.llTaskStop. The message then ends with that view's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
