/*
 * Binds the fragment_all_task layout, which combines a RecyclerView, a SmartRefreshLayout with a
 * ClassicsFooter and a LoadingLayout under a LinearLayout root. inflate creates the layout and
 * hands its root to bind; bind can also be called alone on a root built elsewhere. bind finds the
 * four children in a fixed order and builds the binding only when all of them are present.
 * Otherwise it throws with the first missing id's resource name.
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

public final class FragmentAllTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final LoadingLayout frameLoading;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout sfl;

  private FragmentAllTaskBinding(@NonNull LinearLayout rootView, @NonNull ClassicsFooter footer,
      @NonNull LoadingLayout frameLoading, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout sfl) {
    this.rootView = rootView;
    this.footer = footer;
    this.frameLoading = frameLoading;
    this.rv = rv;
    this.sfl = sfl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the return value while parent still supplies layout
    // parameters; addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_all_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllTaskBinding bind(@NonNull View rootView) {
        int id;
    missingId:
    {
      // Lookups run footer, frame_loading, rv, sfl; the first null ends the block, so a layout
      // missing both rv and sfl reports only rv.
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

      id = R.id.rv;
      // The assignment casts the found view, so a view with this id that is not a RecyclerView
      // throws ClassCastException.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sfl;
      SmartRefreshLayout sfl = ViewBindings.findChildViewById(rootView, id);
      if (sfl == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all four lookups
      // have succeeded.
      return new FragmentAllTaskBinding((LinearLayout) rootView, footer, frameLoading, rv, sfl);
    }
    // id still holds the failed lookup's id because it was assigned just before that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
