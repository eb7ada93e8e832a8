/*
 * Holds the home screen's FrameLayout root plus its banner, two RecyclerViews and a city label.
 * inflate creates the tree from the layout resource and hands it to bind. bind looks up the four
 * children in field order, and only when all are present builds the binding through the private
 * constructor. If any child is absent, bind throws an exception naming it by resource name.
 */
package com.work.lib_preferred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;

import com.weltevia.kuaijianzhi.R;
import app.res.LayoutIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentHomePreferredBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerView rvJobList;

  @NonNull
  public final RecyclerView rvMenus;

  @NonNull
  public final TextView tvCityName;

  /**
   * Called only from bind, after each child has been found.
   */
  private FragmentHomePreferredBinding(@NonNull FrameLayout rootView, @NonNull Banner banner,
      @NonNull RecyclerView rvJobList, @NonNull RecyclerView rvMenus,
      @NonNull TextView tvCityName) {
    this.rootView = rootView;
    this.banner = banner;
    this.rvJobList = rvJobList;
    this.rvMenus = rvMenus;
    this.tvCityName = tvCityName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePreferredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePreferredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned root is the layout's own FrameLayout;
    // attaching, when asked, is done by addView and needs a non-null parent.
    View root = inflater.inflate(LayoutIds.fragment_home_preferred, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePreferredBinding bind(@NonNull View rootView) {
    // After a break, id still holds the last id tried. For example, if banner and rvJobList are
    // found but rvMenus is not, the exception names rvMenus.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.rvJobList;
      RecyclerView rvJobList = ViewBindings.findChildViewById(rootView, id);
      if (rvJobList == null) {
        break missingId;
      }

      id = R.id.rvMenus;
      RecyclerView rvMenus = ViewBindings.findChildViewById(rootView, id);
      if (rvMenus == null) {
        break missingId;
      }

      id = R.id.tvCityName;
      TextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new FragmentHomePreferredBinding((FrameLayout) rootView, banner, rvJobList, rvMenus,
          tvCityName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
