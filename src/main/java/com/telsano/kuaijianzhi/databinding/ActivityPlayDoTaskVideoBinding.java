/*
 * Binds the activity_play_do_task_video layout: a LinearLayout root with a SplashCountDownView, an
 * ImageView and a FullVideoView. inflate builds the tree and hands its root to bind, which finds
 * the three views by ID in that order and returns an instance only when all are present, otherwise
 * throwing a NullPointerException naming the first missing ID.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;
import com.telsano.kuaijianzhi.widget.FullVideoView;
import com.telsano.kuaijianzhi.widget.SplashCountDownView;

public final class ActivityPlayDoTaskVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field name cdView maps to the ID cd_view; the ID, not the field name, is what bind searches
   * for.
   */
  @NonNull
  public final SplashCountDownView cdView;

  @NonNull
  public final ImageView ivCloseVideo;

  @NonNull
  public final FullVideoView videoView;

  private ActivityPlayDoTaskVideoBinding(@NonNull LinearLayout rootView,
      @NonNull SplashCountDownView cdView, @NonNull ImageView ivCloseVideo,
      @NonNull FullVideoView videoView) {
    this.rootView = rootView;
    this.cdView = cdView;
    this.ivCloseVideo = ivCloseVideo;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayDoTaskVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayDoTaskVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater returns the new root rather than parent; attachment,
    // if requested, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_play_do_task_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayDoTaskVideoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cd_view;
      SplashCountDownView cdView = ViewBindings.findChildViewById(rootView, id);
      if (cdView == null) {
        break missingId;
      }

      id = R.id.ivCloseVideo;
      ImageView ivCloseVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseVideo == null) {
        break missingId;
      }

      // If videoView alone is missing, cd_view and ivCloseVideo are found first and the message
      // names R.id.videoView.
      id = R.id.videoView;
      FullVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new ActivityPlayDoTaskVideoBinding((LinearLayout) rootView, cdView, ivCloseVideo,
          videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
