/*
 * Gives typed access to the layout_common_title_preferred layout: a RelativeLayout root with three
 * ImageViews and three TextViews. inflate produces the view tree and passes its root to bind. bind
 * checks each of the six children by id and returns a binding only if every one is present;
 * otherwise it throws with the missing id's name. Some ids are snake_case while the matching
 * fields are camelCase, so a field's name and the name in an error message can differ.
 */
package com.work.lib_preferred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import com.weltevia.kuaijianzhi.R;

public final class LayoutCommonTitlePreferredBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivNextTwo;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvRightTwo;

  @NonNull
  public final TextView tvTitle;

  private LayoutCommonTitlePreferredBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivNext, @NonNull ImageView ivNextTwo,
      @NonNull TextView tvRight, @NonNull TextView tvRightTwo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivNext = ivNext;
    this.ivNextTwo = ivNextTwo;
    this.tvRight = tvRight;
    this.tvRightTwo = tvRightTwo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Typed as RelativeLayout, matching the cast performed in bind.
    return rootView;
  }

  @NonNull
  public static LayoutCommonTitlePreferredBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated view detached, and its root layout_ attributes have no effect until it
    // is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonTitlePreferredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params; addView below performs the actual attach,
    // so passing true with a null parent throws NullPointerException.
    View root = inflater.inflate(LayoutIds.layout_common_title_preferred, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonTitlePreferredBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The field ivBack is backed by the id iv_back, so a failure here reports package:id/iv_back
      // rather than ivBack; the same applies to iv_next, iv_next_two and tv_title.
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

      // tvRight and tvRightTwo use camelCase ids, unlike the image views and the title, so their
      // names match their fields.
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

      // The cast requires the layout's top-level element to be a RelativeLayout; anything else
      // throws ClassCastException.
      return new LayoutCommonTitlePreferredBinding((RelativeLayout) rootView, ivBack, ivNext,
          ivNextTwo, tvRight, tvRightTwo, tvTitle);
    }
    // Turns the id left by the break into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
