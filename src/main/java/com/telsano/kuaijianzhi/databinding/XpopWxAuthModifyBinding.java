/*
 * Binds a dialog layout with a LinearLayout root to typed fields for one divider view and three
 * text views. The inflate overloads build the view tree and pass its root to bind, which looks
 * each child up by id. The binding is constructed only when all four views are found, so its
 * public fields are never null, and a missing view raises an error instead.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;

public final class XpopWxAuthModifyBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it with its LinearLayout type rather
   * than as a plain View.
   */
  private final LinearLayout rootView;

  public final View lineView;

  public final TextView tvCancel;

  public final TextView tvContent;

  public final TextView tvSure;

  private XpopWxAuthModifyBinding(LinearLayout rootView, View lineView,
      TextView tvCancel, TextView tvContent, TextView tvSure) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvSure = tvSure;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params from, so the root's
   * layout_* attributes are not applied until the caller adds it somewhere.
   */
  public static XpopWxAuthModifyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static XpopWxAuthModifyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching would make it return the parent
    // instead of the inflated root. When attachToParent is true, parent must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.xpop_wx_auth_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static XpopWxAuthModifyBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new XpopWxAuthModifyBinding((LinearLayout) rootView, lineView, tvCancel, tvContent,
          tvSure);
    }
    // The numeric id is turned into its full resource name, for example a "package:id/tvSure"
    // form, so the message names the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
