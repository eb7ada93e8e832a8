/*
 * Holds typed references to the views of the activity_extension_data layout so callers reach them
 * without repeated ID lookups. Callers get an instance through inflate, which inflates the layout
 * and passes the root to bind, or call bind directly on a root they already have. bind looks up
 * every child by ID in a fixed order and hands all of them to the private constructor. The nested
 * IncludeExtensionDataFriendsBinding is built from the included subtree during the same pass.
 * Every field is final, so an instance stays tied to one inflated view tree.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.weltevia.kuaijianzhi.R;

/**
 * Instances come only from bind, because the constructor is private; every public field is
 * therefore non-null, since bind refuses to construct when any lookup fails.
 */
public final class ActivityExtensionDataBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, whose return type is narrowed from View to FrameLayout
   * so callers need no cast.
   */
  private final FrameLayout rootView;

  public final ClassicsFooter footer;

  /**
   * Holds a binding object for an included layout, not a View; the included views are reached
   * through that object's own fields.
   */
  public final IncludeExtensionDataFriendsBinding includeLevelPromotionFriends;

  public final ImageView ivBack;

  public final ImageView ivNext;

  public final ImageView ivNextTwo;

  public final AppCompatImageView ivTGChoiceData;

  public final View lineTodaySpread;

  public final View lineTotalSpread;

  public final LinearLayout llTabTodaySpread;

  public final LinearLayout llTabTotalSpread;

  public final SmartRefreshLayout smartRefresh;

  public final TextView tvRight;

  public final TextView tvRightTwo;

  public final TextView tvTitle;

  public final AppCompatTextView tvTodayFirstCount;

  public final AppCompatTextView tvTodaySecondCount;

  public final TextView tvTodaySpread;

  public final TextView tvTodaySpreadAccount;

  public final TextView tvTodaySpreadTip;

  public final AppCompatTextView tvTotalFirstCount;

  public final AppCompatTextView tvTotalSecondCount;

  public final TextView tvTotalSpread;

  public final TextView tvTotalSpreadAccount;

  public final TextView tvTotalSpreadAccountTip;

  /**
   * Only assigns fields and does no checking, relying on bind to have rejected nulls first. The
   * parameter order must match the argument list in bind: many parameters share the TextView or
   * ImageView type, so a swap would still compile.
   */
  private ActivityExtensionDataBinding(FrameLayout rootView, ClassicsFooter footer,
      IncludeExtensionDataFriendsBinding includeLevelPromotionFriends, ImageView ivBack,
      ImageView ivNext, ImageView ivNextTwo, AppCompatImageView ivTGChoiceData, View lineTodaySpread,
      View lineTotalSpread, LinearLayout llTabTodaySpread, LinearLayout llTabTotalSpread,
      SmartRefreshLayout smartRefresh, TextView tvRight, TextView tvRightTwo, TextView tvTitle,
      AppCompatTextView tvTodayFirstCount, AppCompatTextView tvTodaySecondCount,
      TextView tvTodaySpread, TextView tvTodaySpreadAccount, TextView tvTodaySpreadTip,
      AppCompatTextView tvTotalFirstCount, AppCompatTextView tvTotalSecondCount,
      TextView tvTotalSpread, TextView tvTotalSpreadAccount, TextView tvTotalSpreadAccountTip) {
    this.rootView = rootView;
    this.footer = footer;
    this.includeLevelPromotionFriends = includeLevelPromotionFriends;
    this.ivBack = ivBack;
    this.ivNext = ivNext;
    this.ivNextTwo = ivNextTwo;
    this.ivTGChoiceData = ivTGChoiceData;
    this.lineTodaySpread = lineTodaySpread;
    this.lineTotalSpread = lineTotalSpread;
    this.llTabTodaySpread = llTabTodaySpread;
    this.llTabTotalSpread = llTabTotalSpread;
    this.smartRefresh = smartRefresh;
    this.tvRight = tvRight;
    this.tvRightTwo = tvRightTwo;
    this.tvTitle = tvTitle;
    this.tvTodayFirstCount = tvTodayFirstCount;
    this.tvTodaySecondCount = tvTodaySecondCount;
    this.tvTodaySpread = tvTodaySpread;
    this.tvTodaySpreadAccount = tvTodaySpreadAccount;
    this.tvTodaySpreadTip = tvTodaySpreadTip;
    this.tvTotalFirstCount = tvTotalFirstCount;
    this.tvTotalSecondCount = tvTotalSecondCount;
    this.tvTotalSpread = tvTotalSpread;
    this.tvTotalSpreadAccount = tvTotalSpreadAccount;
    this.tvTotalSpreadAccountTip = tvTotalSpreadAccountTip;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout attributes on the root that need a parent are not turned
   * into layout parameters, and the view is left detached for the caller to place.
   */
  public static ActivityExtensionDataBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityExtensionDataBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout parameters
    // from it while attaching stays under this method's control; the returned view is therefore
    // the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.activity_extension_data, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    // Attaching happens before bind, so if bind then throws, the view stays added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the required IDs, not only one made by inflate. Lookups run
   * in the order below and stop at the first absent view, so only one missing view is reported:
   * with both iv_back and tv_title absent, the message names iv_back.
   */
  public static ActivityExtensionDataBinding bind(View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Breaking out of this labeled block skips the return and reaches the throw below, with id
    // still holding the ID whose lookup just failed.
    missingId: {
      id = R.id.footer;
      ClassicsFooter footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.includeLevelPromotionFriends;
      View includeLevelPromotionFriends = ViewBindings.findChildViewById(rootView, id);
      if (includeLevelPromotionFriends == null) {
        break missingId;
      }
      // Bound as soon as the include's root is found, so a missing include is reported before any
      // later lookup runs; the included layout's own children are resolved by that class's bind.
      IncludeExtensionDataFriendsBinding binding_includeLevelPromotionFriends = IncludeExtensionDataFriendsBinding.bind(includeLevelPromotionFriends);

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_next_two;
      ImageView ivNextTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivNextTwo == null) {
        break missingId;
      }

      id = R.id.ivTGChoiceData;
      AppCompatImageView ivTGChoiceData = ViewBindings.findChildViewById(rootView, id);
      if (ivTGChoiceData == null) {
        break missingId;
      }

      id = R.id.lineTodaySpread;
      View lineTodaySpread = ViewBindings.findChildViewById(rootView, id);
      if (lineTodaySpread == null) {
        break missingId;
      }

      id = R.id.lineTotalSpread;
      View lineTotalSpread = ViewBindings.findChildViewById(rootView, id);
      if (lineTotalSpread == null) {
        break missingId;
      }

      id = R.id.llTabTodaySpread;
      LinearLayout llTabTodaySpread = ViewBindings.findChildViewById(rootView, id);
      if (llTabTodaySpread == null) {
        break missingId;
      }

      id = R.id.llTabTotalSpread;
      LinearLayout llTabTotalSpread = ViewBindings.findChildViewById(rootView, id);
      if (llTabTotalSpread == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvRightTwo;
      TextView tvRightTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTwo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTodayFirstCount;
      AppCompatTextView tvTodayFirstCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayFirstCount == null) {
        break missingId;
      }

      id = R.id.tvTodaySecondCount;
      AppCompatTextView tvTodaySecondCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTodaySecondCount == null) {
        break missingId;
      }

      id = R.id.tvTodaySpread;
      TextView tvTodaySpread = ViewBindings.findChildViewById(rootView, id);
      if (tvTodaySpread == null) {
        break missingId;
      }

      id = R.id.tvTodaySpreadAccount;
      TextView tvTodaySpreadAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvTodaySpreadAccount == null) {
        break missingId;
      }

      id = R.id.tvTodaySpreadTip;
      TextView tvTodaySpreadTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTodaySpreadTip == null) {
        break missingId;
      }

      id = R.id.tvTotalFirstCount;
      AppCompatTextView tvTotalFirstCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalFirstCount == null) {
        break missingId;
      }

      id = R.id.tvTotalSecondCount;
      AppCompatTextView tvTotalSecondCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSecondCount == null) {
        break missingId;
      }

      id = R.id.tvTotalSpread;
      TextView tvTotalSpread = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSpread == null) {
        break missingId;
      }

      id = R.id.tvTotalSpreadAccount;
      TextView tvTotalSpreadAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSpreadAccount == null) {
        break missingId;
      }

      id = R.id.tvTotalSpreadAccountTip;
      TextView tvTotalSpreadAccountTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSpreadAccountTip == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; a root of another type passes every
      // lookup and then fails here with ClassCastException instead of the missing-view message.
      return new ActivityExtensionDataBinding((FrameLayout) rootView, footer,
          binding_includeLevelPromotionFriends, ivBack, ivNext, ivNextTwo, ivTGChoiceData,
          lineTodaySpread, lineTotalSpread, llTabTodaySpread, llTabTotalSpread, smartRefresh,
          tvRight, tvRightTwo, tvTitle, tvTodayFirstCount, tvTodaySecondCount, tvTodaySpread,
          tvTodaySpreadAccount, tvTodaySpreadTip, tvTotalFirstCount, tvTotalSecondCount,
          tvTotalSpread, tvTotalSpreadAccount, tvTotalSpreadAccountTip);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name, for example
    // ending in id/footer, so the message names the layout ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers are not forced to handle it; a layout that lacks any
    // of the IDs above fails on the first bind instead of later, when the field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
