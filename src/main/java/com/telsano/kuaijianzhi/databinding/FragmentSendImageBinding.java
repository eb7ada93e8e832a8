/*
 * Wraps the send-image layout, whose root is a SendImageView, and exposes that root plus the
 * GridView of album items inside it. Both inflate overloads pass the inflated view to bind. bind
 * needs only the grid by id, and if the grid is absent, bind throws with the id's resource name.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;
import com.telsano.kuaijianzhi.widget.chat_select_file_view.SendImageView;

public final class FragmentSendImageBinding implements ViewBinding {
  @NonNull
  private final SendImageView rootView;

  @NonNull
  public final GridView albumGridView;

  /**
   * The same object as rootView, reached through a cast in bind and not through an id lookup.
   */
  @NonNull
  public final SendImageView sendImageView;

  private FragmentSendImageBinding(@NonNull SendImageView rootView,
      @NonNull GridView albumGridView, @NonNull SendImageView sendImageView) {
    this.rootView = rootView;
    this.albumGridView = albumGridView;
    this.sendImageView = sendImageView;
  }

  @Override
  @NonNull
  public SendImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the parent only supplies layout
    // parameters. addView attaches instead when asked, and it needs a non-null parent for that.
    View root = inflater.inflate(R.layout.fragment_send_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.album_grid_view;
      GridView albumGridView = ViewBindings.findChildViewById(rootView, id);
      if (albumGridView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a SendImageView. It runs
      // only after the grid was found.
      SendImageView sendImageView = (SendImageView) rootView;

      return new FragmentSendImageBinding((SendImageView) rootView, albumGridView, sendImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
