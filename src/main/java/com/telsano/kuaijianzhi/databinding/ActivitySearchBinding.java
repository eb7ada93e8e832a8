/*
 * Holds typed references into the activity_search layout. It covers a LoadingLayout, a
 * SmartRefreshLayout with its ClassicsFooter, a ScrollView, two LinearLayout sections, a delete
 * icon and three RecyclerViews. inflate builds the view tree and hands it to bind, while bind
 * alone can wrap a tree inflated elsewhere. In both cases all ten children must exist before an
 * instance is created. The instance only stores references and adds no behaviour, so adapters,
 * listeners and refresh handling belong to whoever owns it.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.weltevia.kuaijianzhi.R;

import ezy.ui.layout.LoadingLayout;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Root of the layout; getRoot returns it as LinearLayout, the same type bind casts to.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the refresh library's ClassicsFooter. If the layout changes the footer class, this
   * field and its lookup in bind must change with it, or binding throws ClassCastException.
   */
  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final LoadingLayout frameLoading;

  @NonNull
  public final AppCompatImageView ivSearchDelHistory;

  @NonNull
  public final ScrollView llQuickSearch;

  @NonNull
  public final LinearLayout llSearchHistory;

  @NonNull
  public final LinearLayout llSearchMoreTask;

  /**
   * rv, rvSearchHistory and rvSearchMoreTask are three separate RecyclerViews, each resolved by
   * its own id, so the caller must give each one its own adapter.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvSearchHistory;

  @NonNull
  public final RecyclerView rvSearchMoreTask;

  @NonNull
  public final SmartRefreshLayout sfl;

  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull ClassicsFooter footer,
      @NonNull LoadingLayout frameLoading, @NonNull AppCompatImageView ivSearchDelHistory,
      @NonNull ScrollView llQuickSearch, @NonNull LinearLayout llSearchHistory,
      @NonNull LinearLayout llSearchMoreTask, @NonNull RecyclerView rv,
      @NonNull RecyclerView rvSearchHistory, @NonNull RecyclerView rvSearchMoreTask,
      @NonNull SmartRefreshLayout sfl) {
    this.rootView = rootView;
    this.footer = footer;
    this.frameLoading = frameLoading;
    this.ivSearchDelHistory = ivSearchDelHistory;
    this.llQuickSearch = llQuickSearch;
    this.llSearchHistory = llSearchHistory;
    this.llSearchMoreTask = llSearchMoreTask;
    this.rv = rv;
    this.rvSearchHistory = rvSearchHistory;
    this.rvSearchMoreTask = rvSearchMoreTask;
    this.sfl = sfl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller still has to place getRoot
    // into the window or a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to resolve the root's layout params. Attachment happens through
    // addView below, and an attachToParent of true with a null parent throws NullPointerException
    // there.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup so that a break reports the right view. If footer and
    // frame_loading resolve but ivSearchDelHistory does not, id stays R.id.ivSearchDelHistory and
    // the seven later lookups never run.
    missingId: {
      id = R.id.footer;
      ClassicsFooter footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.frame_loading;
      // The layout id is frame_loading while the field is frameLoading. Renaming the id in the
      // layout means changing R.id.frame_loading here as well.
      LoadingLayout frameLoading = ViewBindings.findChildViewById(rootView, id);
      if (frameLoading == null) {
        break missingId;
      }

      id = R.id.ivSearchDelHistory;
      AppCompatImageView ivSearchDelHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchDelHistory == null) {
        break missingId;
      }

      id = R.id.llQuickSearch;
      ScrollView llQuickSearch = ViewBindings.findChildViewById(rootView, id);
      if (llQuickSearch == null) {
        break missingId;
      }

      id = R.id.llSearchHistory;
      LinearLayout llSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (llSearchHistory == null) {
        break missingId;
      }

      id = R.id.llSearchMoreTask;
      LinearLayout llSearchMoreTask = ViewBindings.findChildViewById(rootView, id);
      if (llSearchMoreTask == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rvSearchHistory;
      RecyclerView rvSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchHistory == null) {
        break missingId;
      }

      id = R.id.rvSearchMoreTask;
      RecyclerView rvSearchMoreTask = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchMoreTask == null) {
        break missingId;
      }

      id = R.id.sfl;
      SmartRefreshLayout sfl = ViewBindings.findChildViewById(rootView, id);
      if (sfl == null) {
        break missingId;
      }

      // Construction is reached only by falling through the block after all ten lookups succeed,
      // and rootView must be a LinearLayout or the cast throws.
      return new ActivitySearchBinding((LinearLayout) rootView, footer, frameLoading,
          ivSearchDelHistory, llQuickSearch, llSearchHistory, llSearchMoreTask, rv,
          rvSearchHistory, rvSearchMoreTask, sfl);
    }
    // getResourceName turns the int id into a readable name, so the exception message names the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
