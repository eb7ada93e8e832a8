/*
 * Binds the fragment_history_image layout, whose root is itself a SendImageView holding a
 * StickyGridHeadersGridView found by id. inflate builds the tree and passes it to bind, which
 * returns a binding only when the grid exists.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;
import com.telsano.kuaijianzhi.activity.chat.historyfile.grideviewheader.StickyGridHeadersGridView;
import com.telsano.kuaijianzhi.widget.chat_select_file_view.SendImageView;

public final class FragmentHistoryImageBinding implements ViewBinding {
  @NonNull
  private final SendImageView rootView;

  @NonNull
  public final StickyGridHeadersGridView assetGrid;

  /**
   * Refers to the same object as rootView, so this field and getRoot return one view.
   */
  @NonNull
  public final SendImageView sendImageView;

  private FragmentHistoryImageBinding(@NonNull SendImageView rootView,
      @NonNull StickyGridHeadersGridView assetGrid, @NonNull SendImageView sendImageView) {
    this.rootView = rootView;
    this.assetGrid = assetGrid;
    this.sendImageView = sendImageView;
  }

  @Override
  @NonNull
  public SendImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached against parent so layout params suit it; attaching happens through
    // addView only when asked.
    View root = inflater.inflate(R.layout.fragment_history_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The grid is the only child looked up; if it is absent, id still holds asset_grid for the
      // message below.
      id = R.id.asset_grid;
      StickyGridHeadersGridView assetGrid = ViewBindings.findChildViewById(rootView, id);
      if (assetGrid == null) {
        break missingId;
      }

      // The root is taken by cast rather than looked up; a root of another type throws
      // ClassCastException.
      SendImageView sendImageView = (SendImageView) rootView;

      return new FragmentHistoryImageBinding((SendImageView) rootView, assetGrid, sendImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
