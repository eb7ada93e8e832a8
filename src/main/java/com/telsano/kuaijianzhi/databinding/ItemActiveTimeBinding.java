/*
 * Binds the item_active_time layout: a LinearLayout root with an AppCompatTextView and a plain
 * TextView. inflate creates the tree and passes it to bind. bind finds tvActiveTime, then
 * tvActiveTimeDay, and builds the binding only when both exist; otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;

public final class ItemActiveTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvActiveTime;

  @NonNull
  public final TextView tvActiveTimeDay;

  private ItemActiveTimeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvActiveTime, @NonNull TextView tvActiveTimeDay) {
    this.rootView = rootView;
    this.tvActiveTime = tvActiveTime;
    this.tvActiveTimeDay = tvActiveTimeDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActiveTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; list adapters usually need the three-argument form so that
    // layout params come from the parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActiveTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The addView below attaches when asked, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_active_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActiveTimeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Only the first missing id is reported: if neither TextView exists, the message names
    // tvActiveTime and tvActiveTimeDay is not searched.
    missingId: {
      id = R.id.tvActiveTime;
      // The declared type AppCompatTextView sets the cast of the lookup result. A view with this
      // id of another TextView type throws ClassCastException instead of breaking out.
      AppCompatTextView tvActiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveTime == null) {
        break missingId;
      }

      id = R.id.tvActiveTimeDay;
      TextView tvActiveTimeDay = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveTimeDay == null) {
        break missingId;
      }

      return new ItemActiveTimeBinding((LinearLayout) rootView, tvActiveTime, tvActiveTimeDay);
    }
    // Reached only by a break, so id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
