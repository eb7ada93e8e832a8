/*
 * Wraps the send-video layout, whose root is a SendVideoView, and exposes that root plus the
 * ListView inside it. Both inflate overloads end in bind. Unlike the lookup order elsewhere, bind
 * casts the root before it searches for the list by id. It throws with the list id's resource name
 * when the list is missing.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;
import com.telsano.kuaijianzhi.widget.chat_select_file_view.SendVideoView;

public final class FragmentSendVideoBinding implements ViewBinding {
  @NonNull
  private final SendVideoView rootView;

  /**
   * Same instance as rootView, taken from the cast at the top of bind.
   */
  @NonNull
  public final SendVideoView sendVideoView;

  @NonNull
  public final ListView videoListView;

  private FragmentSendVideoBinding(@NonNull SendVideoView rootView,
      @NonNull SendVideoView sendVideoView, @NonNull ListView videoListView) {
    this.rootView = rootView;
    this.sendVideoView = sendVideoView;
    this.videoListView = videoListView;
  }

  @Override
  @NonNull
  public SendVideoView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the parent only supplies layout parameters. addView
    // attaches when requested, and it throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_send_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast comes first, so a root of the wrong type fails with ClassCastException before any
      // id lookup. id is assigned only afterwards, which is enough, because only the later break
      // leads to the code that reads it.
      SendVideoView sendVideoView = (SendVideoView) rootView;

      id = R.id.video_list_view;
      ListView videoListView = ViewBindings.findChildViewById(rootView, id);
      if (videoListView == null) {
        break missingId;
      }

      return new FragmentSendVideoBinding((SendVideoView) rootView, sendVideoView, videoListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
