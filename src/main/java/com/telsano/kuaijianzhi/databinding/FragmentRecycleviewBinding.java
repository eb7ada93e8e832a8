/*
 * Binds the recycleview fragment layout: a LinearLayout root and one RecyclerView child. The root
 * is exposed twice, through getRoot and through llFragmentRv. bind casts the root before any
 * lookup, then requires rvTaskChoiceType and throws a NullPointerException naming its id when that
 * child is absent.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;

/** Binding for {@code res/layout/fragment_recycleview.xml}. Use {@link #bind(View)} to bind. */
public final class FragmentRecycleviewBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * This is the root view itself, not a separate child; it is the same object getRoot returns.
   */
  public final LinearLayout llFragmentRv;

  public final RecyclerView rvTaskChoiceType;

  private FragmentRecycleviewBinding(LinearLayout rootView, LinearLayout llFragmentRv,
      RecyclerView rvTaskChoiceType) {
    this.rootView = rootView;
    this.llFragmentRv = llFragmentRv;
    this.rvTaskChoiceType = rvTaskChoiceType;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentRecycleviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentRecycleviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the return value the layout root, which bind expects. Attaching
    // happens below and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_recycleview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentRecycleviewBinding bind(View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type fails with
      // ClassCastException before the missing-id check can run.
      LinearLayout llFragmentRv = (LinearLayout) rootView;

      id = com.weltevia.kuaijianzhi.R.id.rvTaskChoiceType;
      RecyclerView rvTaskChoiceType = ViewBindings.findChildViewById(rootView, id);
      if (rvTaskChoiceType == null) {
        break missingId;
      }

      return new FragmentRecycleviewBinding((LinearLayout) rootView, llFragmentRv, rvTaskChoiceType);
    }
    // Only the rvTaskChoiceType lookup can break to here, so id always holds that id at this
    // point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
