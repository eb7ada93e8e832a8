/*
 * Binds the fragment_consumer_statistics layout, whose root is a FrameLayout rather than a
 * LinearLayout, with two text views found by id. Both inflate overloads end in bind, which looks
 * both up in order. It throws with the first missing id's resource name.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;

public final class FragmentConsumerStatisticsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as AppCompatTextView, unlike tvTotalConsumerItem, so the view with this id must be that
   * class or a subclass of it.
   */
  @NonNull
  public final AppCompatTextView tvTotalConsumer;

  @NonNull
  public final TextView tvTotalConsumerItem;

  private FragmentConsumerStatisticsBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView tvTotalConsumer, @NonNull TextView tvTotalConsumerItem) {
    this.rootView = rootView;
    this.tvTotalConsumer = tvTotalConsumer;
    this.tvTotalConsumerItem = tvTotalConsumerItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConsumerStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsumerStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false keeps the returned view as the layout root while still using the
    // parent's layout parameters.
    View root = inflater.inflate(R.layout.fragment_consumer_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConsumerStatisticsBinding bind(@NonNull View rootView) {
        int id;
    missingId:
    {
      id = R.id.tvTotalConsumer;
      // The generic lookup is cast at this assignment: a plain TextView under this id throws
      // ClassCastException instead of breaking to the missing-view error.
      AppCompatTextView tvTotalConsumer = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalConsumer == null) {
        break missingId;
      }

      id = R.id.tvTotalConsumerItem;
      TextView tvTotalConsumerItem = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalConsumerItem == null) {
        break missingId;
      }

      // Casts the root to FrameLayout, matching getRoot()'s return type; another root type throws
      // ClassCastException.
      return new FragmentConsumerStatisticsBinding((FrameLayout) rootView, tvTotalConsumer,
          tvTotalConsumerItem);
    }
    // id is either tvTotalConsumer or tvTotalConsumerItem, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
