/*
 * Holds typed references to the invite poster layout's views so callers skip repeated id lookups.
 * Both inflate overloads build the view tree and pass its root to bind. bind looks up three
 * children by id, reuses the FrameLayout root as llPoster and builds an immutable holder. If a
 * required child is missing, it throws a NullPointerException naming that child's resource.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;

/** Binding for {@code res/layout/fragment_invite_poster.xml}. Use {@link #bind(View)} to bind. */
public final class FragmentInvitePosterBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final AppCompatImageView ivPoster;

  public final AppCompatImageView ivQrCodePoster;

  /**
   * This is the same FrameLayout object as rootView, because bind casts the root itself instead of
   * searching for a child.
   */
  public final FrameLayout llPoster;

  public final AppCompatTextView tvQRCodePoster;

  private FragmentInvitePosterBinding(FrameLayout rootView, AppCompatImageView ivPoster,
      AppCompatImageView ivQrCodePoster, FrameLayout llPoster, AppCompatTextView tvQRCodePoster) {
    this.rootView = rootView;
    this.ivPoster = ivPoster;
    this.ivQrCodePoster = ivQrCodePoster;
    this.llPoster = llPoster;
    this.tvQRCodePoster = tvQRCodePoster;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentInvitePosterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentInvitePosterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root is what comes back; inflating with true
    // would return the parent. A non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_invite_poster, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentInvitePosterBinding bind(View rootView) {
    int id;
    // id always holds the last id looked up, so a break leaves it on the first missing view. For
    // example, if ivPoster is found but ivQrCodePoster is absent, the error names ivQrCodePoster.
    missingId: {
      id = com.weltevia.kuaijianzhi.R.id.ivPoster;
      AppCompatImageView ivPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster == null) {
        break missingId;
      }

      id = com.weltevia.kuaijianzhi.R.id.ivQrCodePoster;
      AppCompatImageView ivQrCodePoster = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCodePoster == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a FrameLayout.
      FrameLayout llPoster = (FrameLayout) rootView;

      id = com.weltevia.kuaijianzhi.R.id.tvQRCodePoster;
      AppCompatTextView tvQRCodePoster = ViewBindings.findChildViewById(rootView, id);
      if (tvQRCodePoster == null) {
        break missingId;
      }

      return new FragmentInvitePosterBinding((FrameLayout) rootView, ivPoster, ivQrCodePoster,
          llPoster, tvQRCodePoster);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
