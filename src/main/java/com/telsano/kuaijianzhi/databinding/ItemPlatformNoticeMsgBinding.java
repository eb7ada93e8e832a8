/*
 * Binds the three TextViews of R.layout.item_platform_notice_msg under a LinearLayout root.
 * inflate creates the layout, optionally adds it to a parent and hands the root to bind. bind
 * resolves each TextView by ID and either returns the immutable binding or throws a
 * NullPointerException that names the first missing view.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weltevia.kuaijianzhi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPlatformNoticeMsgBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvPlatformMsgContent;

  public final TextView tvPlatformMsgTime;

  public final TextView tvPlatformMsgTitle;

  /**
   * Private; bind is the only caller, so none of the three TextView fields is null in a returned
   * instance.
   */
  private ItemPlatformNoticeMsgBinding(LinearLayout rootView,
      TextView tvPlatformMsgContent, TextView tvPlatformMsgTime,
      TextView tvPlatformMsgTitle) {
    this.rootView = rootView;
    this.tvPlatformMsgContent = tvPlatformMsgContent;
    this.tvPlatformMsgTime = tvPlatformMsgTime;
    this.tvPlatformMsgTitle = tvPlatformMsgTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemPlatformNoticeMsgBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPlatformNoticeMsgBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, and attachToRoot stays false so bind
    // receives the new view rather than the parent. A true attachToParent with a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.item_platform_notice_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPlatformNoticeMsgBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tvPlatformMsgContent;
      // Checked in the order content, time, title, so a layout missing both time and title reports
      // only time.
      TextView tvPlatformMsgContent = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvPlatformMsgContent);
      if (tvPlatformMsgContent == null) {
        break missingId;
      }

      id = R.id.tvPlatformMsgTime;
      TextView tvPlatformMsgTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvPlatformMsgTime);
      if (tvPlatformMsgTime == null) {
        break missingId;
      }

      id = R.id.tvPlatformMsgTitle;
      TextView tvPlatformMsgTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvPlatformMsgTitle);
      if (tvPlatformMsgTitle == null) {
        break missingId;
      }

      return new ItemPlatformNoticeMsgBinding((LinearLayout) rootView, tvPlatformMsgContent,
          tvPlatformMsgTime, tvPlatformMsgTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
