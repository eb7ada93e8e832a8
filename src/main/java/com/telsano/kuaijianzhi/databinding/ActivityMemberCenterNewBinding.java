/*
 * Binds the member-centre layout, a LinearLayout root holding a nested LinearLayout, a
 * RecyclerView and a ViewPager, to an object with one field per view. inflate creates the tree
 * from R.layout.activity_member_center_new and passes it to bind. bind resolves the three ids in
 * field order and either returns a complete binding or throws, naming the first absent view.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.weltevia.kuaijianzhi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMemberCenterNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llViewpager;

  @NonNull
  public final RecyclerView rvMemberExplain;

  @NonNull
  public final ViewPager viewpagerMember;

  private ActivityMemberCenterNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llViewpager, @NonNull RecyclerView rvMemberExplain,
      @NonNull ViewPager viewpagerMember) {
    this.rootView = rootView;
    this.llViewpager = llViewpager;
    this.rvMemberExplain = rvMemberExplain;
    this.viewpagerMember = viewpagerMember;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberCenterNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the returned root is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberCenterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only contributes layout params, and addView below
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_member_center_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberCenterNewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id set.
    int id;
    missingId: {
      // ll_viewpager is the same id name that the invite-poster binding uses, so the R.id constant
      // is shared. Each lookup searches only under the rootView it is given.
      id = R.id.ll_viewpager;
      LinearLayout llViewpager = ViewBindings.findChildViewById(rootView, id);
      if (llViewpager == null) {
        break missingId;
      }

      id = R.id.rvMemberExplain;
      RecyclerView rvMemberExplain = ViewBindings.findChildViewById(rootView, id);
      if (rvMemberExplain == null) {
        break missingId;
      }

      id = R.id.viewpagerMember;
      ViewPager viewpagerMember = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerMember == null) {
        break missingId;
      }

      // The cast assumes the bound view is this layout's LinearLayout root.
      return new ActivityMemberCenterNewBinding((LinearLayout) rootView, llViewpager,
          rvMemberExplain, viewpagerMember);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
