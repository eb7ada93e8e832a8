/*
 * Gives typed access to a layout whose FrameLayout root holds a RecyclerView. Both inflate
 * overloads delegate to bind. bind casts the root, finds the list by id and throws
 * NullPointerException naming the id if the list is missing. The two public fields are final and
 * set once.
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

import com.weltevia.kuaijianzhi.R;

public final class IncludeBiddingPriceTopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Points to the same object as rootView, because bind reuses the cast root.
   */
  @NonNull
  public final FrameLayout frHomeTopTask;

  @NonNull
  public final RecyclerView rvTopTask;

  private IncludeBiddingPriceTopBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frHomeTopTask, @NonNull RecyclerView rvTopTask) {
    this.rootView = rootView;
    this.frHomeTopTask = frHomeTopTask;
    this.rvTopTask = rvTopTask;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBiddingPriceTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBiddingPriceTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; addView does that afterwards when asked. If parent is
    // null while attachToParent is true, it throws NullPointerException.
    View root = inflater.inflate(R.layout.include_bidding_price_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBiddingPriceTopBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id set to the missing view.
    int id;
    missingId: {
      // The cast happens before the lookup, so a root of the wrong type fails with
      // ClassCastException first.
      FrameLayout frHomeTopTask = (FrameLayout) rootView;

      id = R.id.rvTopTask;
      // bind only finds the list; it sets neither an adapter nor a layout manager on it.
      RecyclerView rvTopTask = ViewBindings.findChildViewById(rootView, id);
      if (rvTopTask == null) {
        break missingId;
      }

      return new IncludeBiddingPriceTopBinding((FrameLayout) rootView, frHomeTopTask, rvTopTask);
    }
    // getResourceName expands the id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
