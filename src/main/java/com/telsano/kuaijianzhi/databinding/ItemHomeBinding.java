/*
 * Binds the item_home layout, a RelativeLayout row, to typed final fields covering a header frame,
 * three image views, three nested RelativeLayouts and nine text views. Both inflate methods feed
 * into bind, which checks sixteen child ids in a fixed order and reuses the root for rlRootview.
 * Only after that does it call the private constructor, so every public field is non-null once a
 * binding exists.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.weltevia.kuaijianzhi.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHomeBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout to match getRoot's return type, so callers get the root without
   * casting.
   */
  private final RelativeLayout rootView;

  public final FrameLayout flHead;

  public final AppCompatImageView ivFastExamineMark;

  public final CircleImageView ivHeader;

  public final ImageView ivVipMark;

  public final RelativeLayout rl1;

  public final RelativeLayout rl2;

  public final RelativeLayout rl3;

  /**
   * This is the same object as rootView; bind assigns it from the root instead of looking it up,
   * so it is the one field that cannot be reported as missing.
   */
  public final RelativeLayout rlRootview;

  public final TextView tv1;

  public final TextView tv2;

  public final TextView tv3;

  public final TextView tv4;

  public final TextView tvAverageTime;

  public final TextView tvSigleprice;

  public final TextView tvStatus1;

  public final TextView tvStatus2;

  public final TextView tvTitle;

  private ItemHomeBinding(RelativeLayout rootView, FrameLayout flHead,
      AppCompatImageView ivFastExamineMark, CircleImageView ivHeader,
      ImageView ivVipMark, RelativeLayout rl1, RelativeLayout rl2,
      RelativeLayout rl3, RelativeLayout rlRootview, TextView tv1,
      TextView tv2, TextView tv3, TextView tv4,
      TextView tvAverageTime, TextView tvSigleprice, TextView tvStatus1,
      TextView tvStatus2, TextView tvTitle) {
    this.rootView = rootView;
    this.flHead = flHead;
    this.ivFastExamineMark = ivFastExamineMark;
    this.ivHeader = ivHeader;
    this.ivVipMark = ivVipMark;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.rlRootview = rlRootview;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvAverageTime = tvAverageTime;
    this.tvSigleprice = tvSigleprice;
    this.tvStatus1 = tvStatus1;
    this.tvStatus2 = tvStatus2;
    this.tvTitle = tvTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemHomeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the call returns the row itself rather than parent, which
    // bind needs; a true attachToParent with a null parent then fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemHomeBinding bind(View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Checks run top to bottom and stop at the first null; for example, with rl2 missing, flHead
    // through rl1 pass, id holds R.id.rl2 at the break, and rl3 and all the text views are never
    // looked up.
    missingId: {
      id = R.id.flHead;
      FrameLayout flHead = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flHead == null) {
        break missingId;
      }

      id = R.id.ivFastExamineMark;
      AppCompatImageView ivFastExamineMark = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFastExamineMark == null) {
        break missingId;
      }

      id = R.id.iv_header;
      // The found view is cast to CircleImageView, so a different view class under iv_header
      // throws a ClassCastException here instead of being reported as a missing view.
      CircleImageView ivHeader = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ivVipMark;
      ImageView ivVipMark = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVipMark == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl2;
      RelativeLayout rl2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.rl3;
      RelativeLayout rl3 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rl3 == null) {
        break missingId;
      }

      // This one has no lookup: the root view doubles as rlRootview and is cast to RelativeLayout
      // here and again for the constructor.
      RelativeLayout rlRootview = (RelativeLayout) rootView;

      id = R.id.tv1;
      TextView tv1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tvAverageTime;
      TextView tvAverageTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAverageTime == null) {
        break missingId;
      }

      id = R.id.tv_sigleprice;
      TextView tvSigleprice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSigleprice == null) {
        break missingId;
      }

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

      // The argument order must match the constructor's parameter list; several neighbours share
      // the type TextView or RelativeLayout, so a swap would still compile and bind the wrong
      // view.
      return new ItemHomeBinding((RelativeLayout) rootView, flHead, ivFastExamineMark, ivHeader,
          ivVipMark, rl1, rl2, rl3, rlRootview, tv1, tv2, tv3, tv4, tvAverageTime, tvSigleprice,
          tvStatus1, tvStatus2, tvTitle);
    }
    // The id left from the failed lookup becomes its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
