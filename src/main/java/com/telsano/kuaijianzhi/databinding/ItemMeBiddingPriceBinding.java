/*
 * Binds the views of the item_me_bidding_price layout to typed fields, so calling code can fill in
 * the avatar, title, type, content, price and time without doing its own lookups. Both inflate
 * overloads inflate the layout and hand the result to bind; callers that already have an inflated
 * view call bind directly. bind looks up each child by id and throws an error naming the first id
 * it cannot find. If every child is found, it returns an immutable holder whose getRoot is the top
 * LinearLayout.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weltevia.kuaijianzhi.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMeBiddingPriceBinding implements ViewBinding {
  /**
   * The inflated top view, kept private and exposed through getRoot; bind casts it to
   * LinearLayout, so a layout whose root is another view type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final LinearLayout rlRelatedTask;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPriceTime;

  @NonNull
  public final TextView tvSinglePrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  private ItemMeBiddingPriceBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivHeader, @NonNull LinearLayout rlRelatedTask,
      @NonNull TextView tvContent, @NonNull TextView tvPriceTime, @NonNull TextView tvSinglePrice,
      @NonNull TextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.rlRelatedTask = rlRelatedTask;
    this.tvContent = tvContent;
    this.tvPriceTime = tvPriceTime;
    this.tvSinglePrice = tvSinglePrice;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeBiddingPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes get no parent to turn them into layout
    // params, and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeBiddingPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the parent only supplies layout params, and the call
    // returns the inflated view itself rather than the parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_me_bidding_price, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeBiddingPriceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // A break jumps past the end of this labeled block to the throw, so only a lookup in which
    // every view was found reaches the return inside it.
    missingId: {
      id = R.id.iv_header;
      CircleImageView ivHeader = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.rlRelatedTask;
      LinearLayout rlRelatedTask = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlRelatedTask == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvPriceTime;
      TextView tvPriceTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTime == null) {
        break missingId;
      }

      // This id is snake_case, unlike most of its neighbours, so the field name tvSinglePrice does
      // not match the id spelling.
      id = R.id.tv_single_price;
      TextView tvSinglePrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSinglePrice == null) {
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

      return new ItemMeBiddingPriceBinding((LinearLayout) rootView, ivHeader, rlRelatedTask,
          tvContent, tvPriceTime, tvSinglePrice, tvTitle, tvType);
    }
    // getResourceName turns whichever id was stored last into its full package:type/entry name for
    // the message; for example, if tv_title is missing, its name is reported and tvType is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
