/*
 * Binds the activity_wx_auth layout, giving typed access to its four child views under a
 * LinearLayout root. Callers inflate through either inflate overload or pass an existing tree to
 * bind. bind resolves the children in a fixed order and throws a NullPointerException with the
 * resource name of the first one it cannot find.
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

import com.weltevia.kuaijianzhi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityWxAuthBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Typed as TextView though bound from the btn_login ID; the element carrying that ID must be a
   * TextView or a subclass, or the assignment in bind fails with ClassCastException.
   */
  public final TextView btnLogin;

  public final ImageView ivClose;

  public final ImageView ivHead;

  public final LinearLayout llWxLogin;

  private ActivityWxAuthBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLogin,
      @NonNull ImageView ivClose, @NonNull ImageView ivHead, @NonNull LinearLayout llWxLogin) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.ivClose = ivClose;
    this.ivHead = ivHead;
    this.llWxLogin = llWxLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWxAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent is dereferenced, so it must be non-null then; the
    // inflater itself never attaches.
    View root = inflater.inflate(R.layout.activity_wx_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWxAuthBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The ID is btn_login, in snake case unlike the other three IDs here, so search the layout
      // by this ID rather than by the field name.
      id = R.id.btn_login;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.llWxLogin;
      LinearLayout llWxLogin = ViewBindings.findChildViewById(rootView, id);
      if (llWxLogin == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; swapping ivClose and ivHead would
      // still compile, because both are ImageView, but would bind the wrong views.
      return new ActivityWxAuthBinding((LinearLayout) rootView, btnLogin, ivClose, ivHead,
          llWxLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
