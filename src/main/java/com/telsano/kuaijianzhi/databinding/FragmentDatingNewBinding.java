/*
 * Binds the fragment_dating_new layout: a LinearLayout root holding a nested LinearLayout, a
 * TabLayout and a ViewPager. inflate creates the layout and passes its root to bind, which finds
 * the three children in a fixed order. The binding is built only when all three are present;
 * otherwise bind throws with the first missing id's resource name.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.weltevia.kuaijianzhi.R;

public final class FragmentDatingNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Despite the name, this field is typed LinearLayout, so the view with this id must be a
   * LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout rl1;

  @NonNull
  public final TabLayout tabTask;

  @NonNull
  public final ViewPager vp;

  private FragmentDatingNewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rl1,
      @NonNull TabLayout tabTask, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.rl1 = rl1;
    this.tabTask = tabTask;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDatingNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDatingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.fragment_dating_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDatingNewBinding bind(@NonNull View rootView) {
        int id;
    missingId:
    {
      // Searched in the order rl1, tabTask, vp; a layout missing tabTask and vp reports only
      // tabTask.
      id = R.id.rl1;
      LinearLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.tabTask;
      TabLayout tabTask = ViewBindings.findChildViewById(rootView, id);
      if (tabTask == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root cast can still throw
      // ClassCastException.
      return new FragmentDatingNewBinding((LinearLayout) rootView, rl1, tabTask, vp);
    }
    // id keeps the value set just before the lookup that returned null, so the message names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
