/*
 * Binds the xpop_get_gift layout, a LinearLayout root holding the btnGetGift Button and the
 * ivCloseGiftPop ImageView. inflate builds the tree and calls bind, which requires both ids and
 * then constructs the binding privately.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;

public final class XpopGetGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGetGift;

  @NonNull
  public final ImageView ivCloseGiftPop;

  private XpopGetGiftBinding(@NonNull LinearLayout rootView, @NonNull Button btnGetGift,
      @NonNull ImageView ivCloseGiftPop) {
    this.rootView = rootView;
    this.btnGetGift = btnGetGift;
    this.ivCloseGiftPop = ivCloseGiftPop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller decides where getRoot() goes.
   */
  @NonNull
  public static XpopGetGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopGetGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xpop_get_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopGetGiftBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The id is btn_get_gift, with underscores, while the field is btnGetGift.
      id = R.id.btn_get_gift;
      Button btnGetGift = ViewBindings.findChildViewById(rootView, id);
      if (btnGetGift == null) {
        break missingId;
      }

      // XpopCheckUpdateBinding looks up the same id; each binding finds it only within its own
      // tree.
      id = R.id.ivCloseGiftPop;
      ImageView ivCloseGiftPop = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseGiftPop == null) {
        break missingId;
      }

      return new XpopGetGiftBinding((LinearLayout) rootView, btnGetGift, ivCloseGiftPop);
    }
    // With btnGetGift found and ivCloseGiftPop absent, id is R.id.ivCloseGiftPop here and the
    // exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
