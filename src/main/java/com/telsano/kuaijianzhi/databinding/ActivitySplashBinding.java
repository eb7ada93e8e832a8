/*
 * Gives typed access to the splash layout's views. inflate builds the tree from activity_splash
 * and passes the root to bind. bind looks up four required children, among them the
 * SplashCountDownView, and stores them with the root through the private constructor.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;
import com.telsano.kuaijianzhi.widget.SplashCountDownView;

public final class ActivitySplashBinding implements ViewBinding {
  /**
   * Reached through getRoot, typed as the LinearLayout that the cast in bind requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SplashCountDownView cdView;

  @NonNull
  public final FrameLayout fvBannerImg;

  @NonNull
  public final ImageView ivSplashBanner;

  @NonNull
  public final LinearLayout llSplashLogo;

  private ActivitySplashBinding(@NonNull LinearLayout rootView,
      @NonNull SplashCountDownView cdView, @NonNull FrameLayout fvBannerImg,
      @NonNull ImageView ivSplashBanner, @NonNull LinearLayout llSplashLogo) {
    this.rootView = rootView;
    this.cdView = cdView;
    this.fvBannerImg = fvBannerImg;
    this.ivSplashBanner = ivSplashBanner;
    this.llSplashLogo = llSplashLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this call returns the layout root itself; attaching is done
    // separately below when requested.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    // A failed lookup breaks to the throw with id set to the missing child's ID. A tree lacking
    // ivSplashBanner, for example, reports R.id.ivSplashBanner.
    missingId: {
      id = R.id.cd_view;
      SplashCountDownView cdView = ViewBindings.findChildViewById(rootView, id);
      if (cdView == null) {
        break missingId;
      }

      id = R.id.fvBannerImg;
      FrameLayout fvBannerImg = ViewBindings.findChildViewById(rootView, id);
      if (fvBannerImg == null) {
        break missingId;
      }

      id = R.id.ivSplashBanner;
      ImageView ivSplashBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivSplashBanner == null) {
        break missingId;
      }

      id = R.id.llSplashLogo;
      LinearLayout llSplashLogo = ViewBindings.findChildViewById(rootView, id);
      if (llSplashLogo == null) {
        break missingId;
      }

      // The root view must be a LinearLayout, or this cast fails with ClassCastException.
      return new ActivitySplashBinding((LinearLayout) rootView, cdView, fvBannerImg, ivSplashBanner,
          llSplashLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
