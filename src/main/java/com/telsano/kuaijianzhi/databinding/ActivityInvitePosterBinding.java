/*
 * Wraps the view tree of the invite-poster layout in an object whose public fields hold the
 * button, the inner LinearLayout and the ViewPager found in it. Callers either inflate the layout
 * through one of the two inflate methods, which both end in bind, or pass an already inflated tree
 * straight to bind. bind either returns a binding with every field set or throws.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewpager.widget.ViewPager;

import com.weltevia.kuaijianzhi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityInvitePosterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton butGetPosterImg;

  @NonNull
  public final LinearLayout llViewpager;

  @NonNull
  public final ViewPager vpInvitePoster;

  /**
   * Private, so bind is the only way to get an instance; it stores the views unchecked because
   * bind has already rejected any null.
   */
  private ActivityInvitePosterBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton butGetPosterImg, @NonNull LinearLayout llViewpager,
      @NonNull ViewPager vpInvitePoster) {
    this.rootView = rootView;
    this.butGetPosterImg = butGetPosterImg;
    this.llViewpager = llViewpager;
    this.vpInvitePoster = vpInvitePoster;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvitePosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvitePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so parent only supplies layout params for
    // the root. The view is then added by hand below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_invite_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvitePosterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id set.
    int id;
    missingId: {
      id = R.id.butGetPosterImg;
      AppCompatButton butGetPosterImg = ViewBindings.findChildViewById(rootView, id);
      if (butGetPosterImg == null) {
        break missingId;
      }

      id = R.id.ll_viewpager;
      LinearLayout llViewpager = ViewBindings.findChildViewById(rootView, id);
      if (llViewpager == null) {
        break missingId;
      }

      id = R.id.vpInvitePoster;
      ViewPager vpInvitePoster = ViewBindings.findChildViewById(rootView, id);
      if (vpInvitePoster == null) {
        break missingId;
      }

      return new ActivityInvitePosterBinding((LinearLayout) rootView, butGetPosterImg, llViewpager,
          vpInvitePoster);
    }
    // id still holds the first lookup that failed. With the button present but ll_viewpager
    // absent, the message names ll_viewpager's full resource name, of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
