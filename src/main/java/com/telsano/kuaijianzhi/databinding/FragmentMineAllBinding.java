/*
 * Wraps the mine-all layout: a LinearLayout root with one required FrameLayout child,
 * flMineContent. Both inflate overloads end in bind, which finds that child by id. If the child is
 * absent, bind throws a NullPointerException that names the id.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;

/** Binding for {@code res/layout/fragment_mine_all.xml}. Use {@link #bind(View)} to bind. */
public final class FragmentMineAllBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FrameLayout flMineContent;

  private FragmentMineAllBinding(LinearLayout rootView, FrameLayout flMineContent) {
    this.rootView = rootView;
    this.flMineContent = flMineContent;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentMineAllBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentMineAllBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the new root rather than the parent.
    // Attaching happens just below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mine_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMineAllBinding bind(View rootView) {
    int id;
    missingId: {
      id = com.weltevia.kuaijianzhi.R.id.flMineContent;
      FrameLayout flMineContent = ViewBindings.findChildViewById(rootView, id);
      if (flMineContent == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the given root is not a LinearLayout.
      return new FragmentMineAllBinding((LinearLayout) rootView, flMineContent);
    }
    // This line is reached only through the break, so id here is always the flMineContent id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
