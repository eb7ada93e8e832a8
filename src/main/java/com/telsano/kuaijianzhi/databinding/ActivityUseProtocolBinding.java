/*
 * Binds the activity_use_protocol layout, holding its LinearLayout root, a Button and a WebView.
 * Either inflate overload inflates the layout and passes it to bind. bind throws, naming the id,
 * if either child is not found.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;

public final class ActivityUseProtocolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button butReadNewbieTask;

  /**
   * Stored only as a reference here; nothing in this class loads content into it.
   */
  @NonNull
  public final WebView webUrl;

  private ActivityUseProtocolBinding(@NonNull LinearLayout rootView,
      @NonNull Button butReadNewbieTask, @NonNull WebView webUrl) {
    this.rootView = rootView;
    this.butReadNewbieTask = butReadNewbieTask;
    this.webUrl = webUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUseProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent because of the addView call; with false, the
   * caller attaches the returned root.
   */
  @NonNull
  public static ActivityUseProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_use_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUseProtocolBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.butReadNewbieTask;
      Button butReadNewbieTask = ViewBindings.findChildViewById(rootView, id);
      if (butReadNewbieTask == null) {
        break missingId;
      }

      id = R.id.webUrl;
      WebView webUrl = ViewBindings.findChildViewById(rootView, id);
      if (webUrl == null) {
        break missingId;
      }

      return new ActivityUseProtocolBinding((LinearLayout) rootView, butReadNewbieTask, webUrl);
    }
    // The button is looked up first, so if both views are missing, the message names
    // butReadNewbieTask.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
