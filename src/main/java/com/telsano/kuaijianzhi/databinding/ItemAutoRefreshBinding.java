/*
 * Wraps one inflated item_auto_refresh row, whose root is a SwipeLayout, and exposes its child
 * views as final fields so callers skip repeated lookups. Both inflate overloads end in bind. bind
 * finds each child by id, casts it to its declared widget type and passes the set to the private
 * constructor. If any child is absent, bind throws an exception naming the first absent id.
 * getRoot returns the same SwipeLayout that the swipeItemL field holds.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daimajia.swipe.SwipeLayout;
import com.weltevia.kuaijianzhi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, since the constructor is private, so each field is non-null once
 * an object is handed out.
 */
public final class ItemAutoRefreshBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final Button btnDel;

  @NonNull
  public final LinearLayout sllMain;

  @NonNull
  public final SwipeLayout swipeItemL;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvImName;

  @NonNull
  public final TextView tvImTime;

  @NonNull
  public final TextView tvLastRefreshCount;

  @NonNull
  public final TextView tvLastRefreshTime;

  @NonNull
  public final TextView tvStartAndStopBut;

  @NonNull
  public final TextView tvStartTime;

  private ItemAutoRefreshBinding(@NonNull SwipeLayout rootView, @NonNull Button btnDel,
      @NonNull LinearLayout sllMain, @NonNull SwipeLayout swipeItemL, @NonNull TextView tvEndTime,
      @NonNull TextView tvImName, @NonNull TextView tvImTime, @NonNull TextView tvLastRefreshCount,
      @NonNull TextView tvLastRefreshTime, @NonNull TextView tvStartAndStopBut,
      @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.btnDel = btnDel;
    this.sllMain = sllMain;
    this.swipeItemL = swipeItemL;
    this.tvEndTime = tvEndTime;
    this.tvImName = tvImName;
    this.tvImTime = tvImTime;
    this.tvLastRefreshCount = tvLastRefreshCount;
    this.tvLastRefreshTime = tvLastRefreshTime;
    this.tvStartAndStopBut = tvStartAndStopBut;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAutoRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAutoRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params and
    // attaching is done by hand below. When attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_auto_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAutoRefreshBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup stores its id first, then breaks out of this block on a null result and skips
    // the remaining lookups; only a full pass reaches the return. Every break follows an
    // assignment, so id is always set when the code after the block reads it.
    missingId: {
      id = R.id.btnDel;
      Button btnDel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.sll_main;
      LinearLayout sllMain = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (sllMain == null) {
        break missingId;
      }

      // Cast rather than looked up, so it can never trigger the missing-view error; a root that is
      // not a SwipeLayout throws ClassCastException here instead.
      SwipeLayout swipeItemL = (SwipeLayout) rootView;

      id = R.id.tvEndTime;
      TextView tvEndTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvImName;
      TextView tvImName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvImName == null) {
        break missingId;
      }

      id = R.id.tvImTime;
      TextView tvImTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvImTime == null) {
        break missingId;
      }

      id = R.id.tvLastRefreshCount;
      TextView tvLastRefreshCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLastRefreshCount == null) {
        break missingId;
      }

      id = R.id.tvLastRefreshTime;
      TextView tvLastRefreshTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLastRefreshTime == null) {
        break missingId;
      }

      id = R.id.tvStartAndStopBut;
      TextView tvStartAndStopBut = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStartAndStopBut == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      return new ItemAutoRefreshBinding((SwipeLayout) rootView, btnDel, sllMain, swipeItemL,
          tvEndTime, tvImName, tvImTime, tvLastRefreshCount, tvLastRefreshTime, tvStartAndStopBut,
          tvStartTime);
    }
    // Reached only through a break, with id still holding the failed lookup: if tvImName were
    // absent, the message would end in id/tvImName. A found view of the wrong widget type fails
    // earlier, as ClassCastException at its cast.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
