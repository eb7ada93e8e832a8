/*
 * Binds the mine_system_service layout, exposing its three child LinearLayouts and the
 * LinearLayout root as final fields. inflate builds the tree and hands it to bind, which searches
 * for llBackList, llFeedback and llMeAbout in that order and throws at the first one absent, so a
 * constructed binding holds no null view.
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

import com.weltevia.kuaijianzhi.R;

public final class MineSystemServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBackList;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llMeAbout;

  private MineSystemServiceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBackList, @NonNull LinearLayout llFeedback,
      @NonNull LinearLayout llMeAbout) {
    this.rootView = rootView;
    this.llBackList = llBackList;
    this.llFeedback = llFeedback;
    this.llMeAbout = llMeAbout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineSystemServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineSystemServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does it, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.mine_system_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineSystemServiceBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching. A break leaves the block with that ID, and
    // the code after the block turns it into a resource name for the exception text.
    missingId: {
      id = R.id.llBackList;
      LinearLayout llBackList = ViewBindings.findChildViewById(rootView, id);
      if (llBackList == null) {
        break missingId;
      }

      id = R.id.llFeedback;
      LinearLayout llFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.llMeAbout;
      LinearLayout llMeAbout = ViewBindings.findChildViewById(rootView, id);
      if (llMeAbout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound view is not a LinearLayout.
      return new MineSystemServiceBinding((LinearLayout) rootView, llBackList, llFeedback,
          llMeAbout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
