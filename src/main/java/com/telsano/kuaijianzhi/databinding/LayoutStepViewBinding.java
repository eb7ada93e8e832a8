/*
 * Holds typed references to the views of one step item: a FrameLayout, three ImageViews, a plain
 * View and a TextView under a LinearLayout root. inflate loads the layout and passes its root to
 * bind. bind looks up the six children in field order and builds the holder only when every lookup
 * succeeds; otherwise it throws with the name of the first missing id.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;

public final class LayoutStepViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout gvSign;

  @NonNull
  public final ImageView ivSignature;

  @NonNull
  public final ImageView ivStepGiftBox;

  @NonNull
  public final ImageView ivStepMark;

  /**
   * Typed as a plain View, so the layout may put any view class at this id without a cast failure;
   * only View methods are available on it.
   */
  @NonNull
  public final View llStepLine;

  @NonNull
  public final TextView tvDay;

  private LayoutStepViewBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout gvSign,
      @NonNull ImageView ivSignature, @NonNull ImageView ivStepGiftBox,
      @NonNull ImageView ivStepMark, @NonNull View llStepLine, @NonNull TextView tvDay) {
    this.rootView = rootView;
    this.gvSign = gvSign;
    this.ivSignature = ivSignature;
    this.ivStepGiftBox = ivStepGiftBox;
    this.ivStepMark = ivStepMark;
    this.llStepLine = llStepLine;
    this.tvDay = tvDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStepViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStepViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent informs the layout params only; attaching happens through addView below.
    View root = inflater.inflate(R.layout.layout_step_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStepViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Six lookups run in the order gvSign, ivSignature, ivStepGiftBox, ivStepMark, llStepLine,
    // tvDay; the first null one breaks out with id left pointing at it.
    missingId: {
      id = R.id.gvSign;
      FrameLayout gvSign = ViewBindings.findChildViewById(rootView, id);
      if (gvSign == null) {
        break missingId;
      }

      id = R.id.ivSignature;
      ImageView ivSignature = ViewBindings.findChildViewById(rootView, id);
      if (ivSignature == null) {
        break missingId;
      }

      id = R.id.ivStepGiftBox;
      ImageView ivStepGiftBox = ViewBindings.findChildViewById(rootView, id);
      if (ivStepGiftBox == null) {
        break missingId;
      }

      id = R.id.ivStepMark;
      ImageView ivStepMark = ViewBindings.findChildViewById(rootView, id);
      if (ivStepMark == null) {
        break missingId;
      }

      id = R.id.llStepLine;
      View llStepLine = ViewBindings.findChildViewById(rootView, id);
      if (llStepLine == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      // The root is cast here rather than stored as a child field; it is reachable only through
      // getRoot.
      return new LayoutStepViewBinding((LinearLayout) rootView, gvSign, ivSignature, ivStepGiftBox,
          ivStepMark, llStepLine, tvDay);
    }
    // Failing here, at bind time, keeps every NonNull field of the holder truly non-null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
