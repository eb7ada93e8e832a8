/*
 * Binds layout_home_search_for_top, a LinearLayout root with eight required children: two
 * TextViews, four ImageViews and two LinearLayouts. Every inflate call ends in bind, which may
 * also be used directly on a tree inflated elsewhere. bind resolves the eight children in a fixed
 * order and only calls the private constructor when all are found, so no public field of a binding
 * is ever null. The first child that is not found ends bind with a NullPointerException carrying
 * that child's resource name.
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

public final class LayoutHomeSearchForTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView edSearchForTop;

  /**
   * Shares the field name and ID ivHomeAddTask with the home search binding, while the other
   * children here use IDs ending in ForTop or for_top, or distinct names.
   */
  @NonNull
  public final ImageView ivHomeAddTask;

  @NonNull
  public final ImageView ivHomeCustomerForTop;

  @NonNull
  public final ImageView ivMessageForTop;

  @NonNull
  public final ImageView ivMessageRedBotForTop;

  @NonNull
  public final LinearLayout llHomeNowEarn;

  @NonNull
  public final LinearLayout llSearchForTop;

  @NonNull
  public final TextView tvNowEarnMoney;

  private LayoutHomeSearchForTopBinding(@NonNull LinearLayout rootView,
      @NonNull TextView edSearchForTop, @NonNull ImageView ivHomeAddTask,
      @NonNull ImageView ivHomeCustomerForTop, @NonNull ImageView ivMessageForTop,
      @NonNull ImageView ivMessageRedBotForTop, @NonNull LinearLayout llHomeNowEarn,
      @NonNull LinearLayout llSearchForTop, @NonNull TextView tvNowEarnMoney) {
    this.rootView = rootView;
    this.edSearchForTop = edSearchForTop;
    this.ivHomeAddTask = ivHomeAddTask;
    this.ivHomeCustomerForTop = ivHomeCustomerForTop;
    this.ivMessageForTop = ivMessageForTop;
    this.ivMessageRedBotForTop = ivMessageRedBotForTop;
    this.llHomeNowEarn = llHomeNowEarn;
    this.llSearchForTop = llSearchForTop;
    this.tvNowEarnMoney = tvNowEarnMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout passed to the constructor, typed as LinearLayout so no cast is
    // needed.
    return rootView;
  }

  @NonNull
  public static LayoutHomeSearchForTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeSearchForTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns this root rather than parent; attaching,
    // when asked, is done through addView below.
    View root = inflater.inflate(R.layout.layout_home_search_for_top, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since attachToParent true leads straight to this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeSearchForTopBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then holds its resource ID.
    int id;
    missingId: {
      id = R.id.ed_search_for_top;
      TextView edSearchForTop = ViewBindings.findChildViewById(rootView, id);
      if (edSearchForTop == null) {
        break missingId;
      }

      id = R.id.ivHomeAddTask;
      ImageView ivHomeAddTask = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeAddTask == null) {
        break missingId;
      }

      id = R.id.ivHomeCustomerForTop;
      ImageView ivHomeCustomerForTop = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeCustomerForTop == null) {
        break missingId;
      }

      id = R.id.ivMessageForTop;
      ImageView ivMessageForTop = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageForTop == null) {
        break missingId;
      }

      id = R.id.ivMessageRedBotForTop;
      ImageView ivMessageRedBotForTop = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageRedBotForTop == null) {
        break missingId;
      }

      // Worked case: if the first five children are present and llHomeNowEarn is absent, the break
      // leaves id at that ID and the message ends in id/llHomeNowEarn; later children are never
      // looked up.
      id = R.id.llHomeNowEarn;
      LinearLayout llHomeNowEarn = ViewBindings.findChildViewById(rootView, id);
      if (llHomeNowEarn == null) {
        break missingId;
      }

      id = R.id.ll_search_for_top;
      LinearLayout llSearchForTop = ViewBindings.findChildViewById(rootView, id);
      if (llSearchForTop == null) {
        break missingId;
      }

      id = R.id.tvNowEarnMoney;
      TextView tvNowEarnMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvNowEarnMoney == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new LayoutHomeSearchForTopBinding((LinearLayout) rootView, edSearchForTop,
          ivHomeAddTask, ivHomeCustomerForTop, ivMessageForTop, ivMessageRedBotForTop,
          llHomeNowEarn, llSearchForTop, tvNowEarnMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
