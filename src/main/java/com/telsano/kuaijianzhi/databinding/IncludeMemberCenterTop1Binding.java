/*
 * Wraps the member-center top layout: a text view tvNickName found by id, and the LinearLayout
 * root itself exposed as llNoMemberTop. inflate builds the tree and passes its root to bind. bind
 * casts the root, then requires tvNickName and throws with that id's resource name when it is
 * absent.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;

public final class IncludeMemberCenterTop1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNoMemberTop;

  @NonNull
  public final TextView tvNickName;

  private IncludeMemberCenterTop1Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNoMemberTop, @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.llNoMemberTop = llNoMemberTop;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMemberCenterTop1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMemberCenterTop1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; adding the root to parent happens only when
    // attachToParent is true, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.include_member_center_top_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMemberCenterTop1Binding bind(@NonNull View rootView) {
    // id holds the view that was not found when the block is left early.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException ahead of the id check; llNoMemberTop and getRoot() then refer to the
      // same object.
      LinearLayout llNoMemberTop = (LinearLayout) rootView;

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      return new IncludeMemberCenterTop1Binding((LinearLayout) rootView, llNoMemberTop, tvNickName);
    }
    // Here id can only be tvNickName, the single lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
