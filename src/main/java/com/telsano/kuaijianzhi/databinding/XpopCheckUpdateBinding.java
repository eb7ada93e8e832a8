/*
 * Keeps direct, final references to the views of the xpop_check_update layout: a LinearLayout
 * root, one ImageView, the npb NumberProgressBar and four TextViews. Both inflate overloads build
 * the view tree from that layout and hand it to bind, which finds each required child by id and
 * calls the private constructor. bind also works on a tree inflated elsewhere. Every field is set
 * once, from views that bind has already found, so a returned binding points at the same views for
 * its whole life and holds no other state.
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

import com.vector.update_app.view.NumberProgressBar;
import com.weltevia.kuaijianzhi.R;

public final class XpopCheckUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCloseGiftPop;

  @NonNull
  public final NumberProgressBar npb;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvIgnore;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvUrl;

  private XpopCheckUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCloseGiftPop, @NonNull NumberProgressBar npb,
      @NonNull TextView tvContent, @NonNull TextView tvIgnore, @NonNull TextView tvSure,
      @NonNull TextView tvUrl) {
    this.rootView = rootView;
    this.ivCloseGiftPop = ivCloseGiftPop;
    this.npb = npb;
    this.tvContent = tvContent;
    this.tvIgnore = tvIgnore;
    this.tvSure = tvSure;
    this.tvUrl = tvUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopCheckUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopCheckUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always told not to attach, so it returns the layout root rather than the
    // parent. A non-null parent only supplies the LayoutParams type for the root's width and
    // height attributes.
    View root = inflater.inflate(R.layout.xpop_check_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopCheckUpdateBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ivCloseGiftPop;
      ImageView ivCloseGiftPop = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseGiftPop == null) {
        break missingId;
      }

      id = R.id.npb;
      NumberProgressBar npb = ViewBindings.findChildViewById(rootView, id);
      if (npb == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // This id is tv_ignore while the field is tvIgnore, so a text search of the layout must use
      // the underscored name.
      id = R.id.tv_ignore;
      TextView tvIgnore = ViewBindings.findChildViewById(rootView, id);
      if (tvIgnore == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tvUrl;
      TextView tvUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvUrl == null) {
        break missingId;
      }

      return new XpopCheckUpdateBinding((LinearLayout) rootView, ivCloseGiftPop, npb, tvContent,
          tvIgnore, tvSure, tvUrl);
    }
    // Example: if the first four lookups succeed and tvSure is absent, id still holds R.id.tvSure
    // here. getResourceName turns it into its package:id/tvSure name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
