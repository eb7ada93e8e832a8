/*
 * Binds the activity_message_type_choice layout, rooted in a LinearLayout, to typed fields for two
 * ImageViews, an AppCompatImageView, the item layout and a title TextView. inflate creates the
 * view tree and hands it to bind, which finds each child and throws if one is absent. The returned
 * instance holds the very view objects found in the tree.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;

public final class ActivityMessageTypeChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMsgRedBot;

  @NonNull
  public final ImageView ivMstTypeIcon;

  @NonNull
  public final AppCompatImageView ivUserNewMark;

  /**
   * Refers to the same LinearLayout object as rootView, because bind takes it from the root
   * instead of searching for it.
   */
  @NonNull
  public final LinearLayout llMsgTypeItem;

  @NonNull
  public final TextView tvMsgTypeTitle;

  private ActivityMessageTypeChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMsgRedBot, @NonNull ImageView ivMstTypeIcon,
      @NonNull AppCompatImageView ivUserNewMark, @NonNull LinearLayout llMsgTypeItem,
      @NonNull TextView tvMsgTypeTitle) {
    this.rootView = rootView;
    this.ivMsgRedBot = ivMsgRedBot;
    this.ivMstTypeIcon = ivMstTypeIcon;
    this.ivUserNewMark = ivUserNewMark;
    this.llMsgTypeItem = llMsgTypeItem;
    this.tvMsgTypeTitle = tvMsgTypeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageTypeChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageTypeChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater. A true attachToParent with a
    // null parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_message_type_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageTypeChoiceBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ivMsgRedBot;
      ImageView ivMsgRedBot = ViewBindings.findChildViewById(rootView, id);
      if (ivMsgRedBot == null) {
        break missingId;
      }

      id = R.id.ivMstTypeIcon;
      ImageView ivMstTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMstTypeIcon == null) {
        break missingId;
      }

      id = R.id.ivUserNewMark;
      AppCompatImageView ivUserNewMark = ViewBindings.findChildViewById(rootView, id);
      if (ivUserNewMark == null) {
        break missingId;
      }

      // The root view is used directly as this item, with no lookup or null check, so this step
      // can never trigger the missing-view error; id keeps the value from the previous lookup.
      LinearLayout llMsgTypeItem = (LinearLayout) rootView;

      id = R.id.tvMsgTypeTitle;
      TextView tvMsgTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTypeTitle == null) {
        break missingId;
      }

      // rootView is cast here and was already cast for llMsgTypeItem, so both fields point to one
      // object. A root that is not a LinearLayout throws ClassCastException at the earlier cast.
      return new ActivityMessageTypeChoiceBinding((LinearLayout) rootView, ivMsgRedBot,
          ivMstTypeIcon, ivUserNewMark, llMsgTypeItem, tvMsgTypeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
