/*
 * Binds the shared list-with-refresh layout: a SmartRefreshLayout, its ClassicsFooter, a
 * RecyclerView and a LoadingLayout, all found by id under a LinearLayout root that is also exposed
 * as llRvList. Callers either inflate a new tree or bind an existing one, and both paths end in
 * bind. bind resolves the four ids in a fixed order and throws, naming the first one that is
 * absent. This class sets no adapter, listener or loading state on these views; it only holds the
 * references.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.weltevia.kuaijianzhi.R;

import ezy.ui.layout.LoadingLayout;

public final class IncludeRefreshBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final LoadingLayout frameLoading;

  @NonNull
  public final LinearLayout llRvList;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout sflTaskManage;

  private IncludeRefreshBinding(@NonNull LinearLayout rootView, @NonNull ClassicsFooter footer,
      @NonNull LoadingLayout frameLoading, @NonNull LinearLayout llRvList,
      @NonNull RecyclerView rv, @NonNull SmartRefreshLayout sflTaskManage) {
    this.rootView = rootView;
    this.footer = footer;
    this.frameLoading = frameLoading;
    this.llRvList = llRvList;
    this.rv = rv;
    this.sflTaskManage = sflTaskManage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachment happens below when attachToParent is
    // true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.include_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRefreshBinding bind(@NonNull View rootView) {
    // id holds the view that was not found when the block is left early.
    int id;
    // Lookup order is footer, frame_loading, rv, then sflTaskManage; with rv and footer both
    // missing, id still holds footer at the break, so only footer is named.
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

      // The root cast comes after frame_loading's check, so a missing footer or frame_loading is
      // reported before a wrong root type; rv and sflTaskManage are checked only after the cast
      // succeeds.
      LinearLayout llRvList = (LinearLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sflTaskManage;
      SmartRefreshLayout sflTaskManage = ViewBindings.findChildViewById(rootView, id);
      if (sflTaskManage == null) {
        break missingId;
      }

      return new IncludeRefreshBinding((LinearLayout) rootView, footer, frameLoading, llRvList, rv,
          sflTaskManage);
    }
    // The message uses the full resource name of the first failing id, not its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
