/*
 * Binds the include_member_center_top layout, a LinearLayout root with a circular image, an image,
 * and two text views, to typed fields. inflate builds the tree and hands it to bind, which looks
 * up each child by id and throws naming the first one missing. llMemberTopUser is the root itself,
 * so it and getRoot return the same view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class IncludeMemberCenterTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivHeadImg;

  @NonNull
  public final ImageView ivVipMark;

  @NonNull
  public final LinearLayout llMemberTopUser;

  @NonNull
  public final TextView tvExplainTime;

  @NonNull
  public final TextView tvNickName;

  /**
   * Called only from bind after all lookups succeed, so every field is non-null.
   */
  private IncludeMemberCenterTopBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivHeadImg, @NonNull ImageView ivVipMark,
      @NonNull LinearLayout llMemberTopUser, @NonNull TextView tvExplainTime,
      @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.ivHeadImg = ivHeadImg;
    this.ivVipMark = ivVipMark;
    this.llMemberTopUser = llMemberTopUser;
    this.tvExplainTime = tvExplainTime;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMemberCenterTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMemberCenterTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching. When attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.include_member_center_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMemberCenterTopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order ivHeadImg, ivVipMark, tvExplainTime, tvNickName. If only tvNickName
    // is absent, id ends as R.id.tvNickName, and the message ends in id/tvNickName.
    missingId: {
      id = R.id.ivHeadImg;
      CircleImageView ivHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadImg == null) {
        break missingId;
      }

      id = R.id.ivVipMark;
      ImageView ivVipMark = ViewBindings.findChildViewById(rootView, id);
      if (ivVipMark == null) {
        break missingId;
      }

      // The root is not searched by findChildViewById, so it is cast. This step sets no id, so a
      // root of another type throws ClassCastException.
      LinearLayout llMemberTopUser = (LinearLayout) rootView;

      id = R.id.tvExplainTime;
      TextView tvExplainTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExplainTime == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      return new IncludeMemberCenterTopBinding((LinearLayout) rootView, ivHeadImg, ivVipMark,
          llMemberTopUser, tvExplainTime, tvNickName);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
