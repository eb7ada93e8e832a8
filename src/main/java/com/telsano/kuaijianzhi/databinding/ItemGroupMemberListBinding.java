/*
 * Binds the item_group_member_list layout, a LinearLayout row with avatar and silence image views
 * plus name and role text views, to typed final fields. Inflation goes through bind, which looks
 * up the four children in order. If any is missing it throws a NullPointerException naming the
 * first missing id instead of building a partial binding.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weltevia.kuaijianzhi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemGroupMemberListBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivMemberAvatar;

  public final ImageView ivSilence;

  public final TextView tvMemberName;

  public final TextView tvMemberRole;

  private ItemGroupMemberListBinding(LinearLayout rootView,
      ImageView ivMemberAvatar, ImageView ivSilence,
      TextView tvMemberName, TextView tvMemberRole) {
    this.rootView = rootView;
    this.ivMemberAvatar = ivMemberAvatar;
    this.ivSilence = ivSilence;
    this.tvMemberName = tvMemberName;
    this.tvMemberRole = tvMemberRole;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemGroupMemberListBinding inflate(LayoutInflater inflater) {
    // With no parent, nothing is attached and the root receives no layout parameters derived from
    // a parent.
    return inflate(inflater, null, false);
  }

  public static ItemGroupMemberListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the row and not parent, which means bind
    // always receives the inflated root; addView below does the attaching.
    View root = inflater.inflate(R.layout.item_group_member_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemGroupMemberListBinding bind(View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_memberAvatar;
      ImageView ivMemberAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMemberAvatar == null) {
        break missingId;
      }

      id = R.id.iv_silence;
      ImageView ivSilence = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSilence == null) {
        break missingId;
      }

      id = R.id.tv_memberName;
      TextView tvMemberName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMemberName == null) {
        break missingId;
      }

      id = R.id.tv_memberRole;
      TextView tvMemberRole = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMemberRole == null) {
        break missingId;
      }

      // This is reached only when all four lookups returned non-null views; the root cast throws a
      // ClassCastException if the layout's root is not a LinearLayout.
      return new ItemGroupMemberListBinding((LinearLayout) rootView, ivMemberAvatar, ivSilence,
          tvMemberName, tvMemberRole);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
