/*
 * Binds the common_refresh_grid layout inside a caller-supplied parent: a LoadingLayout, a
 * LineGridView and a SmartRefreshLayout. inflate adds the layout's views directly to parent and
 * then binds parent, so getRoot returns that same container.
 */
package com.mimelia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimelia.base.widget.LineGridView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import com.weltevia.kuaijianzhi.R;

import java.util.Objects;

public final class CommonRefreshGridBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LoadingLayout frameLoading;

  @NonNull
  public final LineGridView grid;

  @NonNull
  public final SmartRefreshLayout refresh;

  private CommonRefreshGridBinding(@NonNull View rootView, @NonNull LoadingLayout frameLoading,
      @NonNull LineGridView grid, @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.frameLoading = frameLoading;
    this.grid = grid;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonRefreshGridBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is mandatory: inflate(resource, parent) attaches the inflated views to it and bind
    // then searches parent, so a null here throws NullPointerException with the message "parent".
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.common_refresh_grid, parent);
    return bind(parent);
  }

  @NonNull
  public static CommonRefreshGridBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order is frame_loading, grid, refresh; the id of the first one not found under rootView
      // ends up in the exception message.
      id = R.id.frame_loading;
      LoadingLayout frameLoading = ViewBindings.findChildViewById(rootView, id);
      if (frameLoading == null) {
        break missingId;
      }

      id = R.id.grid;
      LineGridView grid = ViewBindings.findChildViewById(rootView, id);
      if (grid == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // rootView is kept uncast, so any container whose descendants carry these three ids is
      // accepted.
      return new CommonRefreshGridBinding(rootView, frameLoading, grid, refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
