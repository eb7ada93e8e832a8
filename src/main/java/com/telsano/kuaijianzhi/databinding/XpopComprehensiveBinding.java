/*
 * Wraps the xpop_comprehensive layout, whose LinearLayout root contains the rv RecyclerView and
 * the tvReSetType and tvSureType TextViews. The inflate overloads turn the layout into views and
 * delegate to bind, which looks up each id in turn and builds the binding through the private
 * constructor. The binding only holds references; nothing here sets up rv, such as its adapter or
 * layout manager, so the caller must do that.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;

public final class XpopComprehensiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvReSetType;

  @NonNull
  public final TextView tvSureType;

  private XpopComprehensiveBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv,
      @NonNull TextView tvReSetType, @NonNull TextView tvSureType) {
    this.rootView = rootView;
    this.rv = rv;
    this.tvReSetType = tvReSetType;
    this.tvSureType = tvSureType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopComprehensiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopComprehensiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false for attach lets the parent type decide the root's LayoutParams.
    // The returned view is still the layout root, not the parent.
    View root = inflater.inflate(R.layout.xpop_comprehensive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopComprehensiveBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookups run in the order rv, tvReSetType, tvSureType and stop at the first failure, so when
    // both TextViews are absent the exception names only tvReSetType.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvReSetType;
      TextView tvReSetType = ViewBindings.findChildViewById(rootView, id);
      if (tvReSetType == null) {
        break missingId;
      }

      id = R.id.tvSureType;
      TextView tvSureType = ViewBindings.findChildViewById(rootView, id);
      if (tvSureType == null) {
        break missingId;
      }

      return new XpopComprehensiveBinding((LinearLayout) rootView, rv, tvReSetType, tvSureType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
