/*
 * Inflates or wraps the task list layout with a LinearLayout root. It binds a SmartRefreshLayout,
 * a ClassicsFooter, a LoadingLayout and a RecyclerView. Both inflate overloads finish in bind.
 * bind resolves footer, frame_loading, rv and sflTaskManage in that order, and it stops at the
 * first missing one with an exception naming it. A holder exists only when all four were found.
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

public final class FragmentTaskListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClassicsFooter footer;

  /**
   * Looked up under R.id.frame_loading; the field name and the resource id differ.
   */
  @NonNull
  public final LoadingLayout frameLoading;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout sflTaskManage;

  private FragmentTaskListBinding(@NonNull LinearLayout rootView, @NonNull ClassicsFooter footer,
      @NonNull LoadingLayout frameLoading, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout sflTaskManage) {
    this.rootView = rootView;
    this.footer = footer;
    this.frameLoading = frameLoading;
    this.rv = rv;
    this.sflTaskManage = sflTaskManage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, and the parent only contributes layout parameters. addView
    // attaches when requested, and it requires a non-null parent for that.
    View root = inflater.inflate(R.layout.fragment_task_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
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

      // Example: with footer and frame_loading present but rv absent, id is R.id.rv at the break.
      // The message names rv, and sflTaskManage is never looked up.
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

      // The cast to LinearLayout throws ClassCastException if the layout's root has another type.
      return new FragmentTaskListBinding((LinearLayout) rootView, footer, frameLoading, rv,
          sflTaskManage);
    }
    // getResourceName makes the message readable by turning the int id into its package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
