/*
 * Binds the main layout: a FrameLayout root holding a container, a tab row, and three
 * icon-and-label pairs plus their wrappers. inflate creates the root and passes it to bind. bind
 * runs eleven lookups in field order and throws on the first id it cannot find. Callers get one
 * object whose eleven public fields are all non-null, and the root is returned by getRoot. Adding
 * a view to the layout means adding a field, a constructor parameter, a lookup, and an argument in
 * the final constructor call, keeping the same order.
 */
package com.work.lib_preferred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weltevia.kuaijianzhi.R;
import app.res.LayoutIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMainPreferredBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final RelativeLayout frContentBut;

  @NonNull
  public final FrameLayout fvMe;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivMine;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final RelativeLayout rlMessage;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMine;

  private ActivityMainPreferredBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull RelativeLayout frContentBut,
      @NonNull FrameLayout fvMe, @NonNull ImageView ivHome, @NonNull ImageView ivMessage,
      @NonNull ImageView ivMine, @NonNull LinearLayout llTab, @NonNull RelativeLayout rlMessage,
      @NonNull TextView tvHome, @NonNull TextView tvMessage, @NonNull TextView tvMine) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.frContentBut = frContentBut;
    this.fvMe = fvMe;
    this.ivHome = ivHome;
    this.ivMessage = ivMessage;
    this.ivMine = ivMine;
    this.llTab = llTab;
    this.rlMessage = rlMessage;
    this.tvHome = tvHome;
    this.tvMessage = tvMessage;
    this.tvMine = tvMine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainPreferredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainPreferredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching. When parent is given it still supplies
    // layout params, and the root is added below only when attachToParent is true.
    View root = inflater.inflate(LayoutIds.activity_main_preferred, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainPreferredBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run from flContainer to tvMine, and the first null ends the block with id on that
    // view. For example, if only iv_message is absent, flContainer through ivHome succeed, and the
    // message names iv_message.
    missingId: {
      // Several ids use underscores while their fields are camelCase: fl_container fills
      // flContainer, and likewise fv_me, iv_home, iv_message, iv_mine, tv_home, tv_message and
      // tv_mine. The other ids match their field names.
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.frContentBut;
      RelativeLayout frContentBut = ViewBindings.findChildViewById(rootView, id);
      if (frContentBut == null) {
        break missingId;
      }

      id = R.id.fv_me;
      FrameLayout fvMe = ViewBindings.findChildViewById(rootView, id);
      if (fvMe == null) {
        break missingId;
      }

      id = R.id.iv_home;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_mine;
      ImageView ivMine = ViewBindings.findChildViewById(rootView, id);
      if (ivMine == null) {
        break missingId;
      }

      id = R.id.llTab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.rlMessage;
      RelativeLayout rlMessage = ViewBindings.findChildViewById(rootView, id);
      if (rlMessage == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_mine;
      TextView tvMine = ViewBindings.findChildViewById(rootView, id);
      if (tvMine == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Swapping two of the same type, such as
      // the three ImageViews or the three TextViews, would compile but bind the wrong views.
      return new ActivityMainPreferredBinding((FrameLayout) rootView, flContainer, frContentBut,
          fvMe, ivHome, ivMessage, ivMine, llTab, rlMessage, tvHome, tvMessage, tvMine);
    }
    // Only reached after a break, where id is the lookup that returned null; its resource name is
    // put into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
