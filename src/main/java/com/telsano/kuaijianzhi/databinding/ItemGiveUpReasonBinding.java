/*
 * Binds the item_give_up_reason layout, a LinearLayout holding a circular user icon, a
 * RecyclerView for pictures and four text views, to typed final fields. The inflate methods
 * inflate the layout and hand the root to bind. bind resolves all six children in a fixed order
 * and then either builds the binding through the private constructor or throws, so no field is
 * ever null.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltevia.kuaijianzhi.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemGiveUpReasonBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CircleImageView ivUserIcon;

  /**
   * Only the RecyclerView itself is bound here; its adapter and layout manager are left for the
   * caller to set.
   */
  public final RecyclerView rvPicList;

  public final TextView tvContentMsg;

  public final TextView tvReasonName;

  public final TextView tvReasonType;

  public final TextView tvSubmitTime;

  private ItemGiveUpReasonBinding(LinearLayout rootView,
      CircleImageView ivUserIcon, RecyclerView rvPicList,
      TextView tvContentMsg, TextView tvReasonName, TextView tvReasonType,
      TextView tvSubmitTime) {
    this.rootView = rootView;
    this.ivUserIcon = ivUserIcon;
    this.rvPicList = rvPicList;
    this.tvContentMsg = tvContentMsg;
    this.tvReasonName = tvReasonName;
    this.tvReasonType = tvReasonType;
    this.tvSubmitTime = tvSubmitTime;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemGiveUpReasonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemGiveUpReasonBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that parent supplies layout parameters only; attaching,
    // when requested, happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_give_up_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemGiveUpReasonBinding bind(View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // The lookup order is ivUserIcon, then rvPicList, then the four text views; if both rvPicList
    // and tvSubmitTime are absent, only the rvPicList id is reported, because the break on the
    // first failure skips the rest.
    missingId: {
      id = R.id.iv_user_icon;
      CircleImageView ivUserIcon = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.rvPicList;
      RecyclerView rvPicList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvPicList == null) {
        break missingId;
      }

      id = R.id.tvContentMsg;
      TextView tvContentMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContentMsg == null) {
        break missingId;
      }

      id = R.id.tvReasonName;
      TextView tvReasonName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReasonName == null) {
        break missingId;
      }

      id = R.id.tvReasonType;
      TextView tvReasonType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReasonType == null) {
        break missingId;
      }

      id = R.id.tvSubmitTime;
      TextView tvSubmitTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitTime == null) {
        break missingId;
      }

      return new ItemGiveUpReasonBinding((LinearLayout) rootView, ivUserIcon, rvPicList,
          tvContentMsg, tvReasonName, tvReasonType, tvSubmitTime);
    }
    // The id left by the failing lookup is turned into its package:type/entry resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
