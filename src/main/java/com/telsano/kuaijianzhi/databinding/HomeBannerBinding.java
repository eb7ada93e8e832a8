/*
 * Binds the home_banner layout, exposing a Banner, its FrameLayout container and the LinearLayout
 * root. inflate builds the tree and passes the root to bind. bind looks up banner, then frBanner,
 * and throws on the first one missing.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.youth.banner.Banner;
import com.weltevia.kuaijianzhi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final FrameLayout frBanner;

  /**
   * Same object as rootView, because bind assigns the root itself to this field. rl and getRoot()
   * therefore refer to one view.
   */
  @NonNull
  public final LinearLayout rl;

  private HomeBannerBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull FrameLayout frBanner, @NonNull LinearLayout rl) {
    this.rootView = rootView;
    this.banner = banner;
    this.frBanner = frBanner;
    this.rl = rl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false gives the root the parent's layout params.
    // attachToParent true then needs a non-null parent.
    View root = inflater.inflate(R.layout.home_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBannerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.frBanner;
      FrameLayout frBanner = ViewBindings.findChildViewById(rootView, id);
      if (frBanner == null) {
        break missingId;
      }

      // rl is taken as the root itself rather than found by id, so it cannot be missing. The cast
      // throws ClassCastException for a root that is not a LinearLayout.
      LinearLayout rl = (LinearLayout) rootView;

      return new HomeBannerBinding((LinearLayout) rootView, banner, frBanner, rl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
