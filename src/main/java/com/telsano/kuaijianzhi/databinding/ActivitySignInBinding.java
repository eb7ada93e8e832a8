/*
 * Gives typed access to the sign-in layout's views. inflate builds the tree from activity_sign_in
 * and calls bind. bind resolves nine required children, including a RecyclerView and four
 * TextViews, before the constructor stores them with the root. Lookup stops at the first missing
 * child, and the exception names that child's resource.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;

public final class ActivitySignInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button butSubmitSign;

  @NonNull
  public final ImageView ivPersonalClose;

  @NonNull
  public final ImageView ivSignInBanner;

  @NonNull
  public final LinearLayout llStepLayout;

  @NonNull
  public final RecyclerView rvSignDay;

  @NonNull
  public final TextView signAccount;

  @NonNull
  public final TextView tSignTitle;

  @NonNull
  public final TextView tvSignDay;

  @NonNull
  public final TextView tvSignStatus;

  /**
   * Private, so instances are only built by bind once every child has been found non-null.
   */
  private ActivitySignInBinding(@NonNull LinearLayout rootView, @NonNull Button butSubmitSign,
      @NonNull ImageView ivPersonalClose, @NonNull ImageView ivSignInBanner,
      @NonNull LinearLayout llStepLayout, @NonNull RecyclerView rvSignDay,
      @NonNull TextView signAccount, @NonNull TextView tSignTitle, @NonNull TextView tvSignDay,
      @NonNull TextView tvSignStatus) {
    this.rootView = rootView;
    this.butSubmitSign = butSubmitSign;
    this.ivPersonalClose = ivPersonalClose;
    this.ivSignInBanner = ivSignInBanner;
    this.llStepLayout = llStepLayout;
    this.rvSignDay = rvSignDay;
    this.signAccount = signAccount;
    this.tSignTitle = tSignTitle;
    this.tvSignDay = tvSignDay;
    this.tvSignStatus = tvSignStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root takes no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's own root rather
    // than the parent. The parent is still passed so the root's layout params are built for it,
    // and the explicit addView then attaches it when asked.
    View root = inflater.inflate(R.layout.activity_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    // A null result at any step jumps past the constructor call to the throw, and id then names
    // that child. If tvSignDay is absent, id is R.id.tvSignDay and tvSignStatus is not looked up.
    missingId: {
      id = R.id.butSubmitSign;
      Button butSubmitSign = ViewBindings.findChildViewById(rootView, id);
      if (butSubmitSign == null) {
        break missingId;
      }

      id = R.id.ivPersonalClose;
      ImageView ivPersonalClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonalClose == null) {
        break missingId;
      }

      id = R.id.ivSignInBanner;
      ImageView ivSignInBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivSignInBanner == null) {
        break missingId;
      }

      id = R.id.llStepLayout;
      LinearLayout llStepLayout = ViewBindings.findChildViewById(rootView, id);
      if (llStepLayout == null) {
        break missingId;
      }

      id = R.id.rvSignDay;
      // The RecyclerView is only located here; no adapter or layout manager is set on it.
      RecyclerView rvSignDay = ViewBindings.findChildViewById(rootView, id);
      if (rvSignDay == null) {
        break missingId;
      }

      id = R.id.signAccount;
      TextView signAccount = ViewBindings.findChildViewById(rootView, id);
      if (signAccount == null) {
        break missingId;
      }

      id = R.id.tSignTitle;
      TextView tSignTitle = ViewBindings.findChildViewById(rootView, id);
      if (tSignTitle == null) {
        break missingId;
      }

      id = R.id.tvSignDay;
      TextView tvSignDay = ViewBindings.findChildViewById(rootView, id);
      if (tvSignDay == null) {
        break missingId;
      }

      id = R.id.tvSignStatus;
      TextView tvSignStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSignStatus == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivitySignInBinding((LinearLayout) rootView, butSubmitSign, ivPersonalClose,
          ivSignInBanner, llStepLayout, rvSignDay, signAccount, tSignTitle, tvSignDay,
          tvSignStatus);
    }
    // getResourceName returns the full package:type/entry name, so the message reads as an id
    // entry such as id/rvSignDay rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
