/*
 * Collects the twenty-one views of R.layout.activity_main, under a FrameLayout root, into final
 * fields so screen code can reach them without repeated id searches. Construction runs one way:
 * inflate builds the tree and calls bind, or an existing tree goes straight to bind. bind looks up
 * each id in the same order as the fields and stops at the first absent one; otherwise it passes
 * all twenty-one views to the private constructor. The binding holds no other state, and its final
 * fields keep pointing at the same views for the object's lifetime.
 */
package com.telsano.kuaijianzhi.databinding;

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
import androidx.appcompat.widget.AppCompatTextView;

import com.weltevia.kuaijianzhi.R;
import com.telsano.kuaijianzhi.widget.DraggingFrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The layout must declare this id with a DraggingFrameLayout or a subclass. A different view
   * class there makes the assignment in bind throw a ClassCastException, not the missing-view
   * NullPointerException.
   */
  @NonNull
  public final DraggingFrameLayout butReceipt;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final RelativeLayout frContentBut;

  @NonNull
  public final FrameLayout fvMe;

  @NonNull
  public final ImageView ivBonusTab;

  @NonNull
  public final ImageView ivDating;

  @NonNull
  public final ImageView ivFind;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivInvitation;

  /**
   * Typed AppCompatTextView, unlike the ImageView fields around it; bind looks up
   * R.id.ivMessageRedBot as that type.
   */
  @NonNull
  public final AppCompatTextView ivMessageRedBot;

  @NonNull
  public final ImageView ivMine;

  @NonNull
  public final LinearLayout llTab;

  /**
   * rvDaTing, rvFind and rvInvitation are all RelativeLayout containers. Their ids are camel case,
   * while the matching icon and label ids use underscores, for example R.id.rvFind beside
   * R.id.iv_find and R.id.tv_find.
   */
  @NonNull
  public final RelativeLayout rvDaTing;

  @NonNull
  public final RelativeLayout rvFind;

  @NonNull
  public final RelativeLayout rvInvitation;

  @NonNull
  public final TextView tvDating;

  @NonNull
  public final TextView tvFind;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvInvitation;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvMsgNum;

  /**
   * Takes the views in the same order bind finds them. All twenty-two arguments, root included, go
   * straight into final fields with no checks.
   */
  private ActivityMainBinding(@NonNull FrameLayout rootView,
      @NonNull DraggingFrameLayout butReceipt, @NonNull FrameLayout flContainer,
      @NonNull RelativeLayout frContentBut, @NonNull FrameLayout fvMe, @NonNull ImageView ivBonusTab,
      @NonNull ImageView ivDating, @NonNull ImageView ivFind, @NonNull ImageView ivHome,
      @NonNull ImageView ivInvitation, @NonNull AppCompatTextView ivMessageRedBot,
      @NonNull ImageView ivMine, @NonNull LinearLayout llTab, @NonNull RelativeLayout rvDaTing,
      @NonNull RelativeLayout rvFind, @NonNull RelativeLayout rvInvitation,
      @NonNull TextView tvDating, @NonNull TextView tvFind, @NonNull TextView tvHome,
      @NonNull TextView tvInvitation, @NonNull TextView tvMine, @NonNull TextView tvMsgNum) {
    this.rootView = rootView;
    this.butReceipt = butReceipt;
    this.flContainer = flContainer;
    this.frContentBut = frContentBut;
    this.fvMe = fvMe;
    this.ivBonusTab = ivBonusTab;
    this.ivDating = ivDating;
    this.ivFind = ivFind;
    this.ivHome = ivHome;
    this.ivInvitation = ivInvitation;
    this.ivMessageRedBot = ivMessageRedBot;
    this.ivMine = ivMine;
    this.llTab = llTab;
    this.rvDaTing = rvDaTing;
    this.rvFind = rvFind;
    this.rvInvitation = rvInvitation;
    this.tvDating = tvDating;
    this.tvFind = tvFind;
    this.tvHome = tvHome;
    this.tvInvitation = tvInvitation;
    this.tvMine = tvMine;
    this.tvMsgNum = tvMsgNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout that bind received, the top of the tree whose descendants the other
    // fields point into.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout params from, and the
    // tree stays unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. When attachToParent is true, parent.addView runs
    // on the caller's parent, which then must be non-null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id set.
    int id;
    missingId: {
      // The order of these blocks sets the error reported. With both fl_container and tvMsgNum
      // missing, id is R.id.fl_container when the break fires, since the search ends at the first
      // gap and tvMsgNum is never checked.
      id = R.id.butReceipt;
      DraggingFrameLayout butReceipt = ViewBindings.findChildViewById(rootView, id);
      if (butReceipt == null) {
        break missingId;
      }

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

      id = R.id.ivBonusTab;
      ImageView ivBonusTab = ViewBindings.findChildViewById(rootView, id);
      if (ivBonusTab == null) {
        break missingId;
      }

      id = R.id.iv_dating;
      ImageView ivDating = ViewBindings.findChildViewById(rootView, id);
      if (ivDating == null) {
        break missingId;
      }

      id = R.id.iv_find;
      ImageView ivFind = ViewBindings.findChildViewById(rootView, id);
      if (ivFind == null) {
        break missingId;
      }

      id = R.id.iv_home;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.iv_invitation;
      ImageView ivInvitation = ViewBindings.findChildViewById(rootView, id);
      if (ivInvitation == null) {
        break missingId;
      }

      id = R.id.ivMessageRedBot;
      AppCompatTextView ivMessageRedBot = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageRedBot == null) {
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

      id = R.id.rvDaTing;
      RelativeLayout rvDaTing = ViewBindings.findChildViewById(rootView, id);
      if (rvDaTing == null) {
        break missingId;
      }

      id = R.id.rvFind;
      RelativeLayout rvFind = ViewBindings.findChildViewById(rootView, id);
      if (rvFind == null) {
        break missingId;
      }

      id = R.id.rvInvitation;
      RelativeLayout rvInvitation = ViewBindings.findChildViewById(rootView, id);
      if (rvInvitation == null) {
        break missingId;
      }

      id = R.id.tv_dating;
      TextView tvDating = ViewBindings.findChildViewById(rootView, id);
      if (tvDating == null) {
        break missingId;
      }

      id = R.id.tv_find;
      TextView tvFind = ViewBindings.findChildViewById(rootView, id);
      if (tvFind == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_invitation;
      TextView tvInvitation = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitation == null) {
        break missingId;
      }

      id = R.id.tv_mine;
      TextView tvMine = ViewBindings.findChildViewById(rootView, id);
      if (tvMine == null) {
        break missingId;
      }

      id = R.id.tvMsgNum;
      TextView tvMsgNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgNum == null) {
        break missingId;
      }

      // Only reached when none of the twenty-one lookups broke out; the cast to FrameLayout
      // requires rootView to be that class.
      return new ActivityMainBinding((FrameLayout) rootView, butReceipt, flContainer, frContentBut,
          fvMe, ivBonusTab, ivDating, ivFind, ivHome, ivInvitation, ivMessageRedBot, ivMine, llTab,
          rvDaTing, rvFind, rvInvitation, tvDating, tvFind, tvHome, tvInvitation, tvMine,
          tvMsgNum);
    }
    // Turns the stored int id back into a resource name such as package:id/tvMsgNum, so the
    // exception shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
