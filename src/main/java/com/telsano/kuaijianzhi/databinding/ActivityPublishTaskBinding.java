/*
 * Binds three views of the activity_publish_task layout (a DraggingLinearLayout, a MagicIndicator
 * and a ViewPager) under a FrameLayout root. inflate builds the view tree and passes its root to
 * bind. bind looks up the three ids in turn and either returns a complete binding or throws naming
 * the first missing id.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.weltevia.kuaijianzhi.R;
import com.telsano.kuaijianzhi.widget.DraggingLinearLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityPublishTaskBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DraggingLinearLayout llAddTask;

  /**
   * The field name differs from its id, which is magic_indicator, as the lookup in bind shows.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager vp;

  private ActivityPublishTaskBinding(@NonNull FrameLayout rootView,
      @NonNull DraggingLinearLayout llAddTask, @NonNull MagicIndicator magicIndicator,
      @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.llAddTask = llAddTask;
    this.magicIndicator = magicIndicator;
    this.vp = vp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the layout's root; a true
    // attachToParent then adds it to parent, which must not be null.
    View root = inflater.inflate(R.layout.activity_publish_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishTaskBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing view can be named in the error.
    int id;
    // A break here skips the return and reaches the throw with id set to the failed lookup. If vp
    // were absent, id would be R.id.vp after llAddTask and magic_indicator were found.
    missingId: {
      id = R.id.llAddTask;
      DraggingLinearLayout llAddTask = ViewBindings.findChildViewById(rootView, id);
      if (llAddTask == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a FrameLayout.
      return new ActivityPublishTaskBinding((FrameLayout) rootView, llAddTask, magicIndicator, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
