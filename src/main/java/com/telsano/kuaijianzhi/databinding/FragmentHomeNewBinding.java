/*
 * Binds the fragment_home_new layout to typed fields under a FrameLayout root: a container, a
 * ClassicsHeader, a RecyclerView, a SmartRefreshLayout and a plain View. bind looks up all five by
 * id in a fixed order and builds the binding only if each is present; otherwise it throws, naming
 * the first id not found. The inflate overloads feed bind, attaching the root to a parent only on
 * request.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.weltevia.kuaijianzhi.R;

public final class FragmentHomeNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frTopEdit;

  @NonNull
  public final ClassicsHeader header;

  @NonNull
  public final RecyclerView rvHome;

  @NonNull
  public final SmartRefreshLayout sfl;

  @NonNull
  public final View viewBg;

  private FragmentHomeNewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frTopEdit,
      @NonNull ClassicsHeader header, @NonNull RecyclerView rvHome, @NonNull SmartRefreshLayout sfl,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.frTopEdit = frTopEdit;
    this.header = header;
    this.rvHome = rvHome;
    this.sfl = sfl;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left unattached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_new, parent, false);
    // Because addView is called on parent, a null parent with attachToParent true throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeNewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run frTopEdit, header, rv_home, sfl, viewBg; a null at any step breaks out with id
    // left at that step's value.
    missingId: {
      id = R.id.frTopEdit;
      FrameLayout frTopEdit = ViewBindings.findChildViewById(rootView, id);
      if (frTopEdit == null) {
        break missingId;
      }

      id = R.id.header;
      ClassicsHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.rv_home;
      RecyclerView rvHome = ViewBindings.findChildViewById(rootView, id);
      if (rvHome == null) {
        break missingId;
      }

      id = R.id.sfl;
      SmartRefreshLayout sfl = ViewBindings.findChildViewById(rootView, id);
      if (sfl == null) {
        break missingId;
      }

      // viewBg is typed as a plain View, so any view class under this id satisfies the lookup.
      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if the layout root is another type.
      return new FragmentHomeNewBinding((FrameLayout) rootView, frTopEdit, header, rvHome, sfl,
          viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
