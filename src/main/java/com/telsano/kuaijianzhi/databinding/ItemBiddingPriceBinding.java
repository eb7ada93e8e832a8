/*
 * Holds the child views of one item_bidding_price row, rooted at a LinearLayout, as final typed
 * fields. bind looks up thirteen children by id, the same set as ItemBiddingPrice2Binding plus
 * llDeposit. Each view is cast to its declared type, and the first missing id aborts with a
 * NullPointerException naming it. Both inflate overloads inflate the layout and end in bind, and
 * only a full set of views reaches the private constructor.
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

import com.weltevia.kuaijianzhi.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private and called only from bind, so no instance can exist with an unbound
 * field.
 */
public final class ItemBiddingPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final ImageView ivTopTaskMark;

  /**
   * Typed LinearLayout here, whereas ItemBiddingPrice3Binding casts its llDeposit to FrameLayout;
   * each binding's cast must match the view in its own layout or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llDeposit;

  @NonNull
  public final LinearLayout llEmptyTopTask;

  @NonNull
  public final LinearLayout llTopTask;

  @NonNull
  public final TextView tvFinishCount;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvRemainCount;

  @NonNull
  public final TextView tvSinglePrice;

  @NonNull
  public final TextView tvStatus1;

  @NonNull
  public final TextView tvStatus2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  private ItemBiddingPriceBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivHeader, @NonNull ImageView ivTopTaskMark,
      @NonNull LinearLayout llDeposit, @NonNull LinearLayout llEmptyTopTask,
      @NonNull LinearLayout llTopTask, @NonNull TextView tvFinishCount,
      @NonNull TextView tvProjectName, @NonNull TextView tvRemainCount,
      @NonNull TextView tvSinglePrice, @NonNull TextView tvStatus1, @NonNull TextView tvStatus2,
      @NonNull TextView tvTitle, @NonNull TextView tvType) {
    // Assigns views that bind has already proven non-null; nothing here validates them again.
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.ivTopTaskMark = ivTopTaskMark;
    this.llDeposit = llDeposit;
    this.llEmptyTopTask = llEmptyTopTask;
    this.llTopTask = llTopTask;
    this.tvFinishCount = tvFinishCount;
    this.tvProjectName = tvProjectName;
    this.tvRemainCount = tvRemainCount;
    this.tvSinglePrice = tvSinglePrice;
    this.tvStatus1 = tvStatus1;
    this.tvStatus2 = tvStatus2;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBiddingPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the new root is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBiddingPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off at inflation and performed manually below when asked;
    // attachToParent true with a null parent throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.item_bidding_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBiddingPriceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups follow field order, and a null result breaks out before the later ones run. With
    // tvSinglePrice and tvTitle both absent, id is R.id.tvSinglePrice when the break happens, so
    // only that id is reported.
    missingId: {
      id = R.id.iv_header;
      CircleImageView ivHeader = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ivTopTaskMark;
      ImageView ivTopTaskMark = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTopTaskMark == null) {
        break missingId;
      }

      // Cast to LinearLayout; if the layout's llDeposit is a different view type, this throws
      // ClassCastException instead of reaching the missing-view path.
      id = R.id.llDeposit;
      LinearLayout llDeposit = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDeposit == null) {
        break missingId;
      }

      id = R.id.llEmptyTopTask;
      LinearLayout llEmptyTopTask = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEmptyTopTask == null) {
        break missingId;
      }

      id = R.id.llTopTask;
      LinearLayout llTopTask = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTopTask == null) {
        break missingId;
      }

      id = R.id.tvFinishCount;
      TextView tvFinishCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFinishCount == null) {
        break missingId;
      }

      id = R.id.tvProjectName;
      TextView tvProjectName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tvRemainCount;
      TextView tvRemainCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRemainCount == null) {
        break missingId;
      }

      id = R.id.tvSinglePrice;
      TextView tvSinglePrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSinglePrice == null) {
        break missingId;
      }

      // Resource id tv_status1 backs the field tvStatus1, so error messages show the snake_case
      // name.
      id = R.id.tv_status1;
      TextView tvStatus1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatus1 == null) {
        break missingId;
      }

      id = R.id.tv_status2;
      TextView tvStatus2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatus2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup passes, so a root of another type
      // fails here even when all children are present.
      return new ItemBiddingPriceBinding((LinearLayout) rootView, ivHeader, ivTopTaskMark,
          llDeposit, llEmptyTopTask, llTopTask, tvFinishCount, tvProjectName, tvRemainCount,
          tvSinglePrice, tvStatus1, tvStatus2, tvTitle, tvType);
    }
    // Only reached by a break, so id always refers to the view whose lookup returned null; its
    // resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
