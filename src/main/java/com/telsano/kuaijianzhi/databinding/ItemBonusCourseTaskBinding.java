/*
 * Binds the item_bonus_course_task layout, whose root is a RelativeLayout, to ten typed child
 * fields. These are a FrameLayout, a CircleImageView, an ImageView, a plain View and six
 * TextViews. Both inflate overloads inflate the layout and then call bind. bind searches for each
 * child in declaration order and returns a binding only when all ten are found. At the first
 * absent id it throws a NullPointerException naming that id, and later ids are not searched.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemBonusCourseTaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flHead;

  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final ImageView ivVipMark;

  /**
   * This field is typed as plain View, so any view class carrying the lineTv4 id satisfies it.
   */
  @NonNull
  public final View lineTv4;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvSigleprice;

  @NonNull
  public final TextView tvTitle;

  private ItemBonusCourseTaskBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flHead, @NonNull CircleImageView ivHeader,
      @NonNull ImageView ivVipMark, @NonNull View lineTv4, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tvSigleprice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flHead = flHead;
    this.ivHeader = ivHeader;
    this.ivVipMark = ivVipMark;
    this.lineTv4 = lineTv4;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvSigleprice = tvSigleprice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBonusCourseTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created without a parent or attachment, and the caller adds getRoot() wherever
    // it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBonusCourseTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced false here so inflate returns the RelativeLayout root, not the
    // parent. The parent still supplies layout params, and attaching is done below, which requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_bonus_course_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBonusCourseTaskBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // id always holds the id of the current lookup. For example, if ivVipMark is absent, flHead
    // and iv_header were already found, id equals R.id.ivVipMark at the break, and the remaining
    // seven lookups are skipped.
    missingId: {
      id = R.id.flHead;
      // The generic return is cast on assignment, so a view with this id of another class throws
      // ClassCastException instead of reaching the missing-id report.
      FrameLayout flHead = ViewBindings.findChildViewById(rootView, id);
      if (flHead == null) {
        break missingId;
      }

      id = R.id.iv_header;
      CircleImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ivVipMark;
      ImageView ivVipMark = ViewBindings.findChildViewById(rootView, id);
      if (ivVipMark == null) {
        break missingId;
      }

      id = R.id.lineTv4;
      View lineTv4 = ViewBindings.findChildViewById(rootView, id);
      if (lineTv4 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_sigleprice;
      TextView tvSigleprice = ViewBindings.findChildViewById(rootView, id);
      if (tvSigleprice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, so a root of any other class throws
      // ClassCastException even after all ten children are found.
      return new ItemBonusCourseTaskBinding((RelativeLayout) rootView, flHead, ivHeader, ivVipMark,
          lineTv4, tv1, tv2, tv3, tv4, tvSigleprice, tvTitle);
    }
    // This line is reached only through a break. getResourceName supplies the readable name of the
    // id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
