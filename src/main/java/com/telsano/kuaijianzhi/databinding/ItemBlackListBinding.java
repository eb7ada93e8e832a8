/*
 * Binds the item_black_list layout to typed final fields. These are a CircleImageView header, six
 * TextViews, and a LinearLayout field that is the root itself rather than a child. inflate
 * inflates the layout and hands the root to bind. bind looks the header up first, then takes
 * rlRootview from the root without any lookup, then finds the six text views in order. A binding
 * is returned only if every lookup succeeds; otherwise a NullPointerException names the first
 * absent id.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemBlackListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivHeader;

  /**
   * This is the same object as rootView, because bind assigns it from the root cast, not from a
   * child lookup.
   */
  @NonNull
  public final LinearLayout rlRootview;

  @NonNull
  public final TextView tvBlackListCloseTime;

  @NonNull
  public final TextView tvBlackListContent;

  @NonNull
  public final TextView tvBlackListDoCloseTime;

  @NonNull
  public final TextView tvBlackListID;

  @NonNull
  public final TextView tvBlackListName;

  @NonNull
  public final TextView tvBlackListReason;

  private ItemBlackListBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivHeader,
      @NonNull LinearLayout rlRootview, @NonNull TextView tvBlackListCloseTime,
      @NonNull TextView tvBlackListContent, @NonNull TextView tvBlackListDoCloseTime,
      @NonNull TextView tvBlackListID, @NonNull TextView tvBlackListName,
      @NonNull TextView tvBlackListReason) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.rlRootview = rlRootview;
    this.tvBlackListCloseTime = tvBlackListCloseTime;
    this.tvBlackListContent = tvBlackListContent;
    this.tvBlackListDoCloseTime = tvBlackListDoCloseTime;
    this.tvBlackListID = tvBlackListID;
    this.tvBlackListName = tvBlackListName;
    this.tvBlackListReason = tvBlackListReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets parent-typed layout params but is not attached by inflate. A true
    // attachToParent then needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_black_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlackListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // id is reassigned before each lookup, so after a break it names the missing view. For
    // example, if tvBlackListContent is absent, the header and close-time lookups have passed and
    // id equals R.id.tvBlackListContent.
    missingId: {
      id = R.id.iv_header;
      // findChildViewById is generic, so a view with this id that is not a CircleImageView fails
      // with ClassCastException at this assignment rather than through the missing-id path.
      CircleImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      // No id is set or looked up here, so a missing view can never be reported under this field.
      // A root that is not a LinearLayout throws ClassCastException before the six text lookups
      // run.
      LinearLayout rlRootview = (LinearLayout) rootView;

      id = R.id.tvBlackListCloseTime;
      TextView tvBlackListCloseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBlackListCloseTime == null) {
        break missingId;
      }

      id = R.id.tvBlackListContent;
      TextView tvBlackListContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBlackListContent == null) {
        break missingId;
      }

      id = R.id.tvBlackListDoCloseTime;
      TextView tvBlackListDoCloseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBlackListDoCloseTime == null) {
        break missingId;
      }

      id = R.id.tvBlackListID;
      TextView tvBlackListID = ViewBindings.findChildViewById(rootView, id);
      if (tvBlackListID == null) {
        break missingId;
      }

      id = R.id.tvBlackListName;
      TextView tvBlackListName = ViewBindings.findChildViewById(rootView, id);
      if (tvBlackListName == null) {
        break missingId;
      }

      id = R.id.tvBlackListReason;
      TextView tvBlackListReason = ViewBindings.findChildViewById(rootView, id);
      if (tvBlackListReason == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so the first two arguments after the cast refer
      // to the same LinearLayout.
      return new ItemBlackListBinding((LinearLayout) rootView, ivHeader, rlRootview,
          tvBlackListCloseTime, tvBlackListContent, tvBlackListDoCloseTime, tvBlackListID,
          tvBlackListName, tvBlackListReason);
    }
    // This line is reached only through a break. The failed id is turned into its resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
