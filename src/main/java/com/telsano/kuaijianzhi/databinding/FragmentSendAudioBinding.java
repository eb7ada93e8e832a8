/*
 * Wraps the send-audio layout, whose root is itself a SendAudioView, and exposes that root
 * together with the ListView inside it. Both inflate overloads route through bind. bind looks up
 * only the list by id and throws with its resource name when it is absent.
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
import com.telsano.kuaijianzhi.widget.chat_select_file_view.SendAudioView;

public final class FragmentSendAudioBinding implements ViewBinding {
  @NonNull
  private final SendAudioView rootView;

  @NonNull
  public final ListView audioListView;

  /**
   * Refers to the same object as rootView; bind casts the one root for both references.
   */
  @NonNull
  public final SendAudioView sendAudioView;

  private FragmentSendAudioBinding(@NonNull SendAudioView rootView,
      @NonNull ListView audioListView, @NonNull SendAudioView sendAudioView) {
    this.rootView = rootView;
    this.audioListView = audioListView;
    this.sendAudioView = sendAudioView;
  }

  @Override
  @NonNull
  public SendAudioView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching; the parent, if given, only supplies layout
    // parameters. Attaching is left to addView below, which throws NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_send_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendAudioBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.audio_list_view;
      ListView audioListView = ViewBindings.findChildViewById(rootView, id);
      if (audioListView == null) {
        break missingId;
      }

      // No lookup is needed, because this reference is the root itself. The cast throws
      // ClassCastException if the layout's root is some other type.
      SendAudioView sendAudioView = (SendAudioView) rootView;

      return new FragmentSendAudioBinding((SendAudioView) rootView, audioListView, sendAudioView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
