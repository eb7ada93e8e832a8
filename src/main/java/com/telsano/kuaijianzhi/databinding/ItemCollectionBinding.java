/*
 * Binds the views of the item_collection layout, whose root is a RelativeLayout, to typed fields.
 * Either inflate overload inflates the layout and passes the root to bind. bind looks up nine
 * children in a fixed order and, once all are found, passes them with the root to the private
 * constructor. The root is also exposed as rlRootview, so that field and getRoot return the same
 * object. An absent child aborts bind with a NullPointerException naming it, so an instance never
 * has a null field.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemCollectionBinding implements ViewBinding {
  /**
   * getRoot's result; identical to rlRootview.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final RelativeLayout rlRootview;

  @NonNull
  public final TextView tvCancelCollection;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvRecCount;

  @NonNull
  public final TextView tvRemainCount;

  @NonNull
  public final TextView tvSinglePrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTypeName;

  /**
   * Arguments follow the field order; bind is the only caller.
   */
  private ItemCollectionBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivHeader, @NonNull LinearLayout llRight,
      @NonNull RelativeLayout rlRootview, @NonNull TextView tvCancelCollection,
      @NonNull TextView tvProjectName, @NonNull TextView tvRecCount,
      @NonNull TextView tvRemainCount, @NonNull TextView tvSinglePrice, @NonNull TextView tvTitle,
      @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.llRight = llRight;
    this.rlRootview = rlRootview;
    this.tvCancelCollection = tvCancelCollection;
    this.tvProjectName = tvProjectName;
    this.tvRecCount = tvRecCount;
    this.tvRemainCount = tvRemainCount;
    this.tvSinglePrice = tvSinglePrice;
    this.tvTitle = tvTitle;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params from it. Attaching is done by addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionBinding bind(@NonNull View rootView) {
    int id;
    // Assigning id before each lookup means a break leaves it on the failing view; with iv_header
    // present and llRight absent, the error names llRight.
    missingId: {
      id = R.id.iv_header;
      CircleImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.llRight;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      // The root holds this id itself and the child searches do not match the root, so it is cast
      // directly; a root of another type throws ClassCastException.
      RelativeLayout rlRootview = (RelativeLayout) rootView;

      id = R.id.tvCancelCollection;
      TextView tvCancelCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelCollection == null) {
        break missingId;
      }

      id = R.id.tvProjectName;
      TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tvRecCount;
      TextView tvRecCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRecCount == null) {
        break missingId;
      }

      id = R.id.tvRemainCount;
      TextView tvRemainCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainCount == null) {
        break missingId;
      }

      // Some ids differ from their field names: tv_singlePrice binds to tvSinglePrice and
      // iv_header to ivHeader, so search the layout by id, not by field name.
      id = R.id.tv_singlePrice;
      TextView tvSinglePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSinglePrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTypeName;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      return new ItemCollectionBinding((RelativeLayout) rootView, ivHeader, llRight, rlRootview,
          tvCancelCollection, tvProjectName, tvRecCount, tvRemainCount, tvSinglePrice, tvTitle,
          tvTypeName);
    }
    // Runs only after a break; getResourceName turns the numeric id into its package:id/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
