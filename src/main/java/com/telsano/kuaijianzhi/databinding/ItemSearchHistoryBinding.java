/*
 * Wraps a search-history item view, holding its root and its text view as final fields so callers
 * reach them without further lookups. Both inflate overloads inflate the item_search_history
 * layout and pass the root to bind, which finds the child once and builds the holder.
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

public final class ItemSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTaskType;

  @NonNull
  public final TextView tvText;

  private ItemSearchHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTaskType, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.llTaskType = llTaskType;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false still lets the parent shape layout params, but it
    // returns the item's own root rather than the parent, which bind requires; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.item_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHistoryBinding bind(@NonNull View rootView) {
    // llTaskType is the root cast to LinearLayout, so it is the same view as rootView; a root of
    // another type throws ClassCastException.
    LinearLayout llTaskType = (LinearLayout) rootView;

    TextView tvText = ViewBindings.findChildViewById(rootView, R.id.tv_text);
    if (tvText == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_text);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemSearchHistoryBinding((LinearLayout) rootView, llTaskType, tvText);
  }
}
