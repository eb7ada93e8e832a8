/*
 * Holds the views of one shield-list item: the root, a cancel button, a circular header image and
 * two text views. The inflate overloads inflate the item_shield_list layout and defer to bind,
 * which looks up each required child in a fixed order and either builds the holder or throws,
 * naming the first missing id.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemShieldListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button butCancelShield;

  @NonNull
  public final CircleImageView ivHeader;

  /**
   * Set from the root view itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout rlRootview;

  @NonNull
  public final TextView tvShieldTime;

  @NonNull
  public final TextView tvShieldUserName;

  private ItemShieldListBinding(@NonNull LinearLayout rootView,
      @NonNull Button butCancelShield, @NonNull CircleImageView ivHeader,
      @NonNull LinearLayout rlRootview, @NonNull TextView tvShieldTime,
      @NonNull TextView tvShieldUserName) {
    this.rootView = rootView;
    this.butCancelShield = butCancelShield;
    this.ivHeader = ivHeader;
    this.rlRootview = rlRootview;
    this.tvShieldTime = tvShieldTime;
    this.tvShieldUserName = tvShieldUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShieldListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the inflated root is added to it
   * with addView.
   */
  @NonNull
  public static ItemShieldListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shield_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShieldListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to that lookup,
    // skipping the constructor and reaching the throw below; for example, if tvShieldTime is
    // absent, id equals R.id.tvShieldTime at the break and the message ends with that id's
    // resource name.
    missingId: {
      id = R.id.butCancelShield;
      Button butCancelShield = ViewBindings.findChildViewById(rootView, id);
      if (butCancelShield == null) {
        break missingId;
      }

      id = R.id.iv_header;
      CircleImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      LinearLayout rlRootview = (LinearLayout) rootView;

      id = R.id.tvShieldTime;
      TextView tvShieldTime = ViewBindings.findChildViewById(rootView, id);
      if (tvShieldTime == null) {
        break missingId;
      }

      id = R.id.tvShieldUserName;
      TextView tvShieldUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvShieldUserName == null) {
        break missingId;
      }

      return new ItemShieldListBinding((LinearLayout) rootView, butCancelShield, ivHeader,
          rlRootview, tvShieldTime, tvShieldUserName);
    }
    // Throwing here means a returned binding never holds a null field, matching the @NonNull
    // annotations.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
