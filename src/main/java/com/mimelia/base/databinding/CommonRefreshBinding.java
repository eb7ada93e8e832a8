/*
 * Binds the common_refresh layout into a caller-supplied parent: a SmartRefreshLayout, a
 * ClassicsFooter, a LoadingLayout and a RecyclerView. inflate has a single overload that always
 * attaches the inflated views to parent and then binds parent itself, so the binding root is the
 * parent container and bind resolves the four children under it.
 */
package com.mimelia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import ezy.ui.layout.LoadingLayout;

import com.weltevia.kuaijianzhi.R;

import java.util.Objects;

public final class CommonRefreshBinding implements ViewBinding {
  /**
   * Typed as View rather than a specific layout class because it holds whatever parent was passed
   * in.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final LoadingLayout frameLoading;

  @NonNull
  public final RecyclerView lv;

  @NonNull
  public final SmartRefreshLayout refresh;

  private CommonRefreshBinding(@NonNull View rootView, @NonNull ClassicsFooter footer,
      @NonNull LoadingLayout frameLoading, @NonNull RecyclerView lv,
      @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.footer = footer;
    this.frameLoading = frameLoading;
    this.lv = lv;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" before inflation starts.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null parent attaches the views to it; its return value
    // is not used because bind searches from parent.
    inflater.inflate(R.layout.common_refresh, parent);
    return bind(parent);
  }

  @NonNull
  public static CommonRefreshBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.footer;
      ClassicsFooter footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.frame_loading;
      LoadingLayout frameLoading = ViewBindings.findChildViewById(rootView, id);
      if (frameLoading == null) {
        break missingId;
      }

      id = R.id.lv;
      RecyclerView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // No cast is needed since rootView is stored as a plain View.
      return new CommonRefreshBinding(rootView, footer, frameLoading, lv, refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
